/*
 * Wraps a Color, or its packed Long, in a SolidColor brush.
 */
package t0

import androidx.compose.ui.graphics.SolidColor

fun V_2(color: Any): SolidColor = SolidColor(colorOf(color))
