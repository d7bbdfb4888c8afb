package app.data

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The grid's slide-in start: [kind] × 8 dp above its place, in pixels of [density]. */
class DensityOffset(private val density: Density, private val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = with(density) { -(kind * 8).dp.roundToPx() }
}
