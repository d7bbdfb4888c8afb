/*
 * Short names for a placeable's measured width and height.
 */
package J0

import androidx.compose.ui.layout.Placeable

val Placeable.a: Int get() = width
val Placeable.b: Int get() = height
