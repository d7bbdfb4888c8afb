package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import units.TextUnits

/** TextStyle(color, fontSize, fontWeight); a set bit in [defaults] leaves that parameter at its default. */
fun TextStyling(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    baselineShift: Int,
    lineHeight: Long,
    defaults: Int,
): TextStyle = TextStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (defaults and 2 != 0) TextUnits.unpack(0L) else TextUnits.unpack(fontSize),
    fontWeight = if (defaults and 4 != 0) null else fontWeight,
)
