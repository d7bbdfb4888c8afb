package richtext

/** TextRange helpers on its packed Long (start in the high word, end in the low word). */
object SelectionRange {
    private fun start(packed: Long) = (packed shr 32).toInt()

    private fun end(packed: Long) = packed.toInt()

    fun equalsPacked(first: Long, second: Long): Boolean = first == second

    fun getMin(packed: Long): Int = minOf(start(packed), end(packed))

    fun getMax(packed: Long): Int = maxOf(start(packed), end(packed))

    fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)
}
