package app.graph

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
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
import app.chart.StatsPeriod
import app.chart.TimeRange
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.melredex.bvks.model.ListenRecord
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Listening time per bar for [period]: a bar per day of the last seven days (WEEK), per month
 * of this year (MONTH) or per year with records (YEAR).
 */
@Composable
fun ListenChart(period: StatsPeriod, listens: List<ListenRecord>) {
    val (mode, bars) = remember(period, listens) { listenBars(period, listens) }
    val labels = bars.map { it.first }
    val entries = bars.mapIndexed { index, bar -> BarEntry(index.toFloat(), bar.second.toFloat()) }
    val colors = MaterialTheme.colorScheme
    val context = LocalContext.current
    key(period) {
        val chartRef = remember { mutableStateOf<BarChart?>(null) }
        val selectedIndex = remember { mutableIntStateOf(labels.lastIndex) }
        val scrollPosition = remember { mutableFloatStateOf(Float.NaN) }
        AndroidView(
            factory = { ChartInitializer(context, chartRef, colors.surfaceVariant.toArgb(), selectedIndex, labels, mode,
                colors.primary.toArgb(), colors.onSurface.toArgb(), scrollPosition)(it) },
            modifier = Modifier.fillMaxWidth().height(260.dp),
            update = { ChartDataUpdater(entries, mode, labels, selectedIndex, colors.primary.toArgb(), colors.outlineVariant.toArgb())(it) },
        )
        LaunchedEffect(chartRef.value) { CalendarSelectionUpdater(chartRef, scrollPosition, mode, labels) }
    }
}

/** The chart's range and its bars (label, seconds listened) for [period]. */
fun listenBars(period: StatsPeriod, listens: List<ListenRecord>): Pair<TimeRange, List<Pair<String, Int>>> {
    val byDay = listens.groupBy { it.dateOfRecord?.let { d -> Triple(d.year, d.month, d.day) } }
    val calendar = Calendar.getInstance()
    return when (period) {
        StatsPeriod.WEEK -> {
            val format = SimpleDateFormat("E dd MM", Locale.getDefault())
            calendar.add(Calendar.DAY_OF_YEAR, -6)
            TimeRange.WEEK to (0 until 7).map {
                val day = Triple(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
                val bar = format.format(calendar.time) to (byDay[day]?.sumOf { r -> r.audioListen } ?: 0)
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                bar
            }
        }
        StatsPeriod.MONTH -> {
            val year = calendar.get(Calendar.YEAR)
            val format = SimpleDateFormat("MMM", Locale.getDefault())
            TimeRange.MONTH to (1..12).map { month ->
                calendar.set(year, month - 1, 1)
                // Three spaces first: the x-axis drops the first three characters of a label.
                "   " + format.format(calendar.time) to listens.filter { it.dateOfRecord?.year == year && it.dateOfRecord?.month == month }.sumOf { it.audioListen }
            }
        }
        StatsPeriod.YEAR -> {
            val years = listens.mapNotNull { it.dateOfRecord?.year }.plus(calendar.get(Calendar.YEAR)).toSortedSet()
            TimeRange.YEAR to years.map { year -> year.toString() to listens.filter { it.dateOfRecord?.year == year }.sumOf { it.audioListen } }
        }
    }
}
