package app.dialogs

/** The drawer header's click: runs the profile action it wraps. */
class ProfileClick(private val onProfileClick: () -> Any?, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onProfileClick()
}
