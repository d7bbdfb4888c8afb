package app.util

/** The app's shared helpers, under the name the screens call them by. */
object CommonUtils2 {
    /** [width] in the high and [height] in the low 32 bits, as a packed IntSize. */
    @JvmStatic
    fun packLongs(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}
