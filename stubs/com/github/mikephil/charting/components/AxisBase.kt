// Stand-in for MPAndroidChart (com.github.mikephil.charting): components.AxisBase, an axis's range, label entries and style.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.abs

abstract class AxisBase : ComponentBase() {
    @JvmField var mAxisValueFormatter: ValueFormatter? = null
    @JvmField var mEntries = FloatArray(0)
    @JvmField var mEntryCount = 0
    @JvmField var mDecimals = 0
    @JvmField var mLabelCount = 6
    @JvmField var mGranularity = 1f
    @JvmField var mGranularityEnabled = false
    @JvmField var mForceLabels = false
    @JvmField var mDrawGridLines = true
    @JvmField var mDrawAxisLine = true
    @JvmField var mDrawLabels = true
    @JvmField var mCenterAxisLabels = false
    @JvmField var mSpaceMin = 0f
    @JvmField var mSpaceMax = 0f
    @JvmField var mCustomAxisMin = false
    @JvmField var mCustomAxisMax = false
    @JvmField var mAxisMaximum = 0f
    @JvmField var mAxisMinimum = 0f
    @JvmField var mAxisRange = 0f

    /**
     * The first default formatter is cached and kept even if mDecimals changes later;
     * MPAndroidChart makes a new default formatter whenever its decimal count no longer matches
     * mDecimals.
     */
    fun getValueFormatter(): ValueFormatter =
        mAxisValueFormatter ?: DefaultValueFormatter(mDecimals).also { mAxisValueFormatter = it }

    fun setValueFormatter(formatter: ValueFormatter?) { mAxisValueFormatter = formatter }

    fun setGranularity(granularity: Float) { mGranularity = granularity; mGranularityEnabled = true }
    fun setLabelCount(count: Int) { mLabelCount = count.coerceIn(2, 25); mForceLabels = false }
    fun setDrawGridLines(enabled: Boolean) { mDrawGridLines = enabled }
    fun setDrawAxisLine(enabled: Boolean) { mDrawAxisLine = enabled }
    fun setDrawLabels(enabled: Boolean) { mDrawLabels = enabled }

    fun setAxisMinimum(min: Float) {
        mCustomAxisMin = true
        mAxisMinimum = min
        mAxisRange = abs(mAxisMaximum - min)
    }

    fun setAxisMaximum(max: Float) {
        mCustomAxisMax = true
        mAxisMaximum = max
        mAxisRange = abs(max - mAxisMinimum)
    }

    /** Sets the range from the data's bounds, less what is fixed, with the space before and after. */
    open fun calculate(dataMin: Float, dataMax: Float) {
        var min = if (mCustomAxisMin) mAxisMinimum else dataMin - mSpaceMin
        var max = if (mCustomAxisMax) mAxisMaximum else dataMax + mSpaceMax
        if (abs(max - min) == 0f) { max += 1f; min -= 1f }
        mAxisMinimum = min
        mAxisMaximum = max
        mAxisRange = abs(max - min)
    }

    fun getFormattedLabel(index: Int): String =
        if (index < 0 || index >= mEntries.size) "" else getValueFormatter().getAxisLabel(mEntries[index], this)
}
