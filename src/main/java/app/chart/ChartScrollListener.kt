/*
 * After each drag step on a bar chart, records the x value at the left edge of its content area
 * into shared float state. Every other gesture callback does nothing.
 */
package app.chart

import H5.A0
import android.view.MotionEvent
import androidx.compose.runtime.MutableFloatState
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 * Keeps the x value at the chart's left edge in [scrollPosition] after each drag, so the chart
 * opens there again when it is rebuilt.
 */
class ChartScrollListener(private val scrollPosition: MutableFloatState, private val chart: BarChart, private val kind: Int) : OnChartGestureListener {
    /**
     * Called on each translate step while dragging, so the stored position follows the scroll as
     * it happens, not only when the drag ends.
     */
    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
        val handler = chart.getViewPortHandler()
        // The content area's top-left pixel is passed to getValuesByTouchPoint on chart.A0, and
        // only the x of the result is stored, as a Float.
        scrollPosition.floatValue = chart.A0.getValuesByTouchPoint(handler.contentLeft(), handler.contentTop()).x.toFloat()
    }

    /**
     * The interface requires these callbacks; they are left empty.
     */
    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}
    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}
    override fun onChartLongPressed(me: MotionEvent) {}
    override fun onChartDoubleTapped(me: MotionEvent) {}
    override fun onChartSingleTapped(me: MotionEvent) {}
    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent, velocityX: Float, velocityY: Float) {}
    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {}
}
