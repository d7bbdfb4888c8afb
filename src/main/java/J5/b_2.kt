// MPAndroidChart's data.BarDataSet (stand-in in stubs/).
package J5

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.MPPointF

/** BarDataSet(emptyList(), "DataSet"), as the written-back code builds it before setting its fields. */
fun b_2() = BarDataSet(emptyList(), "DataSet")

/**
 * Writing null to `a` stores an empty list, so the colour field is never left null.
 */
var BarDataSet.a: List<Int>?
    get() = mColors
    set(value) { mColors = value ?: emptyList() }
/**
 * `b` applies the same null-to-empty rule to the value text colours.
 */
var BarDataSet.b: List<Int>?
    get() = mValueColors
    set(value) { mValueColors = value ?: emptyList() }
/** mAxisDependency, unboxed to ordinal + 1. */
var BarDataSet.d: Int
    get() = mAxisDependency.ordinal + 1
    set(value) { mAxisDependency = YAxis.AxisDependency.entries[value - 1] }
/** mForm, unboxed to ordinal + 1. */
var BarDataSet.g: Int
    get() = mForm.ordinal + 1
    set(value) { mForm = Legend.LegendForm.entries[value - 1] }
/**
 * `c` is the set's label and may be null.
 */
var BarDataSet.c: String?
    get() = mLabel
    set(value) { mLabel = value }
/**
 * `e` turns highlighting on or off, and `f` is the value formatter, null allowed.
 */
var BarDataSet.e: Boolean
    get() = mHighlightEnabled
    set(value) { mHighlightEnabled = value }
var BarDataSet.f: ValueFormatter?
    get() = mValueFormatter
    set(value) { mValueFormatter = value }
/**
 * `h` and `i` size this set's legend form.
 */
var BarDataSet.h: Float
    get() = mFormSize
    set(value) { mFormSize = value }
var BarDataSet.i: Float
    get() = mFormLineWidth
    set(value) { mFormLineWidth = value }
/**
 * `j` and `k` turn value and icon drawing on or off.
 */
var BarDataSet.j: Boolean
    get() = mDrawValues
    set(value) { mDrawValues = value }
var BarDataSet.k: Boolean
    get() = mDrawIcons
    set(value) { mDrawIcons = value }
/**
 * `l` stores the given point object itself, so later changes to that point move the icons.
 */
var BarDataSet.l: MPPointF
    get() = mIconsOffset
    set(value) { mIconsOffset = value }
/**
 * `m` is the value text size, written raw.
 */
var BarDataSet.m: Float
    get() = mValueTextSize
    set(value) { mValueTextSize = value }
/**
 * `n` is whether the set is drawn.
 */
var BarDataSet.n: Boolean
    get() = mVisible
    set(value) { mVisible = value }
/**
 * `o` replaces the entries directly. `p` to `s` are not recomputed, so they keep describing the
 * old entries until rewritten.
 */
var BarDataSet.o: List<BarEntry?>
    get() = mEntries
    set(value) { mEntries = value }
/**
 * `p` to `s` are the set's y max, y min, x max and x min.
 */
var BarDataSet.p: Float
    get() = mYMax
    set(value) { mYMax = value }
var BarDataSet.q: Float
    get() = mYMin
    set(value) { mYMin = value }
var BarDataSet.r: Float
    get() = mXMax
    set(value) { mXMax = value }
var BarDataSet.s: Float
    get() = mXMin
    set(value) { mXMin = value }
/**
 * `t` is the highlight colour, and `x` gives its alpha.
 */
var BarDataSet.t: Int
    get() = mHighLightColor
    set(value) { mHighLightColor = value }
/**
 * `u` is the stack size. The setter only writes the field and checks nothing against the entries.
 */
var BarDataSet.u: Int
    get() = mStackSize
    set(value) { mStackSize = value }
/**
 * `v` and `w` are the shadow and border colours.
 */
var BarDataSet.v: Int
    get() = mBarShadowColor
    set(value) { mBarShadowColor = value }
var BarDataSet.w: Int
    get() = mBarBorderColor
    set(value) { mBarBorderColor = value }
var BarDataSet.x: Int
    get() = mHighLightAlpha
    set(value) { mHighLightAlpha = value }
/**
 * `y` keeps the label array itself, not a copy.
 */
var BarDataSet.y: Array<String>
    get() = mStackLabels
    set(value) { mStackLabels = value }
