/*
 * Turns (label, seconds) points into MPAndroidChart bar entries indexed by position and hosts a
 * BarChart through AndroidView. Everything inside key(mode) is remembered per range, so switching
 * the range drops the chart reference, the selection and the scroll position, and ChartInitializer
 * builds a fresh view. ChartDataUpdater receives the current entries and colours in the update
 * block. A LaunchedEffect keyed on the chart reference runs CalendarSelectionUpdater again each
 * time that reference changes. The compiled-form overload wraps the call and invokes it with the
 * given composer.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.chart.CalendarSelectionUpdater
import app.chart.ChartDataUpdater
import app.chart.ChartInitializer
import app.chart.DailyListenPoint
import app.chart.TimeRange
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry

/**
 * The bar chart of [records] (label, seconds) over [mode]: the chart view is built once per
 * range, the bars follow the records and the selection, and on first show it moves to today.
 */
@Composable
fun StatsPeriodChart(mode: TimeRange, records: List<DailyListenPoint>, modifier: Modifier = Modifier.fillMaxWidth().height(260.dp)) {
    val labels = records.map { it.first }
    // The x value is the list index, so label i lines up with bar i. For example, [("Mon", 120),
    // ("Tue", 0)] gives bars at x 0 and 1 with heights 120 and 0.
    val entries = records.mapIndexed { index, point -> BarEntry(index.toFloat(), point.second.toFloat()) }
    val colors = MaterialTheme.colorScheme
    val context = LocalContext.current
    key(mode) {
        val chartRef = remember { mutableStateOf<BarChart?>(null) }
        // The selection starts on the last label, and empty records give -1.
        val selectedIndex = remember { mutableIntStateOf(labels.lastIndex) }
        // The scroll position starts as NaN rather than a real position.
        val scrollPosition = remember { mutableFloatStateOf(Float.NaN) }
        AndroidView(
            factory = { ChartInitializer(context, chartRef, colors.surfaceVariant.toArgb(), selectedIndex, labels, mode,
                colors.primary.toArgb(), colors.onSurface.toArgb(), scrollPosition)(it) },
            modifier = modifier,
            update = { ChartDataUpdater(entries, mode, labels, selectedIndex, colors.primary.toArgb(), colors.outlineVariant.toArgb())(it) },
        )
        // Starts with chartRef holding null and restarts when the factory stores the built chart.
        LaunchedEffect(chartRef.value) { CalendarSelectionUpdater(chartRef, scrollPosition, mode, labels) }
    }
}

/** [StatsPeriodChart] in compiled form. */
@JvmName("StatsPeriodChartCompiled")
fun StatsPeriodChart(mode: TimeRange, records: List<DailyListenPoint>, modifier: Modifier, composer: Composer, changed: Int) {
    // The changed flags are not forwarded, and 0 is passed instead.
    val block: @Composable () -> Unit = { StatsPeriodChart(mode, records, modifier) }
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}
