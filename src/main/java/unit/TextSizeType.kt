package unit

/** TextUnitType as its raw Long (4294967296 = Sp, 8589934592 = Em). */
object TextSizeType {
    fun sameType(type: Long, other: Long): Boolean = type == other
}
