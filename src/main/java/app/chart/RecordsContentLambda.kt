/*
 * Holds the arguments of one StatsPeriodChart call and repeats it with the supplied Composer,
 * passing changed with its lowest bit set through Z.e_2.h0.
 */
package app.chart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens.StatsPeriodChart
import kotlin.jvm.functions.Function2

class RecordsContentLambda(
    val mode: TimeRange,
    val records: List<DailyListenPoint>,
    val modifier: Modifier,
    val changed: Int,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Both branches make the identical call, so variant does not change what runs.
        when (variant) {
            0 -> {
                StatsPeriodChart(mode, records, modifier, composer, Z.e_2.h0(changed or 1))
            }

            else -> {
                StatsPeriodChart(mode, records, modifier, composer, Z.e_2.h0(changed or 1))
            }
        }
    }
}
