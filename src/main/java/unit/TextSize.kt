package unit

/** Parts of a TextUnit passed as its packed Long: unit type in the high word, float value low. */
object TextSize {
    fun typeOf(packed: Long): Long = packed and (0xFFL shl 32)

    fun valueOf(packed: Long): Float = Float.fromBits(packed.toInt())
}
