// Stand-in for MPAndroidChart (com.github.mikephil.charting): listener.BarLineChartTouchListener, taps select values and drags scroll the chart.
package com.github.mikephil.charting.listener

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs

class BarLineChartTouchListener(chart: BarChart, touchMatrix: Matrix, dragTriggerDistance: Float) : ChartTouchListener(chart) {
    @JvmField var mMatrix: Matrix = touchMatrix
    @JvmField var mSavedMatrix = Matrix()
    @JvmField var mTouchStartPoint: MPPointF = MPPointF.getInstance(0f, 0f)
    @JvmField var mDragTriggerDist = dragTriggerDistance

    // Kept for callers that set them; this stand-in has no pinch zoom and no fling deceleration.
    @JvmField var mTouchPointCenter: MPPointF = MPPointF.getInstance(0f, 0f)
    @JvmField var mSavedXDist = 1f
    @JvmField var mSavedYDist = 1f
    @JvmField var mSavedDist = 1f
    @JvmField var mDecelerationLastTime = 0L
    @JvmField var mDecelerationCurrentPoint: MPPointF = MPPointF.getInstance(0f, 0f)
    @JvmField var mDecelerationVelocity: MPPointF = MPPointF.getInstance(0f, 0f)
    @JvmField var mMinScalePointerDistance = Utils.convertDpToPixel(3.5f)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Every event reaches the gesture detector here, even during a drag; the library feeds it
        // only while no drag or zoom is in progress.
        mGestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mChart.mGestureListener?.onChartGestureStart(event, mLastGesture)
                mSavedMatrix.set(mMatrix)
                mTouchStartPoint.x = event.x
                mTouchStartPoint.y = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dX = event.x - mTouchStartPoint.x
                val dY = event.y - mTouchStartPoint.y
                if (mTouchMode == DRAG) {
                    mChart.disableScroll()
                    val x = if (mChart.mDragXEnabled) dX else 0f
                    val y = if (mChart.mDragYEnabled) dY else 0f
                    mMatrix.set(mSavedMatrix)
                    mMatrix.postTranslate(x, y)
                    mChart.mViewPortHandler.refresh(mMatrix, mChart, true)
                    mChart.mGestureListener?.onChartTranslate(event, x, y)
                } else if (mTouchMode == NONE && abs(dX) > mDragTriggerDist && (mChart.mDragXEnabled || mChart.mDragYEnabled)) {
                    mLastGesture = ChartGesture.DRAG
                    mTouchMode = DRAG
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mTouchMode = NONE
                mChart.enableScroll()
                mChart.mGestureListener?.onChartGestureEnd(event, mLastGesture)
            }
        }
        mMatrix = mChart.mViewPortHandler.refresh(mMatrix, mChart, true)
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        mLastGesture = ChartGesture.SINGLE_TAP
        mChart.mGestureListener?.onChartSingleTapped(e)
        if (!mChart.mHighLightPerTapEnabled) return false
        performHighlight(mChart.getHighlightByTouchPoint(e.x, e.y), e)
        return super.onSingleTapUp(e)
    }

    override fun onLongPress(e: MotionEvent) {
        mLastGesture = ChartGesture.LONG_PRESS
        mChart.mGestureListener?.onChartLongPressed(e)
    }

    /**
     * This only reports the double tap; the library also zooms in around the tap when double-tap
     * zoom is turned on.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        mLastGesture = ChartGesture.DOUBLE_TAP
        mChart.mGestureListener?.onChartDoubleTapped(e)
        return super.onDoubleTap(e)
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        mLastGesture = ChartGesture.FLING
        mChart.mGestureListener?.onChartFling(e1, e2, velocityX, velocityY)
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
