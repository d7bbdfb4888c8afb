package graphics

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Compose's API 29 blend-mode colour filter: a packed Long colour and a BlendMode int (same order as Android's). */
object FilterApi29 {
    fun create(color: Long, blendMode: Int): ColorFilter =
        BlendModeColorFilter(Color(color.toULong()).toArgb(), BlendMode.values()[blendMode])
}
