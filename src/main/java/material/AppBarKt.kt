/*
 * Exposes the Material 3 card through a static entry point for Java callers, handing every
 * argument on to the shared card implementation.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Material 3 Card in compiled form; see [MaterialWidgets.card]. */
object AppBarKt {
    /**
     * All nine arguments, border and the $default mask included, reach MaterialWidgets.card
     * unchanged, so each bit means what it means there.
     */
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Function3<ColumnScope, Composer, Int, *>, composer: Composer, changed: Int, defaults: Int,
    ) = MaterialWidgets.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults)
}
