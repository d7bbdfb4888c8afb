/*
 * Short names for two Material3 Shapes slots: c is medium, e is extraLarge.
 */
package V

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

val Shapes.c: CornerBasedShape get() = medium
val Shapes.e: CornerBasedShape get() = extraLarge
