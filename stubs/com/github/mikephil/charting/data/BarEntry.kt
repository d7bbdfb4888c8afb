// Stand-in for MPAndroidChart (com.github.mikephil.charting): data.BarEntry, one bar (not stacked).
package com.github.mikephil.charting.data

class BarEntry @JvmOverloads constructor(x: Float, y: Float, data: Any? = null) : Entry(x, y, data)
