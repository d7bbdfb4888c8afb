package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Color(argb) and Color.toArgb() on packed Long colours. */
object ColorConversions {
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** toArgb of a colour given either as a Color or packed. */
    fun toArgb(color: Any): Int = if (color is Color) color.toArgb() else toArgb(color as Long)
}
