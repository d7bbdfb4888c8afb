package app.screens

import androidx.compose.runtime.MutableState
import catalog.FilterCategory

/** Kind 1: a tap on the filter panel's title folds the open category back to the first one. */
class StateUpdater(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<FilterCategory>).value = FilterCategory.LANGUAGES
    }
}
