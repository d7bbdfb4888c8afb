package X8

/** The no-op action an omitted callback defaults to. */
class T(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
