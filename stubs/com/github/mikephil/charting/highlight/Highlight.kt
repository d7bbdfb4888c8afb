// Stand-in for MPAndroidChart (com.github.mikephil.charting): highlight.Highlight, a selected value and where it is drawn.
package com.github.mikephil.charting.highlight

import com.github.mikephil.charting.components.YAxis

class Highlight(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val xPx: Float,
    @JvmField val yPx: Float,
    @JvmField val dataSetIndex: Int,
    @JvmField val axis: YAxis.AxisDependency
) {
    @JvmField var drawX = 0f
    @JvmField var drawY = 0f

    fun equalTo(h: Highlight?) = h != null && h.dataSetIndex == dataSetIndex && h.x == x
}
