package U0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * `J_2(color, fontSize, fontWeight, …, mask)`: a `TextStyle` with the colour (bit 0), size (bit 1) and weight
 * (bit 2) the callers give; a set bit keeps the default. The other slots are not used by any caller.
 */
@Suppress("UNUSED_PARAMETER")
fun J_2(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
    TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else color(color),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight
    )

/** `J_2.a(style, color, fontSize, fontWeight, …, mask)`: `style.copy(…)` with the same bits. */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, textDecoration: Any?, shadow: Any?, mask: Int
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else color(color),
    fontSize = if (mask and 2 != 0) style.fontSize else textUnit(fontSize),
    fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight
)
