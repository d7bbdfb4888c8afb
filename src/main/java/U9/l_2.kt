package U9

object l_2 {
    /**
     * H0 gives a read-only list and I0 a mutable one, both holding the array's elements in order.
     */
    @JvmStatic fun <T> H0(items: Array<out T>): List<T> = listOf(*items)
    @JvmStatic fun <T> I0(items: Array<out T>): MutableList<T> = mutableListOf(*items)

    /** `K0()`: the standard library's index-overflow failure. */
    @JvmStatic fun K0(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
