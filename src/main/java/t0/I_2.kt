/*
 * Returns the bounding rect of a rectangular Compose outline.
 */
package t0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Outline

fun Outline.Rectangle.a(): Rect = rect
