// Stand-in for MPAndroidChart (com.github.mikephil.charting): renderer.AxisRenderer, works out an axis's label values and holds its paints.
package com.github.mikephil.charting.renderer

import android.graphics.Color
import android.graphics.Paint
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

abstract class AxisRenderer(
    viewPortHandler: ViewPortHandler,
    @JvmField var mTrans: Transformer?,
    @JvmField var mAxis: AxisBase
) : Renderer(viewPortHandler) {
    @JvmField var mGridPaint = Paint().apply { color = Color.GRAY; strokeWidth = 1f; style = Paint.Style.STROKE; alpha = 90 }
    @JvmField var mAxisLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField var mAxisLinePaint = Paint().apply { color = Color.BLACK; strokeWidth = 1f; style = Paint.Style.STROKE }

    /** Narrows [min]..[max] to what is visible when the chart is zoomed or scrolled, then computes the label values. */
    open fun computeAxis(min: Float, max: Float, inverted: Boolean) {
        // Here min and max pass on unchanged and inverted is ignored; the library first narrows
        // them to the visible range when the chart is zoomed or scrolled.
        computeAxisValues(min, max)
    }

    /** Label values at a round interval, no finer than the granularity when that is set. */
    protected open fun computeAxisValues(min: Float, max: Float) {
        val labelCount = mAxis.mLabelCount
        val range = abs(max - min).toDouble()
        if (labelCount == 0 || range <= 0 || range.isInfinite()) {
            mAxis.mEntries = FloatArray(0); mAxis.mEntryCount = 0
            return
        }
        // Forced label counts and centred labels are not handled here; with forced labels the
        // library spaces them evenly from min to max.
        var interval = roundToSignificant(range / labelCount)
        if (mAxis.mGranularityEnabled && interval < mAxis.mGranularity) interval = mAxis.mGranularity.toDouble()
        val magnitude = 10.0.pow(floor(log10(interval)))
        if ((interval / magnitude).toInt() > 5) interval = floor(10 * magnitude)
        val first = ceil(min / interval) * interval
        val last = floor(max / interval) * interval
        val values = ArrayList<Float>()
        var f = first
        while (f <= last + interval / 1e6) {
            values.add((if (f == 0.0) 0.0 else f).toFloat())
            f += interval
        }
        mAxis.mEntries = values.toFloatArray()
        mAxis.mEntryCount = values.size
        mAxis.mDecimals = if (interval < 1) ceil(-log10(interval)).toInt() else 0
    }

    private fun roundToSignificant(value: Double): Double {
        if (value == 0.0 || value.isNaN()) return 0.0
        val magnitude = 10.0.pow(1 - ceil(log10(abs(value))).toInt())
        return Math.round(value * magnitude) / magnitude
    }
}
