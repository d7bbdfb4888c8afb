package U9

/** Collection helpers of the standard library, called in their static form. */
object k {
    @JvmStatic fun <T> q1(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun <T> s1(items: Collection<T>): MutableList<T> = items.toMutableList()
    @JvmStatic fun <T> W0(items: List<T>): T = items.first()
    @JvmStatic fun <T> e1(items: List<T>): T? = items.lastOrNull()
    @JvmStatic fun <T> Y0(index: Int, items: List<T>): T? = items.getOrNull(index)

    /** `c1(items, separator, prefix, postfix, transform, mask)`: `joinToString`; a set bit keeps that parameter's default. */
    @JvmStatic
    fun c1(
        items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?, mask: Int
    ): String = items.joinToString(
        if (mask and 1 != 0) ", " else separator!!,
        if (mask and 2 != 0) "" else prefix!!,
        if (mask and 4 != 0) "" else postfix!!,
        transform = if (mask and 32 != 0) null else transform
    )
}
