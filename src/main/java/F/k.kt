/*
 * Compose arrangements as fields, plus spacedBy, under short names.
 */
package F

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Arrangement under its compiled field names. */
object k {
    /**
     * a and b only fit rows, and c only fits columns; e, f and g fit both.
     */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /**
     * Puts space between adjacent children; with 8.dp, three children get two 8 dp gaps.
     */
    @JvmStatic fun g(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}
