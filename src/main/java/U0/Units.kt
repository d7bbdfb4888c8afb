package U0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** A colour as the compiled calls carry it: its packed `Long`. */
internal fun color(packed: Long): Color = Color(packed.toULong())

/** A text unit as the compiled calls carry it: its packed `Long` (type in the high word, value bits in the low). */
internal fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
    1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}
