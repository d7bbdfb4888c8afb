// Stand-in for MPAndroidChart (com.github.mikephil.charting): utils.Transformer, chart values to pixels and back.
package com.github.mikephil.charting.utils

import android.graphics.Matrix

class Transformer(@JvmField val mViewPortHandler: ViewPortHandler) {
    @JvmField val mMatrixValueToPx = Matrix()
    @JvmField val mMatrixOffset = Matrix()
    private val pixelToValue = Matrix()

    fun prepareMatrixValuePx(xChartMin: Float, deltaX: Float, deltaY: Float, yChartMin: Float) {
        // A zero delta is divided as 1 here, giving a scale of the whole content size.
        // MPAndroidChart divides by zero and then sets the infinite scale to 0.
        val scaleX = mViewPortHandler.contentWidth() / (if (deltaX == 0f) 1f else deltaX)
        val scaleY = mViewPortHandler.contentHeight() / (if (deltaY == 0f) 1f else deltaY)
        mMatrixValueToPx.reset()
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin)
        mMatrixValueToPx.postScale(scaleX, -scaleY)
    }

    fun prepareMatrixOffset(inverted: Boolean) {
        mMatrixOffset.reset()
        if (!inverted) {
            mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(), mViewPortHandler.mChartHeight - mViewPortHandler.offsetBottom())
        } else {
            mMatrixOffset.setTranslate(mViewPortHandler.offsetLeft(), -mViewPortHandler.offsetTop())
            mMatrixOffset.postScale(1f, -1f)
        }
    }

    /** Converts interleaved x, y values to pixels in place. */
    fun pointValuesToPixel(pts: FloatArray) {
        mMatrixValueToPx.mapPoints(pts)
        mViewPortHandler.mMatrixTouch.mapPoints(pts)
        mMatrixOffset.mapPoints(pts)
    }

    fun pixelsToValue(pixels: FloatArray) {
        mMatrixOffset.invert(pixelToValue)
        pixelToValue.mapPoints(pixels)
        mViewPortHandler.mMatrixTouch.invert(pixelToValue)
        pixelToValue.mapPoints(pixels)
        mMatrixValueToPx.invert(pixelToValue)
        pixelToValue.mapPoints(pixels)
    }

    fun getValuesByTouchPoint(x: Float, y: Float): MPPointD {
        val pts = floatArrayOf(x, y)
        pixelsToValue(pts)
        return MPPointD.getInstance(pts[0].toDouble(), pts[1].toDouble())
    }

    fun getPixelForValues(x: Float, y: Float): MPPointD {
        val pts = floatArrayOf(x, y)
        pointValuesToPixel(pts)
        return MPPointD.getInstance(pts[0].toDouble(), pts[1].toDouble())
    }
}
