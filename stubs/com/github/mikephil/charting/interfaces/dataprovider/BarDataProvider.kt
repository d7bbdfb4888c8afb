// Stand-in for MPAndroidChart (com.github.mikephil.charting): interfaces.dataprovider.BarDataProvider, what renderers and highlighters ask of a bar chart.
package com.github.mikephil.charting.interfaces.dataprovider

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.utils.Transformer

interface BarDataProvider {
    val barData: BarData
    fun getTransformer(axis: YAxis.AxisDependency): Transformer
    fun isInverted(axis: YAxis.AxisDependency): Boolean
    fun getMaxHighlightDistance(): Float
    fun getMaxVisibleCount(): Int
    fun isDrawValueAboveBarEnabled(): Boolean
}
