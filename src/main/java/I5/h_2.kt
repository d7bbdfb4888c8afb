// MPAndroidChart's components.XAxis (stand-in in stubs/); also the fields of AxisBase, the base of both axes.
package I5

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * `C` is the rotated label height, an Int, read and written raw.
 */
var XAxis.C: Int
    get() = mLabelRotatedHeight
    set(value) { mLabelRotatedHeight = value }
/** mPosition, unboxed to ordinal + 1 (1 TOP, 2 BOTTOM). */
var XAxis.D: Int
    get() = mPosition.ordinal + 1
    set(value) { mPosition = XAxis.XAxisPosition.entries[value - 1] }

/**
 * `f` to `B` are declared on AxisBase, so they work on both axes. `f` is the value formatter and
 * may be null.
 */
var AxisBase.f: ValueFormatter?
    get() = mAxisValueFormatter
    set(value) { mAxisValueFormatter = value }
var AxisBase.n: Int
    get() = mLabelCount
    set(value) { mLabelCount = value }
/**
 * `o` is the granularity and `p` whether it is applied.
 */
var AxisBase.o: Float
    get() = mGranularity
    set(value) { mGranularity = value }
var AxisBase.p: Boolean
    get() = mGranularityEnabled
    set(value) { mGranularityEnabled = value }
var AxisBase.q: Boolean
    get() = mForceLabels
    set(value) { mForceLabels = value }
var AxisBase.r: Boolean
    get() = mDrawGridLines
    set(value) { mDrawGridLines = value }
var AxisBase.s: Boolean
    get() = mDrawAxisLine
    set(value) { mDrawAxisLine = value }
var AxisBase.t: Boolean
    get() = mDrawLabels
    set(value) { mDrawLabels = value }
var AxisBase.w: Float
    get() = mSpaceMin
    set(value) { mSpaceMin = value }
var AxisBase.x: Float
    get() = mSpaceMax
    set(value) { mSpaceMax = value }
/**
 * `y` is the custom-minimum flag. Writing `A` never sets it, so change the two together.
 */
var AxisBase.y: Boolean
    get() = mCustomAxisMin
    set(value) { mCustomAxisMin = value }
var AxisBase.z: Float
    get() = mAxisMaximum
    set(value) { mAxisMaximum = value }
var AxisBase.A: Float
    get() = mAxisMinimum
    set(value) { mAxisMinimum = value }
/**
 * `B` is mAxisRange, stored raw. Nothing here recomputes it from `z` and `A`: with a max of 10 and
 * a min of 2 it stays whatever was last written.
 */
var AxisBase.B: Float
    get() = mAxisRange
    set(value) { mAxisRange = value }
