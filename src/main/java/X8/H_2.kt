/*
 * Draws the card body as one full-width block, 120 dp tall, filled with the brush it was given.
 */
package X8

import V.emit
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/** The placeholder card's body: a block painted with the moving shimmer gradient. */
class H_2(private val brush: Brush, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = emit(composer) {
        // Width follows the column and height is fixed, so the placeholder keeps its size whatever
        // the brush.
        androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().height(120.dp).background(brush))
    }
}
