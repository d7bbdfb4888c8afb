/*
 * Content for a lazy-list item. It lays out a full-width container with 4.dp end padding through
 * c4.a_2.d and fills it with an ItemRowContent. Variant 0 builds ItemRowContent variant 0 and any
 * other value builds variant 1; the two branches differ only there.
 */
package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.lecture2.HomeViewModel3

/**
 * state is kept as State<*> but cast back to MutableState<Boolean> when forwarded, so callers must
 * pass a MutableState<Boolean> or composition throws ClassCastException.
 */
class ItemContentLambda(
    state: MutableState<*>,
    val itemData: NavController,
    val viewModel: HomeViewModel3,
    val variant: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    val state: State<*> = state

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the masked change bits equal 16 and the composer is skipping, the item is
                // skipped and its earlier output kept.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A new ItemRowContent is created on each non-skipped composition, carrying
                    // the NavController and HomeViewModel3 through unchanged.
                    c4.a_2.d(
                        Modifier.fillMaxWidth(1f).padding(end = 4.dp),
                        null, null, false, F.k.a, null, null, false,
                        ItemRowContent(
                            state as MutableState<Boolean>,
                            itemData,
                            viewModel,
                            0
                        ),
                        composer, 24582, 238
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    c4.a_2.d(
                        Modifier.fillMaxWidth(1f).padding(end = 4.dp),
                        null, null, false, F.k.a, null, null, false,
                        ItemRowContent(
                            state as MutableState<Boolean>,
                            itemData,
                            viewModel,
                            1
                        ),
                        composer, 24582, 238
                    )
                }
            }
        }
    }
}
