// Stand-in for MPAndroidChart (com.github.mikephil.charting): data.BarData, the data sets of a bar chart, their bounds and the bar width.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class BarData(dataSets: List<IBarDataSet>) {
    constructor(vararg dataSets: IBarDataSet) : this(dataSets.toList())

    @JvmField var mYMax = -Float.MAX_VALUE
    @JvmField var mYMin = Float.MAX_VALUE
    @JvmField var mXMax = -Float.MAX_VALUE
    @JvmField var mXMin = Float.MAX_VALUE
    @JvmField var mLeftAxisMax = -Float.MAX_VALUE
    @JvmField var mLeftAxisMin = Float.MAX_VALUE
    @JvmField var mRightAxisMax = -Float.MAX_VALUE
    @JvmField var mRightAxisMin = Float.MAX_VALUE
    @JvmField var mDataSets: List<IBarDataSet> = dataSets
    @JvmField var mBarWidth = 0.85f

    init {
        calcMinMax()
    }

    var barWidth: Float
        get() = mBarWidth
        set(value) { mBarWidth = value }

    val dataSets get() = mDataSets
    val dataSetCount get() = mDataSets.size
    val entryCount get() = mDataSets.sumOf { it.entryCount }

    /** Bounds over all data sets; an axis with no set of its own takes the other axis's bounds. */
    fun calcMinMax() {
        mYMax = -Float.MAX_VALUE; mYMin = Float.MAX_VALUE; mXMax = -Float.MAX_VALUE; mXMin = Float.MAX_VALUE
        mLeftAxisMax = -Float.MAX_VALUE; mLeftAxisMin = Float.MAX_VALUE
        mRightAxisMax = -Float.MAX_VALUE; mRightAxisMin = Float.MAX_VALUE
        for (set in mDataSets) {
            mYMax = maxOf(mYMax, set.yMax); mYMin = minOf(mYMin, set.yMin)
            mXMax = maxOf(mXMax, set.xMax); mXMin = minOf(mXMin, set.xMin)
            if (set.axisDependency == YAxis.AxisDependency.LEFT) {
                mLeftAxisMax = maxOf(mLeftAxisMax, set.yMax); mLeftAxisMin = minOf(mLeftAxisMin, set.yMin)
            } else {
                mRightAxisMax = maxOf(mRightAxisMax, set.yMax); mRightAxisMin = minOf(mRightAxisMin, set.yMin)
            }
        }
        if (mLeftAxisMax == -Float.MAX_VALUE) { mLeftAxisMax = mRightAxisMax; mLeftAxisMin = mRightAxisMin }
        if (mRightAxisMax == -Float.MAX_VALUE) { mRightAxisMax = mLeftAxisMax; mRightAxisMin = mLeftAxisMin }
    }

    fun getYMin(axis: YAxis.AxisDependency) = if (axis == YAxis.AxisDependency.LEFT) mLeftAxisMin else mRightAxisMin
    fun getYMax(axis: YAxis.AxisDependency) = if (axis == YAxis.AxisDependency.LEFT) mLeftAxisMax else mRightAxisMax

    fun getDataSetByIndex(index: Int): IBarDataSet? = mDataSets.getOrNull(index)

    fun getEntryForHighlight(highlight: Highlight): BarEntry? {
        val set = getDataSetByIndex(highlight.dataSetIndex) ?: return null
        // Only an entry whose x equals the highlight's x exactly is found here, else null; the
        // library returns the entry whose x is closest.
        return (0 until set.entryCount).map { set.getEntryForIndex(it) }.firstOrNull { it.x == highlight.x }
    }

    fun notifyDataChanged() {
        mDataSets.forEach { it.calcMinMax() }
        calcMinMax()
    }
}
