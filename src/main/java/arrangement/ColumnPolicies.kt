/*
 * Forwards a column's arrangement, alignment, composer and change flags to
 * app.layout.ColumnPolicies and returns the MeasurePolicy it gives back. Nothing is computed here.
 */
package arrangement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Column's measure policy with an explicit composer. */
object ColumnPolicies {
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        app.layout.ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
