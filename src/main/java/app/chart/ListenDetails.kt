package app.chart

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.melredex.bvks.model.ListenRecord
import kotlin.jvm.internal.Ref

/**
 * The card of the time listened per category over [listens]: the time-unit dropdown (clock toggle
 * [toggleState], menu [expanded], unit [unitLabel] out of [units]) above the donut of the
 * [categories] in the dropdown's [tint] (a packed colour).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ListenDetails(
    listens: List<ListenRecord>,
    categories: List<*>,
    toggleState: MutableState<*>,
    tint: Long,
    expanded: MutableState<*>,
    unitLabel: MutableState<*>,
    units: List<*>,
) {
    val totals = remember { List(7) { mutableFloatStateOf(0f) } }
    val empty = remember { mutableStateOf(true) }
    LaunchedEffect(listens) {
        StatsTotalsCollector(Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(),
            totals[0], totals[1], totals[2], totals[3], totals[4], totals[5], totals[6], listens, empty)
    }
    val card = DropdownCard(categories as List<String>, totals.take(6).map { it.floatValue.toInt() }, toggleState as MutableState<Boolean>,
        Color(tint.toULong()), expanded as MutableState<Boolean>, unitLabel as MutableState<String>, units as List<String>)
    Column {
        with(card) { invoke() }
    }
}
