package graphics

import androidx.compose.ui.graphics.Color

/** Compose colours as the packed Long values the written-back code passes around. */
object Colors {
    val GRAY: Long = Color.Gray.value.toLong()
    val WHITE: Long = Color.White.value.toLong()
    val BLACK: Long = Color.Black.value.toLong()

    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
