// Stand-in for MPAndroidChart (com.github.mikephil.charting): interfaces.datasets.IBarDataSet, what renderers read of a bar data set.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

interface IBarDataSet {
    val axisDependency: YAxis.AxisDependency
    val color: Int
    val colors: List<Int>
    val entryCount: Int
    val isVisible: Boolean
    val isDrawValuesEnabled: Boolean
    val isHighlightEnabled: Boolean
    val valueTextSize: Float
    val valueFormatter: ValueFormatter?
    val highLightColor: Int
    val highLightAlpha: Int
    val yMin: Float
    val yMax: Float
    val xMin: Float
    val xMax: Float
    fun getColor(index: Int): Int
    fun getValueTextColor(index: Int): Int
    fun getEntryForIndex(index: Int): BarEntry
    fun getEntryIndex(entry: BarEntry): Int
    fun calcMinMax()
}
