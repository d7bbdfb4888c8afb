/*
 * Serves as a composable item-content function whose fixed variant index picks the scope type, the
 * callback ids and the renderer. It remembers two click callbacks wrapping the primary and
 * secondary handlers, then passes them to d_2.c or d_2.d. Each callback is cached in its own
 * replaceable group keyed per variant, and is rebuilt only when its handler changes or nothing is
 * stored yet.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import app.handlers.ItemHandler
import com.bumptech.glide.d_2

class ItemLambda(

    private val onPrimary: ItemHandler,

    private val onSecondary: (Long) -> Unit,

    private val index: Int

) : (Any, Composer, Int) -> Unit {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {

        // Variants 0-3 are list items, all others grid items
        when (index) {
            // The cast only checks the scope type: a scope of the wrong kind throws
            // ClassCastException.
            0, 1, 2, 3 -> scope as LazyItemScope
            else -> scope as LazyGridItemScope
        }

        // Group keys of the two remembered callbacks for each variant
        val (primaryGroup, secondaryGroup) = when (index) {
            0 -> 730948662 to 730953690
            1 -> 730967830 to 730972858
            2 -> 731281334 to 731286362
            3 -> 731300502 to 731305530
            4 -> 731598518 to 731603546
            5 -> 731617686 to 731622714
            6 -> 731886646 to 731891674
            else -> 731905814 to 731910842
        }

        // Primary and secondary get consecutive ids, so index 3 gives 6 and 7, while index 7 and
        // any higher index share 14 and 15.
        val actionId = if (index in 0..6) index * 2 else 14

        // When the masked change bits equal 16 and the composer can skip, the whole group is
        // skipped and nothing is emitted again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {

            composer.startReplaceableGroup(primaryGroup)
            val primaryChanged = composer.changed(onPrimary)
            var primary = composer.rememberedValue()
            // Rebuilt on first composition (Composer.Empty) or when onPrimary differs from the
            // value seen in the last composition.
            if (primaryChanged || primary === Composer.Empty) {
                primary = ItemClickAction(actionId, onPrimary)
                composer.updateRememberedValue(primary)
            }
            val onPrimaryClick = primary as Function1<*, *>
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(secondaryGroup)
            val secondaryChanged = composer.changed(onSecondary)
            var secondary = composer.rememberedValue()
            if (secondaryChanged || secondary === Composer.Empty) {
                secondary = ItemClickAction(actionId + 1, onSecondary)
                composer.updateRememberedValue(secondary)
            }
            val onSecondaryClick = secondary as Function1<*, *>
            composer.endReplaceableGroup()

            when (index) {
                // Even indices up to 6 go to c and every other index goes to d, each receiving the
                // cached callbacks.
                0, 2, 4, 6 -> d_2.c(null, onPrimaryClick, onSecondaryClick, composer, 0)
                else -> d_2.d(null, onPrimaryClick, onSecondaryClick, composer, 0)
            }
        }
    }
}
