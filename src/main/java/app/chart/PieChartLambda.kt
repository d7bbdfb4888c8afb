/*
 * Holds the arguments of one StatsBarChart call and repeats it with the supplied Composer, passing
 * changed with its lowest bit set through Z.e_2.h0.
 */
package app.chart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens.StatsBarChart
import kotlin.jvm.functions.Function2

class PieChartLambda(
    val modifier: Modifier,
    val data: List<DailyListenPoint>,
    val colors: List<Int>,
    val strokeWidth: Float,
    val enabled: Boolean,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        StatsBarChart(modifier, data, colors, strokeWidth, enabled, composer, Z.e_2.h0(changed or 1))
    }
}
