package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Material 3 Card and CardDefaults.cardColors in compiled form; see [MaterialWidgets]. */
object Cards {
    fun colors(containerColor: Long, composer: Composer): CardColors = MaterialWidgets.cardColors(containerColor, composer)

    /** Card without a border argument: the $default bits of the four leading parameters are passed on. */
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?,
        content: Function3<ColumnScope, Composer, Int, *>, composer: Composer, changed: Int, defaults: Int,
    ) = MaterialWidgets.card(modifier, shape, colors, elevation, null, content, composer, changed, (defaults and 0xF) or 0x10)

    // CardDefaults.cardElevation(defaultElevation) without a composer (bits 1-5 of defaults: the other states take it).
    @Suppress("UNUSED_PARAMETER")
    fun elevation(defaults: Int, defaultElevation: Float): CardElevation = CardElevations.of(defaultElevation)
}
