/*
 * Exposes Foundation arrangement constants; top and verticalStart both hold Arrangement.Top.
 */
package app.layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    val top: Arrangement.Vertical = Arrangement.Top
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    val verticalStart: Arrangement.Vertical = Arrangement.Top
}
