// MPAndroidChart's data.BarEntry (stand-in in stubs/).
package J5

import com.github.mikephil.charting.data.Entry

/**
 * `a` is the entry's y value.
 */
var Entry.a: Float
    get() = y
    set(value) { y = value }
/**
 * `b` is its attached data, possibly null.
 */
var Entry.b: Any?
    get() = mData
    set(value) { mData = value }
/**
 * `c` is its x value.
 */
var Entry.c: Float
    get() = x
    set(value) { x = value }
