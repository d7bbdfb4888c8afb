package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.sp

/** SpanStyle for Java callers: a packed colour (0 = unspecified), a font size and a letter spacing in sp. */
object SpanStyles {
    @JvmStatic fun span(color: Long, fontSizeSp: Int, letterSpacingSp: Float): SpanStyle =
        SpanStyle(color = if (color == 0L) Color.Unspecified else Color(color.toULong()), fontSize = fontSizeSp.sp, letterSpacing = letterSpacingSp.sp)
}
