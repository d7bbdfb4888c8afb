/*
 * Maps short field names to Compose Alignment constants as JvmField statics, so Java callers read
 * them as plain fields. Fields a to F are two-dimensional alignments for Box-style layouts.
 */
package m0

import androidx.compose.ui.Alignment

/** Alignment constants under their compiled field names. */
object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val E: Alignment = Alignment.BottomCenter
    @JvmField val F: Alignment = Alignment.BottomEnd
    /**
     * G and H are vertical-only and J to L horizontal-only, matching Row and Column alignment
     * parameters.
     */
    @JvmField val G: Alignment.Vertical = Alignment.Top
    @JvmField val H: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val J: Alignment.Horizontal = Alignment.Start
    @JvmField val K: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val L: Alignment.Horizontal = Alignment.End
}
