/*
 * Copies an array's elements, in order, into a new mutable ArrayList.
 */
package app.util2

object ArrayUtils {
    @JvmStatic
    fun <T> toArrayList(items: Array<T>): ArrayList<T> = arrayListOf(*items)
}
