// MPAndroidChart's charts.BarChart (stand-in in stubs/) and the obfuscated names of its fields.
package H5

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.renderer.LegendRenderer
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.MPPointD
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF

/** notifyDataSetChanged() */
fun BarChart.d() = notifyDataSetChanged()

/**
 * Logging flag; while true, each draw adds its time to D0 and counts itself in E0 for the logged
 * average render time.
 */
var BarChart.a: Boolean
    get() = mLogEnabled
    set(value) { mLogEnabled = value }
/**
 * The chart's data; null makes the chart draw the no-data text in L instead of bars.
 */
var BarChart.b: BarData?
    get() = mData
    set(value) { mData = value }
var BarChart.c: Boolean
    get() = mHighLightPerTapEnabled
    set(value) { mHighLightPerTapEnabled = value }
/**
 * Whether a released drag keeps gliding; e sets how fast it slows, with 0 stopping at once and
 * values near 1 gliding longest.
 */
var BarChart.d: Boolean
    get() = mDragDecelerationEnabled
    set(value) { mDragDecelerationEnabled = value }
/**
 * Written straight to the field, so the range clamping done by the library's setter does not
 * happen here.
 */
var BarChart.e: Float
    get() = mDragDecelerationFrictionCoef
    set(value) { mDragDecelerationFrictionCoef = value }
/**
 * Formatter for the value labels of data sets that carry no formatter of their own.
 */
var BarChart.f: DefaultValueFormatter
    get() = mDefaultValueFormatter
    set(value) { mDefaultValueFormatter = value }
/**
 * With this false the chart handles no touch events at all, whatever the gesture flags say.
 */
var BarChart.G: Boolean
    get() = mTouchEnabled
    set(value) { mTouchEnabled = value }
var BarChart.L: String
    get() = mNoDataText
    set(value) { mNoDataText = value }
/**
 * Holds the content rectangle and touch matrix that transformers and renderers keep from
 * construction, so replacing it leaves them on the old one.
 */
var BarChart.Q: ViewPortHandler
    get() = mViewPortHandler
    set(value) { mViewPortHandler = value }
var BarChart.R: ChartAnimator
    get() = mAnimator
    set(value) { mAnimator = value }
/**
 * Extra space added on top, right, bottom and left when the content rectangle is computed.
 */
var BarChart.S: Float
    get() = mExtraTopOffset
    set(value) { mExtraTopOffset = value }
var BarChart.T: Float
    get() = mExtraRightOffset
    set(value) { mExtraRightOffset = value }
var BarChart.U: Float
    get() = mExtraBottomOffset
    set(value) { mExtraBottomOffset = value }
var BarChart.V: Float
    get() = mExtraLeftOffset
    set(value) { mExtraLeftOffset = value }
/**
 * While false, the next draw computes the offsets and then sets this true.
 */
var BarChart.W: Boolean
    get() = mOffsetsCalculated
    set(value) { mOffsetsCalculated = value }
/**
 * Farthest distance from a touch to a value at which a highlight is still made.
 */
var BarChart.b0: Float
    get() = mMaxHighlightDistance
    set(value) { mMaxHighlightDistance = value }
var BarChart.c0: Boolean
    get() = mDrawMarkers
    set(value) { mDrawMarkers = value }
/**
 * Viewport jobs queued before the chart had a size; they are posted once it is sized, then the
 * list is cleared.
 */
var BarChart.e0: ArrayList<Runnable>
    get() = mJobs
    set(value) { mJobs = value }
/**
 * When true, detaching the chart from its window unbinds its drawables.
 */
var BarChart.f0: Boolean
    get() = mUnbind
    set(value) { mUnbind = value }
var BarChart.H: Description
    get() = mDescription
    set(value) { mDescription = value }
var BarChart.I: Legend
    get() = mLegend
    set(value) { mLegend = value }
var BarChart.N: LegendRenderer
    get() = mLegendRenderer
    set(value) { mLegendRenderer = value }
var BarChart.F: XAxis
    get() = mXAxis
    set(value) { mXAxis = value }
var BarChart.D: Paint
    get() = mDescPaint
    set(value) { mDescPaint = value }
var BarChart.E: Paint
    get() = mInfoPaint
    set(value) { mInfoPaint = value }
var BarChart.O: BarChartRenderer
    get() = mRenderer
    set(value) { mRenderer = value }
/**
 * Each axis, its transformer and its renderer refer to one another from construction, so they are
 * replaced together.
 */
var BarChart.w0: YAxis
    get() = mAxisLeft
    set(value) { mAxisLeft = value }
var BarChart.x0: YAxis
    get() = mAxisRight
    set(value) { mAxisRight = value }
var BarChart.A0: Transformer
    get() = mLeftAxisTransformer
    set(value) { mLeftAxisTransformer = value }
var BarChart.B0: Transformer
    get() = mRightAxisTransformer
    set(value) { mRightAxisTransformer = value }
var BarChart.y0: YAxisRenderer
    get() = mAxisRendererLeft
    set(value) { mAxisRendererLeft = value }
