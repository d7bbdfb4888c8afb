// Stand-in for MPAndroidChart (com.github.mikephil.charting): data.BarDataSet, a list of bars with their colours and value style.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

class BarDataSet(yVals: List<BarEntry?>, label: String?) : IBarDataSet {
    @JvmField var mColors: List<Int> = listOf(Color.rgb(140, 234, 255))
    @JvmField var mValueColors: List<Int> = listOf(Color.BLACK)
    @JvmField var mLabel: String? = label
    @JvmField var mAxisDependency = YAxis.AxisDependency.LEFT
    @JvmField var mHighlightEnabled = true
    @JvmField var mValueFormatter: ValueFormatter? = null
    @JvmField var mForm = Legend.LegendForm.DEFAULT
    @JvmField var mFormSize = Float.NaN
    @JvmField var mFormLineWidth = Float.NaN
    @JvmField var mDrawValues = true
    @JvmField var mDrawIcons = true
    @JvmField var mIconsOffset = MPPointF()
    @JvmField var mValueTextSize = 17f
    @JvmField var mVisible = true
    @JvmField var mEntries: List<BarEntry?> = yVals
    @JvmField var mYMax = -Float.MAX_VALUE
    @JvmField var mYMin = Float.MAX_VALUE
    @JvmField var mXMax = -Float.MAX_VALUE
    @JvmField var mXMin = Float.MAX_VALUE
    @JvmField var mHighLightColor = Color.rgb(255, 187, 115)
    @JvmField var mStackSize = 1
    @JvmField var mBarShadowColor = Color.rgb(215, 215, 215)
    @JvmField var mBarBorderColor = Color.BLACK
    @JvmField var mHighLightAlpha = 120
    @JvmField var mStackLabels = arrayOf("Stack")

    init {
        calcMinMax()
    }

    /** Skips null entries and entries whose y is NaN. */
    override fun calcMinMax() {
        mYMax = -Float.MAX_VALUE; mYMin = Float.MAX_VALUE
        mXMax = -Float.MAX_VALUE; mXMin = Float.MAX_VALUE
        for (e in mEntries) {
            if (e == null || e.y.isNaN()) continue
            if (e.y < mYMin) mYMin = e.y
            if (e.y > mYMax) mYMax = e.y
            if (e.x < mXMin) mXMin = e.x
            if (e.x > mXMax) mXMax = e.x
        }
    }

    fun setColors(colors: List<Int>) { mColors = colors }
    fun setColor(color: Int) { mColors = listOf(color) }
    fun setValueTextColor(color: Int) { mValueColors = listOf(color) }
    fun setValueTextSize(size: Float) { mValueTextSize = Utils.convertDpToPixel(size) }
    /**
     * A null formatter is stored here, so valueFormatter can give null; the library ignores a null
     * argument and gives a default formatter when none is set.
     */
    fun setValueFormatter(formatter: ValueFormatter?) { mValueFormatter = formatter }
    fun setDrawValues(enabled: Boolean) { mDrawValues = enabled }
    fun setHighLightColor(color: Int) { mHighLightColor = color }
    fun setHighLightAlpha(alpha: Int) { mHighLightAlpha = alpha }
    fun setAxisDependency(dependency: YAxis.AxisDependency) { mAxisDependency = dependency }
    fun getLabel() = mLabel

    override val axisDependency get() = mAxisDependency
    override val color get() = mColors[0]
    override val colors get() = mColors
    override val entryCount get() = mEntries.size
    override val isVisible get() = mVisible
    override val isDrawValuesEnabled get() = mDrawValues
    override val isHighlightEnabled get() = mHighlightEnabled
    override val valueTextSize get() = mValueTextSize
    override val valueFormatter get() = mValueFormatter
    override val highLightColor get() = mHighLightColor
    override val highLightAlpha get() = mHighLightAlpha
    override val yMin get() = mYMin
    override val yMax get() = mYMax
    override val xMin get() = mXMin
    override val xMax get() = mXMax
    override fun getColor(index: Int) = mColors[index % mColors.size]
    override fun getValueTextColor(index: Int) = mValueColors[index % mValueColors.size]
    /**
     * A null entry throws here, whereas the library returns the null as it is.
     */
    override fun getEntryForIndex(index: Int): BarEntry = mEntries[index]!!
    override fun getEntryIndex(entry: BarEntry) = mEntries.indexOf(entry)
}
