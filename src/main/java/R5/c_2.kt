// MPAndroidChart's utils.MPPointF (stand-in in stubs/).
package R5

import com.github.mikephil.charting.utils.MPPointF

/**
 * b reads and writes the point's x field, so setting it changes this same MPPointF instance.
 */
var MPPointF.b: Float
    get() = x
    set(value) { x = value }
/**
 * c does the same for y.
 */
var MPPointF.c: Float
    get() = y
    set(value) { y = value }

/** getInstance */
fun MPPointF.Companion.b(x: Float, y: Float) = getInstance(x, y)
