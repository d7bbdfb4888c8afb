// Stand-in for MPAndroidChart (com.github.mikephil.charting): highlight.ChartHighlighter and BarHighlighter, the value under a touch point.
package com.github.mikephil.charting.highlight

import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import kotlin.math.abs

open class ChartHighlighter(@JvmField protected val mChart: BarDataProvider) {

    /** The entry whose x is nearest the touched x, within the chart's highlight distance. */
    open fun getHighlight(x: Float, y: Float): Highlight? {
        val data = mChart.barData
        var best: Highlight? = null
        var bestDistance = Float.MAX_VALUE
        data.dataSets.forEachIndexed { setIndex, set ->
            if (!set.isHighlightEnabled) return@forEachIndexed
            val trans = mChart.getTransformer(set.axisDependency)
            for (i in 0 until set.entryCount) {
                val e = set.getEntryForIndex(i)
                val px = trans.getPixelForValues(e.x, e.y)
                val distance = abs(px.x.toFloat() - x)
                if (distance < bestDistance) {
                    bestDistance = distance
                    best = Highlight(e.x, e.y, px.x.toFloat(), px.y.toFloat(), setIndex, set.axisDependency)
                }
            }
        }
        return best?.takeIf { bestDistance < mChart.getMaxHighlightDistance() }
    }
}

class BarHighlighter(chart: BarDataProvider) : ChartHighlighter(chart)
