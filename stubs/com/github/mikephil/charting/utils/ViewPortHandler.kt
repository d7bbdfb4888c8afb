// Stand-in for MPAndroidChart (com.github.mikephil.charting): utils.ViewPortHandler, the content area and the touch (zoom/scroll) matrix.
package com.github.mikephil.charting.utils

import android.graphics.Matrix
import android.graphics.RectF
import android.view.View

class ViewPortHandler {
    @JvmField val mMatrixTouch = Matrix()
    @JvmField val mContentRect = RectF()
    @JvmField var mChartWidth = 0f
    @JvmField var mChartHeight = 0f
    @JvmField var mMinScaleX = 1f
    @JvmField var mMaxScaleX = Float.MAX_VALUE
    @JvmField var mMinScaleY = 1f
    @JvmField var mMaxScaleY = Float.MAX_VALUE
    @JvmField var mScaleX = 1f
    @JvmField var mScaleY = 1f
    @JvmField var mTransX = 0f
    @JvmField var mTransY = 0f
    private val values = FloatArray(9)

    fun setChartDimens(width: Float, height: Float) {
        val offsetLeft = offsetLeft()
        val offsetTop = offsetTop()
        val offsetRight = offsetRight()
        val offsetBottom = offsetBottom()
        mChartWidth = width
        mChartHeight = height
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom)
    }

    fun hasChartDimens() = mChartWidth > 0 && mChartHeight > 0

    fun restrainViewPort(offsetLeft: Float, offsetTop: Float, offsetRight: Float, offsetBottom: Float) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom)
    }

    fun offsetLeft() = mContentRect.left
    fun offsetRight() = mChartWidth - mContentRect.right
    fun offsetTop() = mContentRect.top
    fun offsetBottom() = mChartHeight - mContentRect.bottom
    fun contentTop() = mContentRect.top
    fun contentLeft() = mContentRect.left
    fun contentRight() = mContentRect.right
    fun contentBottom() = mContentRect.bottom
    fun contentWidth() = mContentRect.width()
    fun contentHeight() = mContentRect.height()
    fun getContentRect() = mContentRect
    fun getMatrixTouch() = mMatrixTouch
    fun getContentCenter(): MPPointF = MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY())
    fun getScaleX() = mScaleX
    fun getScaleY() = mScaleY

    fun setMinimumScaleX(xScale: Float) {
        mMinScaleX = xScale.coerceAtLeast(1f)
        limitTransAndScale(mMatrixTouch, mContentRect)
    }

    fun setMaximumScaleX(xScale: Float) {
        mMaxScaleX = if (xScale == 0f) Float.MAX_VALUE else xScale
        limitTransAndScale(mMatrixTouch, mContentRect)
    }

    fun setMaximumScaleY(yScale: Float) {
        mMaxScaleY = if (yScale == 0f) Float.MAX_VALUE else yScale
        limitTransAndScale(mMatrixTouch, mContentRect)
    }

    /** Keeps the scale within its limits and the translation within the content. */
    fun limitTransAndScale(matrix: Matrix, content: RectF) {
        matrix.getValues(values)
        // In this stub, coerceIn throws when a minimum scale is above the maximum, for example
        // after setMaximumScaleX(0.5f) while the minimum is 1. MPAndroidChart's min/max clamp lets
        // the maximum win instead.
        mScaleX = values[Matrix.MSCALE_X].coerceIn(mMinScaleX, mMaxScaleX)
        mScaleY = values[Matrix.MSCALE_Y].coerceIn(mMinScaleY, mMaxScaleY)
        // No drag offset widens the allowed translation here, so this matches MPAndroidChart only
        // while its drag offsets are zero.
        val maxTransX = -content.width() * (mScaleX - 1f)
        mTransX = values[Matrix.MTRANS_X].coerceIn(maxTransX, 0f)
        val maxTransY = content.height() * (mScaleY - 1f)
        mTransY = values[Matrix.MTRANS_Y].coerceIn(0f, maxTransY)
        values[Matrix.MSCALE_X] = mScaleX
        values[Matrix.MSCALE_Y] = mScaleY
        values[Matrix.MTRANS_X] = mTransX
        values[Matrix.MTRANS_Y] = mTransY
        matrix.setValues(values)
    }

    /** Takes [newMatrix] as the touch matrix, limited, and writes the limited matrix back into it. */
    fun refresh(newMatrix: Matrix, chart: View, invalidate: Boolean): Matrix {
        mMatrixTouch.set(newMatrix)
        limitTransAndScale(mMatrixTouch, mContentRect)
        if (invalidate) chart.invalidate()
        newMatrix.set(mMatrixTouch)
        return newMatrix
    }

    /** Scrolls so that the pixel position [transformedPts] comes to the content's top-left corner. */
    fun centerViewPort(transformedPts: FloatArray, view: View) {
        val save = Matrix(mMatrixTouch)
        save.postTranslate(-(transformedPts[0] - offsetLeft()), -(transformedPts[1] - offsetTop()))
        refresh(save, view, true)
    }

    fun isInBoundsLeft(x: Float) = mContentRect.left <= x + 1
    fun isInBoundsRight(x: Float) = mContentRect.right >= (x * 100f).toInt() / 100f - 1
    fun isInBoundsTop(y: Float) = mContentRect.top <= y
    fun isInBoundsBottom(y: Float) = mContentRect.bottom >= (y * 100f).toInt() / 100f
    fun isInBoundsX(x: Float) = isInBoundsLeft(x) && isInBoundsRight(x)
    fun isFullyZoomedOutX() = mScaleX <= mMinScaleX && mMinScaleX <= 1f
}
