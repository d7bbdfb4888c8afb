/*
 * Shows a row of three filter chips, one per chart period, bound to a shared mutable state. The
 * chip whose period equals the state's value is shown selected. A tap writes that chip's period
 * back, which recomposes every reader of the state.
 */
package app.period

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chart.StatsPeriod
import com.melredex.bvks.R

/** Week, month and year chips; a tap selects that period for the listening chart. */
@Composable
fun PeriodSelector(selected: MutableState<StatsPeriod>) {
    Row(Modifier.padding(horizontal = 8.dp)) {
        // The chips appear in list order: week, month, year. If the state holds a period not
        // listed here, no chip shows as selected.
        for ((period, label) in listOf(
            StatsPeriod.WEEK to R.string.period_week,
            StatsPeriod.MONTH to R.string.period_month,
            StatsPeriod.YEAR to R.string.period_year,
        )) {
            // Selection compares with ==, so exactly one chip is highlighted whenever the value is
            // one of the three.
            FilterChip(
                selected = selected.value == period,
                onClick = { selected.value = period },
                label = { Text(stringResource(label)) },
                modifier = Modifier.padding(horizontal = 4.dp),
            )
        }
    }
}
