// Stand-in for MPAndroidChart (com.github.mikephil.charting): formatter.ValueFormatter, turns axis and bar values into text.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarEntry

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
    open fun getAxisLabel(value: Float, axis: AxisBase?): String = getFormattedValue(value)
    open fun getBarLabel(barEntry: BarEntry): String = getFormattedValue(barEntry.y)
}
