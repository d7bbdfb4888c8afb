/*
 * Content for an indexed lazy-list item. It reads a string from valueState and passes it, with the
 * index, cardData and the navigation callback, to i0.d for variant 0 or to i0.c otherwise.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.lecture.ui.NavigationCallback

class ItemsListLambda(
    val cardData: I3.c_2,
    val itemAction: Function3<*, *, *, *>,
    valueState: MutableState<*>,
    val variant: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    val valueState: State<*> = valueState

    override fun invoke(
        items: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // If the caller gave no change bits for index (bits 0x70 all zero), the composer is asked,
        // and 32 marks a changed index while 16 marks an unchanged one.
        var flags = changed
        if ((flags and 0x70) == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        // When the masked flags equal 144 and the composer is skipping, the item is skipped.
        if ((flags and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // valueState must hold a String and itemAction a NavigationCallback, or these casts
            // throw ClassCastException.
            val rawUrl = valueState.value as String
            val callback = itemAction as NavigationCallback
            when (variant) {
                // Only the index's change bits go on, combined with 0x200.
                0 -> androidx.datastore.preferences.protobuf.i0.d(
                    rawUrl, index, cardData, callback, composer, (flags and 0x70) or 0x200
                )
                else -> androidx.datastore.preferences.protobuf.i0.c(
                    rawUrl, index, cardData, callback, composer, (flags and 0x70) or 0x200
                )
            }
        }

    }
}
