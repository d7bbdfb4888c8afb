package homeui

/** A remembered click that hands on to the caller's callback. */
@Suppress("UNUSED_PARAMETER")
class ClickLambda(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
