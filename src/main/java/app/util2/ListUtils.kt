/*
 * Removes a list's last element, or reads an index and returns null when it is out of range.
 */
package app.util2

object ListUtils {
    @JvmStatic
    fun <T> removeLast(list: MutableList<T>): T = list.removeAt(list.lastIndex)

    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
}
