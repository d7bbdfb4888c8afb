package app.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.chart.StatsPeriod
import app.chart.TimeRange
import app.ui.screens.StatsPeriodChart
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
    StatsPeriodChart(mode, bars)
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
