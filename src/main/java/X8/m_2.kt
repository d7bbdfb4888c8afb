package X8

/** The update dialog's dismiss request: only a soft update can be dismissed, which skips it. */
class m_2(private val kind: Int, private val onSkip: () -> Any?, private val isForceUpdate: Boolean) : () -> Unit {
    override fun invoke() {
        if (!isForceUpdate) onSkip()
    }
}
