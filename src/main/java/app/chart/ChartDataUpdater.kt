/*
 * Rebuilds a bar chart's data from a list of entries each time it is invoked with that chart. It
 * fills one data set with the entries and their value ranges, colours each bar by whether its
 * index matches the shared selectedIndex state, and picks an x-axis label formatter from the time
 * range. It then wraps the set in a data object, hands it to the chart and redraws, so each call
 * replaces what the chart showed before.
 */
package app.chart

import androidx.compose.runtime.MutableIntState
import android.graphics.Color
import H5.*
import I5.*
import J5.*
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.utils.MPPointF
import java.util.ArrayList
import kotlin.jvm.functions.Function1

class ChartDataUpdater(
    val entries: List<BarEntry>,
    val mode: TimeRange,
    val labels: List<String>,
    val selectedIndex: MutableIntState,
    val selectedColor: Int,
    val unselectedColor: Int
) : Function1<BarChart, Unit> {
    override fun invoke(chart: BarChart) {
        val lineDataSet = J5.b_2().apply {
            a = null
            b = null
            c = "DataSet"
            d = 1
            e = true
            g = 3
            h = Float.NaN
            i = Float.NaN
            j = true
            k = true
            l = MPPointF()
            m = 17f
            n = true

            a = ArrayList<Int>().also { colors ->
                colors.add(Color.rgb(140, 234, 255))
            }
            b = ArrayList<Int>().also { colors ->
                colors.add(Color.BLACK)
            }
            "Listen Time".also { c = it }

            p = -3.4028235E38f
            q = Float.MAX_VALUE
            r = -3.4028235E38f
            s = Float.MAX_VALUE
            o = entries

            // p and q track the largest and smallest entry.a, r and s the largest and smallest
            // entry.c; starting from the most extreme finite floats lets the first valid entry
            // replace every bound, and entries whose a is NaN are skipped.
            if(entries.isNotEmpty()) {
                p = -3.4028235E38f
                q = Float.MAX_VALUE
                r = -3.4028235E38f
                s = Float.MAX_VALUE
                entries.forEach { entry ->
                    if (entry != null && !entry.a.isNaN()) {
                        if (entry.a < q) q = entry.a
                        if (entry.a > p) p = entry.a
                        if (entry.c < s) s = entry.c
                        if (entry.c > r) r = entry.c
                    }
                }
            }

            Color.rgb(255, 187, 115).also { t = it }
            u = 1
            v = Color.rgb(215, 215, 215)
            w = Color.BLACK
            x = 120
            "Stack".also { y = arrayOf(it) }
            Color.rgb(0, 0, 0).also {t = it}
            // One colour per entry: with selectedIndex 2 and four entries this yields unselected,
            // unselected, selected, unselected, and an index outside the list leaves every bar
            // unselected.
            a = entries.mapIndexed { index, _ ->
                if (index == selectedIndex.intValue) selectedColor
                else unselectedColor
            }

            t = Color.TRANSPARENT
            x = 0

            m = R5.f_2.c(10f)
            j = true
            // Built from the same selectedIndex state object that decides the bar colours above.
            f = K5.b_2(selectedIndex)
        }

        // YEAR passes 1 to LabelAxisFormatter and every other range passes 0; both read the same
        // labels list.
        chart.getXAxis().f = if (mode == TimeRange.YEAR) {
            LabelAxisFormatter(1, labels)
        } else {
            LabelAxisFormatter(0, labels)
        }
        val dataSets = arrayListOf<BarDataSet>(lineDataSet)
        val lineData = J5.a_2().apply {
            a = -3.4028235E38f
            b = Float.MAX_VALUE
            c = -3.4028235E38f
            d = Float.MAX_VALUE
            e = -3.4028235E38f
            f = Float.MAX_VALUE
            g = -3.4028235E38f
            h = Float.MAX_VALUE
            i = dataSets
            // a() runs only after i already holds the data set list, and j is set after it.
            a()
            j = 0.3f
        }
        chart.setData(lineData)
        chart.d()
        chart.invalidate() // Redraw chart
    }
}
