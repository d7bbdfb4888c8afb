package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.lecture2.HomeViewModel

/** A sort menu entry's click: sorts the home list by the entry at [index], remembers it and closes the menu. */
class MenuItemClick(
    private val viewModel: HomeViewModel,
    private val index: Int,
    private val expanded: MutableState<*>,
    private val selectedIndex: MutableIntState,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        selectedIndex.intValue = index
        (expanded as MutableState<Boolean>).value = false
        viewModel.onTabSelected(index)
    }
}
