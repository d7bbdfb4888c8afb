/*
 * Two static pass-throughs with no logic of their own. render hands every argument, unchanged and
 * in the same order, to LazyLists.column. keyboardArrowDown returns the Material filled down-arrow
 * vector.
 */
package cards

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import lists.LazyLists

/** LazyColumn in compiled form (see [LazyLists.column]) and the cached Icons.Filled.KeyboardArrowDown. */
object ContentCard {
    /**
     * composer, changed and defaults are Compose runtime bookkeeping and must arrive in the same
     * positions LazyLists.column expects, so any change to the parameter order has to be matched
     * there.
     */
    @JvmStatic
    fun render(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = LazyLists.column(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, content, composer, changed, defaults,
    )

    @JvmStatic
    fun keyboardArrowDown(): ImageVector = Icons.Filled.KeyboardArrowDown
}
