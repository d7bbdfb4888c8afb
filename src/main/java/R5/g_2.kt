// MPAndroidChart's utils.ViewPortHandler (stand-in in stubs/).
package R5

import android.graphics.Matrix
import android.graphics.RectF
import android.view.View
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * a and b return the handler's own touch matrix and content rectangle, so changing them changes
 * the viewport itself.
 */
val ViewPortHandler.a: Matrix get() = mMatrixTouch
val ViewPortHandler.b: RectF get() = mContentRect
/**
 * c and d read and write the stored chart width and height.
 */
var ViewPortHandler.c: Float
    get() = mChartWidth
    set(value) { mChartWidth = value }
var ViewPortHandler.d: Float
    get() = mChartHeight
    set(value) { mChartHeight = value }
var ViewPortHandler.f: Float
    get() = mMaxScaleY
    set(value) { mMaxScaleY = value }

/**
 * h and g set the minimum and maximum X scale.
 */
fun ViewPortHandler.h(xScale: Float) = setMinimumScaleX(xScale)
fun ViewPortHandler.g(xScale: Float) = setMaximumScaleX(xScale)
fun ViewPortHandler.e(matrix: Matrix, content: RectF) = limitTransAndScale(matrix, content)
/**
 * f passes newMatrix and the chart view to refresh; invalidate goes through unchanged and decides
 * whether the chart is redrawn.
 */
fun ViewPortHandler.f(newMatrix: Matrix, chart: View, invalidate: Boolean) = refresh(newMatrix, chart, invalidate)
