package t0

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** Top-level graphics functions and values under their compiled names. */
object M_2 {
    @JvmField val a: Shape = RectangleShape

    /** Color(argb) from a 32-bit ARGB value held in a Long. */
    @JvmStatic fun d(argb: Long): Color = Color(argb)

    @JvmStatic fun c(argb: Int): Color = Color(argb)

    @JvmStatic fun F(color: Any): Int = colorOf(color).toArgb()

    /** The PorterDuff mode of a blend mode given by its value; the app passes only 5 (SrcIn). */
    @JvmStatic fun I(blendMode: Int): PorterDuff.Mode {
        require(blendMode == 5) { "Unsupported blend mode $blendMode" }
        return PorterDuff.Mode.SRC_IN
    }

    @JvmStatic fun g(): Paint = Paint()

    @JvmStatic fun h(): Path = Path()
}

/** The BlendMode whose value is [value]; the app passes only 5 (SrcIn). */
internal fun blendModeOf(value: Int): BlendMode {
    require(value == 5) { "Unsupported blend mode $value" }
    return BlendMode.SrcIn
}
