/*
 * Converts an integer into a scaled-pixel TextUnit through Compose's sp extension.
 */
package app.units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object ScreenSpec {
    fun sp(value: Int): TextUnit = value.sp
}
