// MPAndroidChart's data.BarData (stand-in in stubs/).
package J5

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

/** BarData(), as the written-back code builds it before setting its fields. */
fun a_2() = BarData(emptyList())

/** calcMinMax() */
fun BarData.a() = calcMinMax()

/**
 * `a` to `d` write the y and x extremes straight to the fields. Calling `a()` (calcMinMax)
 * recomputes them from the data sets and overwrites them.
 */
var BarData.a: Float
    get() = mYMax
    set(value) { mYMax = value }
var BarData.b: Float
    get() = mYMin
    set(value) { mYMin = value }
var BarData.c: Float
    get() = mXMax
    set(value) { mXMax = value }
var BarData.d: Float
    get() = mXMin
    set(value) { mXMin = value }
/**
 * `e` to `h` are the left and right axis y bounds, which calcMinMax also recomputes.
 */
var BarData.e: Float
    get() = mLeftAxisMax
    set(value) { mLeftAxisMax = value }
var BarData.f: Float
    get() = mLeftAxisMin
    set(value) { mLeftAxisMin = value }
var BarData.g: Float
    get() = mRightAxisMax
    set(value) { mRightAxisMax = value }
var BarData.h: Float
    get() = mRightAxisMin
    set(value) { mRightAxisMin = value }
/**
 * `i` swaps the data-set list without recalculating any bound, so call `a()` after it.
 */
var BarData.i: List<IBarDataSet>
    get() = mDataSets
    set(value) { mDataSets = value }
/**
 * `j` is the bar width, stored raw.
 */
var BarData.j: Float
    get() = mBarWidth
    set(value) { mBarWidth = value }
