/*
 * Exposes the rounded rect of a rounded Compose outline as a.
 */
package t0

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Outline

val Outline.Rounded.a: RoundRect get() = roundRect
