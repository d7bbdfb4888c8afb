/*
 * Writes the pixel height from the given layout coordinates into the shared int state; both
 * branches on kind do the same.
 */
package app.chart

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class MeasuredHeightCapture(private val heightState: MutableIntState, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {

        when (kind) {
            0 -> heightState.intValue = coordinates.size.height
            else -> heightState.intValue = coordinates.size.height
        }
    }
}
