/*
 * Draws the listening breakdown: a 160 dp ring chart of each category's seconds, beside a legend.
 * Each legend row has a coloured dot, the category name and its time in hours or minutes. The
 * chart and the dots take their colours from the same six-colour palette.
 */
package app.chart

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.ui.screens.StatsBarChart
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melredex.bvks.R

/** The donut's ring colours, one per category. */
val categoryColors = listOf(Color(0xFFFF7101), Color(0xFF2E7D32), Color(0xFF1565C0), Color(0xFF8E24AA), Color(0xFFC62828), Color(0xFF757575))

/**
 * The category breakdown: a ring per category ([options]) with its share of the listening time
 * ([optionValues], seconds), and a legend row per category with its time in [unitLabel].
 */
@Composable
fun StatsSection(options: List<String>, optionValues: List<Int>, unitLabel: String) {
    val total = optionValues.sum().toFloat()
    // Hours are chosen only when the label equals the unit_hours string; any other label shows
    // minutes.
    val hours = unitLabel == stringResource(R.string.unit_hours)
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // zip pairs categories with values up to the shorter list, so extra entries on either side
        // are left out of the chart.
        Box(Modifier.size(160.dp)) {
            // An empty breakdown draws the faint rings only.
            StatsBarChart(Modifier.size(160.dp), options.zip(optionValues), categoryColors.map { it.toArgb() }, 10f, true)
        }
        Spacer(Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Legend rows follow options; a category with no value at its index shows 0.
            options.forEachIndexed { index, option ->
                val seconds = optionValues.getOrElse(index) { 0 }
                // Hours keep one decimal (5400 s gives 1.5) with the default locale's separator;
                // minutes use integer division (5400 s gives 90, 59 s gives 0).
                val value = if (hours) "%.1f".format(seconds / 3600f) else (seconds / 60).toString()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The index wraps around the palette, so a seventh category reuses the first
                    // colour.
                    Box(Modifier.size(12.dp).background(categoryColors[index % categoryColors.size], CircleShape))
                    Text(option, Modifier.padding(start = 6.dp, end = 6.dp), fontSize = 12.sp)
                    Text(value, fontSize = 14.sp)
                }
            }
        }
    }
}
