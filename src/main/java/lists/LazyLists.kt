/*
 * Adapts a LazyColumn call whose arguments arrive in compiled form: optional parameters may be
 * null, and a bit mask marks the ones the caller left to their defaults. column swaps in a
 * fallback for each masked or null argument, then runs the call through the given composer.
 */
package lists

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** LazyColumn in compiled form (a composer, $changed and a $default mask). */
@Suppress("UNCHECKED_CAST")
object LazyLists {
    fun column(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Bit n of defaults stands for the nth parameter, from modifier at bit 0 to
        // userScrollEnabled at bit 7; defaults 5 (binary 101) marks modifier and contentPadding as
        // defaulted.
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        // A defaulted or null argument gets a fixed fallback, including Arrangement.Top when
        // reversed. A defaulted reverseLayout becomes false and a defaulted userScrollEnabled
        // becomes true, whatever was passed. The content lambda runs with the list scope, and its
        // result is dropped.
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
                state = if (isDefault(1)) rememberLazyListState() else state ?: rememberLazyListState(),
                contentPadding = if (isDefault(2)) PaddingValues(0.dp) else contentPadding ?: PaddingValues(0.dp),
                reverseLayout = !isDefault(3) && reverseLayout,
                verticalArrangement = if (isDefault(4)) Arrangement.Top else verticalArrangement ?: Arrangement.Top,
                horizontalAlignment = if (isDefault(5)) Alignment.Start else horizontalAlignment ?: Alignment.Start,
                flingBehavior = if (isDefault(6)) ScrollableDefaults.flingBehavior() else flingBehavior ?: ScrollableDefaults.flingBehavior(),
                userScrollEnabled = isDefault(7) || userScrollEnabled,
                content = { content(this) },
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
