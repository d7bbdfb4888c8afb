/*
 * Array-to-list helpers: Z drops null elements, i0 keeps every element.
 */
package U9

object j_2 {
    @JvmStatic fun <T : Any> Z(items: Array<out T?>): List<T> = items.filterNotNull()
    @JvmStatic fun <T> i0(items: Array<out T>): List<T> = items.toList()
}
