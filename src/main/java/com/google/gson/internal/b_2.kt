package com.google.gson.internal

import androidx.compose.runtime.MutableIntState
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * The chart's value-selected listener (kind 3 of a merged class): a tapped bar becomes the
 * selected index; a tap beside the bars keeps the selection.
 */
class b_2(private val selectedIndex: MutableIntState, private val kind: Int) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e != null) selectedIndex.intValue = e.x.toInt()
    }

    override fun onNothingSelected() {
    }
}
