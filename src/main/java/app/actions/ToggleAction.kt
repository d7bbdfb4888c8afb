package app.actions

import app.screens.SelectableItem
import app.screens.selected

/** Kind 7: a tap on a checkbox row flips its item's tick. */
class ToggleAction(private val entry: SelectableItem, private val kind: Int) : () -> Unit {
    override fun invoke() {
        entry.selected.value = !entry.selected.value
    }
}
