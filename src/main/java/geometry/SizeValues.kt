package geometry

/** Width and height of a Size passed as its packed Long (width bits high, height bits low). */
object SizeValues {
    fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())

    fun height(size: Long): Float = Float.fromBits(size.toInt())
}
