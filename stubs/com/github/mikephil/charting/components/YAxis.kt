// Stand-in for MPAndroidChart (com.github.mikephil.charting): components.YAxis, a vertical axis on the left or the right.
package com.github.mikephil.charting.components

class YAxis(@JvmField val mAxisDependency: AxisDependency = AxisDependency.LEFT) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }

    @JvmField var mInverted = false
    @JvmField var mSpacePercentTop = 10f
    @JvmField var mSpacePercentBottom = 10f

    init {
        mYOffset = 0f
    }

    val axisDependency get() = mAxisDependency
    val isInverted get() = mInverted

    fun needsOffset() = mEnabled && mDrawLabels

    /** As AxisBase, with the space above and below taken as a percentage of the range. */
    override fun calculate(dataMin: Float, dataMax: Float) {
        var min = if (mCustomAxisMin) mAxisMinimum else dataMin
        var max = if (mCustomAxisMax) mAxisMaximum else dataMax
        if (max - min == 0f) { max += 1f; min -= 1f }
        val range = max - min
        if (!mCustomAxisMin) min -= range / 100f * mSpacePercentBottom
        if (!mCustomAxisMax) max += range / 100f * mSpacePercentTop
        mAxisMinimum = min
        mAxisMaximum = max
        mAxisRange = kotlin.math.abs(max - min)
    }
}
