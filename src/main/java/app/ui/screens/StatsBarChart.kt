package app.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.chart.DailyListenPoint
import app.chart.DonutChartDrawer

/**
 * The donut of [data]: a ring per point with its share of the total, in [colors] (ARGB). With
 * [enabled] off, or nothing listened, only the faint rings show.
 */
@Composable
fun StatsBarChart(modifier: Modifier, data: List<DailyListenPoint>, colors: List<Int>, strokeWidth: Float, enabled: Boolean) {
    val total = data.sumOf { it.second.toDouble() }.toFloat()
    val shown = if (enabled && total > 0f) data else data.map { it.first to 0 }
    Canvas(modifier) { DonutChartDrawer(strokeWidth, 4f, 8f, shown, colors.map { Color(it) }, if (total > 0f) total else 1f)(this) }
}

/** [StatsBarChart] in compiled form. */
@JvmName("StatsBarChartCompiled")
fun StatsBarChart(modifier: Modifier, data: List<DailyListenPoint>, colors: List<Int>, strokeWidth: Float, enabled: Boolean, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = { StatsBarChart(modifier, data, colors, strokeWidth, enabled) }
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}
