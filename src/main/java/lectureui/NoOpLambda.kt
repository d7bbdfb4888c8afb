package lectureui

/** A callback that does nothing. */
@Suppress("UNUSED_PARAMETER")
class NoOpLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
