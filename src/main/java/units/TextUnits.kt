package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** TextUnit as its packed Long: unit type in the high word (1 = Sp, 2 = Em), the value's float bits low. */
object TextUnits {
    private const val SP = 1L shl 32
    private const val EM = 2L shl 32

    fun sp(value: Int): Long = SP or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    fun unpack(packed: Long): TextUnit = when (packed and (0xFFL shl 32)) {
        SP -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        EM -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
