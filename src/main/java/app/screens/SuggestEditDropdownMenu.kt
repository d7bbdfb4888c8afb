/*
 * Emits one menu entry per string in a string-array resource. Each entry gets a text slot, an icon
 * slot and a click handler built from the HomeViewModel, the entry's position, selectedItem and
 * onItemSelected. selectionIndex picks one of two variants. They differ only in their group keys,
 * in the number passed to MenuItemText (2 or 3), and in the number passed to MenuItemClick and
 * MenuItemIcon (0 or 1).
 */
package app.screens

import Z.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.lecture2.HomeViewModel

class SuggestEditDropdownMenu(
    viewModel: HomeViewModel,
    selectedItem: MutableState<*>,
    onItemSelected: MutableIntState,
    selectionIndex: Int
) : ga.f_2 {
    @JvmField val selectionIndex: Int = selectionIndex
    @JvmField val viewModel: HomeViewModel = viewModel
    @JvmField val selectedItem: MutableState<*> = selectedItem
    @JvmField val onItemSelected: MutableIntState = onItemSelected

    override fun b(o: Any?, o1: Any?, o2: Any?): Any? {
        // Any selectionIndex other than 0 takes the second branch, so 1, 2 and -1 all behave the
        // same.
        when (selectionIndex) {
            0 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // 0x51 keeps bits 0, 4 and 6 of changed, so the test holds when bit 4 is the only
                // one of those set. For example, 16 and 48 both pass. If composer.D() is also
                // true, composer.S() is called and no entries are emitted.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    val items = com.bumptech.glide.c_2.I(composer).getStringArray(2130903041)
                    var index = 0
                    for (item in items) {
                        val itemText = h0.b_2.c(241048583, MenuItemText(item, 2), composer)
                        V.o_2.b(
                            itemText, MenuItemClick(viewModel, index, selectedItem, onItemSelected, 0), null,
                            h0.b_2.c(1033111178, MenuItemIcon(index, 0), composer), null,
                            false, null, null, null, composer, 3078, 500
                        )
                        // Positions count from 0 in array order, so the third string's click
                        // handler and icon both receive 2.
                        index++
                    }
                }
                return T9.w_2.a
            }
            else -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Same mask test as the first branch; only the keys and variant numbers below
                // differ.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    val items = com.bumptech.glide.c_2.I(composer).getStringArray(2130903041)
                    var index = 0
                    for (item in items) {
                        val itemText = h0.b_2.c(322485951, MenuItemText(item, 3), composer)
                        V.o_2.b(
                            itemText, MenuItemClick(viewModel, index, selectedItem, onItemSelected, 1), null,
                            h0.b_2.c(417164802, MenuItemIcon(index, 1), composer), null,
                            false, null, null, null, composer, 3078, 500
                        )
                        index++
                    }
                }
                return T9.w_2.a
            }
        }
    }
}