var BarChart.z0: YAxisRenderer
    get() = mAxisRendererRight
    set(value) { mAxisRendererRight = value }
var BarChart.C0: XAxisRenderer
    get() = mXAxisRenderer
    set(value) { mXAxisRenderer = value }
var BarChart.p0: Paint
    get() = mGridBackgroundPaint
    set(value) { mGridBackgroundPaint = value }
var BarChart.q0: Paint
    get() = mBorderPaint
    set(value) { mBorderPaint = value }
/**
 * Value labels show only while the entry count is below this times the x zoom: 100 entries, 60
 * here and zoom 2 give 100 < 120, so they show.
 */
var BarChart.g0: Int
    get() = mMaxVisibleCount
    set(value) { mMaxVisibleCount = value }
/**
 * When true, the y range is refit to the visible entries on each draw.
 */
var BarChart.h0: Boolean
    get() = mAutoScaleMinMaxEnabled
    set(value) { mAutoScaleMinMaxEnabled = value }
/**
 * With pinch zoom on, both axes scale together; otherwise n0 and o0 decide each axis.
 */
var BarChart.i0: Boolean
    get() = mPinchZoomEnabled
    set(value) { mPinchZoomEnabled = value }
var BarChart.j0: Boolean
    get() = mDoubleTapToZoomEnabled
    set(value) { mDoubleTapToZoomEnabled = value }
var BarChart.k0: Boolean
    get() = mHighlightPerDragEnabled
    set(value) { mHighlightPerDragEnabled = value }
var BarChart.l0: Boolean
    get() = mDragXEnabled
    set(value) { mDragXEnabled = value }
var BarChart.m0: Boolean
    get() = mDragYEnabled
    set(value) { mDragYEnabled = value }
var BarChart.n0: Boolean
    get() = mScaleXEnabled
    set(value) { mScaleXEnabled = value }
var BarChart.o0: Boolean
    get() = mScaleYEnabled
    set(value) { mScaleYEnabled = value }
/**
 * The grid background and borders are drawn with the paints p0 and q0.
 */
var BarChart.r0: Boolean
    get() = mDrawGridBackground
    set(value) { mDrawGridBackground = value }
var BarChart.s0: Boolean
    get() = mDrawBorders
    set(value) { mDrawBorders = value }
var BarChart.t0: Boolean
    get() = mClipValuesToContent
    set(value) { mClipValuesToContent = value }
var BarChart.u0: Float
    get() = mMinOffset
    set(value) { mMinOffset = value }
var BarChart.v0: Boolean
    get() = mKeepPositionOnRotation
    set(value) { mKeepPositionOnRotation = value }
/**
 * Sum of render times in milliseconds; with E0 at 10 and this at 300, the logged average is 30.
 */
var BarChart.D0: Long
    get() = totalTime
    set(value) { totalTime = value }
var BarChart.E0: Long
    get() = drawCycles
    set(value) { drawCycles = value }
/**
 * Scratch objects reused across calls so drawing and touch handling need not allocate.
 */
var BarChart.F0: RectF
    get() = mOffsetsBuffer
    set(value) { mOffsetsBuffer = value }
var BarChart.G0: Matrix
    get() = mZoomMatrixBuffer
    set(value) { mZoomMatrixBuffer = value }
var BarChart.H0: MPPointD
    get() = posForGetLowestVisibleX
    set(value) { posForGetLowestVisibleX = value }
var BarChart.I0: MPPointD
    get() = posForGetHighestVisibleX
    set(value) { posForGetHighestVisibleX = value }
var BarChart.J0: FloatArray
    get() = mGetPositionBuffer
    set(value) { mGetPositionBuffer = value }
/**
 * The JVM accessors of this and the next three properties end in an underscore.
 */
@get:JvmName("getK0_")
@set:JvmName("setK0_")
var BarChart.K0: Boolean
    get() = mHighlightFullBarEnabled
    set(value) { mHighlightFullBarEnabled = value }
/**
 * Draws each value label above its bar rather than inside it.
 */
@get:JvmName("getL0_")
@set:JvmName("setL0_")
var BarChart.L0: Boolean
    get() = mDrawValueAboveBar
    set(value) { mDrawValueAboveBar = value }
/**
 * Draws a shadow behind each bar across the full axis height.
 */
@get:JvmName("getM0_")
@set:JvmName("setM0_")
var BarChart.M0: Boolean
    get() = mDrawBarShadow
    set(value) { mDrawBarShadow = value }
/**
 * Adds half a bar width at each end of the x range so the edge bars are not cut off.
 */
@get:JvmName("getN0_")
@set:JvmName("setN0_")
var BarChart.N0: Boolean
    get() = mFitBars
    set(value) { mFitBars = value }

/** mChartTouchListener; the written-back code builds it field by field through [P5.a_2]. */
var BarChart.K: Any
    get() = mChartTouchListener
    set(value) { mChartTouchListener = if (value is P5.a_2) value.build() else value as ChartTouchListener }
