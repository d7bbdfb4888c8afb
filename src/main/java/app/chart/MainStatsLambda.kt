/*
 * Holds the arguments of one StatsSection call and, when invoked with a Composer, repeats that
 * call, passing changed with its lowest bit set through Z.e_2.h0 together with defaults.
 */
package app.chart

import androidx.compose.runtime.Composer
import app.ui.screens.StatsSection
import kotlin.jvm.functions.Function2

class MainStatsLambda(
    val mainStatsList: List<Stat>,
    val colors: List<Int>,
    val selectedOption: String,
    val strokeWidth: Boolean,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        StatsSection(mainStatsList, colors, selectedOption, strokeWidth, composer, Z.e_2.h0(changed or 1), defaults)
    }
}
