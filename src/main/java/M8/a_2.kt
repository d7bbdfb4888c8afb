package M8

/** A bottom sheet's confirmValueChange that accepts every change. */
class a_2(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = true
}
