// Stand-in for MPAndroidChart (com.github.mikephil.charting): formatter.DefaultValueFormatter, a value with a fixed number of decimals.
package com.github.mikephil.charting.formatter

import java.text.DecimalFormat

open class DefaultValueFormatter(digits: Int) : ValueFormatter() {
    private val format = DecimalFormat("###,###,###,##0" + if (digits > 0) "." + "0".repeat(digits) else "")

    override fun getFormattedValue(value: Float): String = format.format(value.toDouble())
}
