package app.actions

import app.screens.SelectableItem
import app.screens.selected

/** Kind 3: the row's checkbox sets its item's tick. */
class CheckedChangeAction(private val entry: SelectableItem, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        entry.selected.value = checked
    }
}
