package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Color(argb) and Color.toArgb() on packed Long colours. */
object ColorConversions {
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
