/*
 * Orders strings by their accent-stripped, lowercased forms from the view model, so "É" and "e"
 * compare equal.
 */
package app.lecture2

import java.util.Comparator

class AccentInsensitiveComparator(
    private val viewModel: FilterViewModel,
    private val sortKey: Int
) : Comparator<String> {

    override fun compare(left: String, right: String): Int {
        val a = viewModel.stripAccents(left).lowercase()
        val b = viewModel.stripAccents(right).lowercase()
        return compareValues(a, b)
    }
}
