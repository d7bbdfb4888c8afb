// MPAndroidChart's components.Legend (stand-in in stubs/). R8 unboxed its enums to ordinal + 1.
package I5

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.utils.FSize

/**
 * `f` exposes the legend's entry array itself, not a copy; slots may be null, so readers must
 * check each one.
 */
var Legend.f: Array<LegendEntry?>
    get() = mEntries
    set(value) { mEntries = value }
/**
 * The alignment is stored as ordinal + 1, so 1 is the first constant and 0 is never valid. Setting
 * 2 picks entries[1]; setting 0, or anything above the count, throws IndexOutOfBoundsException.
 */
var Legend.g: Int
    get() = mHorizontalAlignment.ordinal + 1
    set(value) { mHorizontalAlignment = Legend.LegendHorizontalAlignment.entries[value - 1] }
/**
 * Same ordinal + 1 rule as `g`, here for vertical alignment. `i`, `j` and `k` use it for
 * orientation, direction and form shape.
 */
var Legend.h: Int
    get() = mVerticalAlignment.ordinal + 1
    set(value) { mVerticalAlignment = Legend.LegendVerticalAlignment.entries[value - 1] }
var Legend.i: Int
    get() = mOrientation.ordinal + 1
    set(value) { mOrientation = Legend.LegendOrientation.entries[value - 1] }
var Legend.j: Int
    get() = mDirection.ordinal + 1
    set(value) { mDirection = Legend.LegendDirection.entries[value - 1] }
var Legend.k: Int
    get() = mShape.ordinal + 1
    set(value) { mShape = Legend.LegendForm.entries[value - 1] }
/**
 * `l` to `q` are raw size and spacing fields, written without checks.
 */
var Legend.l: Float
    get() = mFormSize
    set(value) { mFormSize = value }
var Legend.m: Float
    get() = mFormLineWidth
    set(value) { mFormLineWidth = value }
var Legend.n: Float
    get() = mXEntrySpace
    set(value) { mXEntrySpace = value }
var Legend.o: Float
    get() = mFormToTextSpace
    set(value) { mFormToTextSpace = value }
var Legend.p: Float
    get() = mStackSpace
    set(value) { mStackSpace = value }
var Legend.q: Float
    get() = mMaxSizePercent
    set(value) { mMaxSizePercent = value }
/**
 * `r` and `s` are the needed width and height, held as plain fields.
 */
var Legend.r: Float
    get() = mNeededWidth
    set(value) { mNeededWidth = value }
var Legend.s: Float
    get() = mNeededHeight
    set(value) { mNeededHeight = value }
/**
 * `t`, `u` and `v` hand out the computed size and break-point lists themselves, so changing a
 * returned list changes the legend.
 */
var Legend.t: ArrayList<FSize>
    get() = mCalculatedLabelSizes
    set(value) { mCalculatedLabelSizes = value }
var Legend.u: ArrayList<Boolean>
    get() = mCalculatedLabelBreakPoints
    set(value) { mCalculatedLabelBreakPoints = value }
var Legend.v: ArrayList<FSize>
    get() = mCalculatedLineSizes
    set(value) { mCalculatedLineSizes = value }
