// Stand-in for MPAndroidChart (com.github.mikephil.charting): listener.ChartTouchListener, the base of the chart's touch handling.
package com.github.mikephil.charting.listener

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.highlight.Highlight

abstract class ChartTouchListener(@JvmField var mChart: BarChart) : GestureDetector.SimpleOnGestureListener(), View.OnTouchListener {
    enum class ChartGesture { NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }

    @JvmField var mLastGesture = ChartGesture.NONE
    @JvmField var mTouchMode = NONE
    @JvmField var mLastHighlighted: Highlight? = null
    @JvmField var mGestureDetector = GestureDetector(mChart.context, this)

    /** Selects [h], or unselects when it is the value already selected. */
    protected fun performHighlight(h: Highlight?, e: MotionEvent?) {
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true)
            mLastHighlighted = null
        } else {
            mChart.highlightValue(h, true)
            mLastHighlighted = h
        }
    }

    companion object {
        const val NONE = 0
        const val DRAG = 1
    }
}
