/*
 * Lays out a fixed 140 dp donut, drawn by StatsBarChart always enabled with a stroke of 10, and an
 * optional legend column beside it. The unit is chosen by comparing selectedOption with the
 * localized hours label, so any other value, including null, gives minutes. Each legend row pairs
 * a colour dot, the category label and its time. The compiled overload wraps the call and invokes
 * it with the given composer and 0 as its changed flags.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chart.Stat
import com.melredex.bvks.R

/**
 * The category donut of [stats] in [colors] (ARGB), with a legend row per category showing its
 * time in [selectedOption] (hours or minutes) when [showLegend].
 */
@Composable
fun StatsSection(stats: List<Stat>, colors: List<Int>, selectedOption: String?, showLegend: Boolean) {
    // The comparison is against the localized resource text, so selectedOption must carry that
    // exact string for hours to apply.
    val hours = selectedOption == stringResource(R.string.unit_hours)
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        StatsBarChart(Modifier.size(140.dp), stats, colors, 10f, true)
        if (showLegend) {
            Spacer(Modifier.width(16.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                stats.forEachIndexed { index, (label, seconds) ->
                    val value = if (hours) "%.1f".format(seconds.toFloat() / 3600f) else (seconds.toInt() / 60).toString()
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The index modulo colors.size cycles the palette, so with 3 colours the
                        // fourth category, at index 3, reuses the first colour.
                        Box(Modifier.size(12.dp).background(Color(colors[index % colors.size]), CircleShape))
                        Text(label, Modifier.padding(horizontal = 6.dp), fontSize = 12.sp)
                        Text(value, fontSize = 14.sp)
                    }
                }
            }
        }
    }
}

/** [StatsSection] in compiled form. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StatsSection(stats: List<Stat>, colors: List<Int>, selectedOption: String?, showLegend: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = { StatsSection(stats, colors, selectedOption, showLegend) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
