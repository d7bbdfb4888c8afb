/*
 * Exposes Compose arrangements: top, start, and even spacing by a whole number of dp.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    val TOP: Arrangement.Vertical = Arrangement.Top
    val START: Arrangement.Horizontal = Arrangement.Start

    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
