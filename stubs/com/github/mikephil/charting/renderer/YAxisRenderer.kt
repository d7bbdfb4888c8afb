// Stand-in for MPAndroidChart (com.github.mikephil.charting): renderer.YAxisRenderer, draws a y axis's labels beside the content.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

open class YAxisRenderer(viewPortHandler: ViewPortHandler, @JvmField var mYAxis: YAxis, trans: Transformer?) :
    AxisRenderer(viewPortHandler, trans, mYAxis) {

    fun renderAxisLabels(c: Canvas) {
        if (!mYAxis.mEnabled || !mYAxis.mDrawLabels) return
        mAxisLabelPaint.textSize = mYAxis.mTextSize
        mAxisLabelPaint.color = mYAxis.mTextColor
        // Only the axis side sets the placement; the inside/outside label position that
        // MPAndroidChart also weighs is not read here.
        val x = if (mYAxis.mAxisDependency == YAxis.AxisDependency.LEFT) {
            mAxisLabelPaint.textAlign = Paint.Align.RIGHT
            mViewPortHandler.offsetLeft() - mYAxis.mXOffset
        } else {
            mAxisLabelPaint.textAlign = Paint.Align.LEFT
            mViewPortHandler.contentRight() + mYAxis.mXOffset
        }
        val entries = mYAxis.mEntries
        val positions = FloatArray(entries.size * 2)
        for (i in entries.indices) positions[i * 2 + 1] = entries[i]
        mTrans!!.pointValuesToPixel(positions)
        val halfHeight = mAxisLabelPaint.textSize / 2.5f
        for (i in entries.indices) {
            c.drawText(mYAxis.getFormattedLabel(i), x, positions[i * 2 + 1] + halfHeight + mYAxis.mYOffset, mAxisLabelPaint)
        }
    }

    /** The widest label, to make room for the axis. */
    fun requiredWidth(): Float {
        mAxisLabelPaint.textSize = mYAxis.mTextSize
        val widest = (0 until mYAxis.mEntries.size).maxOfOrNull { mAxisLabelPaint.measureText(mYAxis.getFormattedLabel(it)) } ?: 0f
        return widest + mYAxis.mXOffset * 2
    }
}
