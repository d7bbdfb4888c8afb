/*
 * Turns an axis value in seconds into a duration label, dropping any fraction.
 */
package app.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class DurationAxisFormatter(private val mode: Int) :
    ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val seconds = value.toInt()
        return when (mode) {
            // Mode 0 shows only the largest whole unit, so 90 gives "1m" and 7199 gives "1h".
            0 -> {
                if (seconds < 60) {
                    "${seconds}s"
                } else if (seconds < 3600) {
                    val minutes = seconds / 60
                    "${minutes}m"
                } else {
                    val hours = seconds / 3600
                    "${hours}h"
                }
            }
            else -> {
                // Other modes spell out each nonzero part: 3725 gives "1 h 2 m 5 s", 3600 gives "1
                // h" once trimmed, and 0 gives "0 s".
                val h = seconds / 3600
                val m = (seconds % 3600) / 60
                val s = seconds % 60
                buildString {
                    if (h > 0) append("$h h ")
                    if (m > 0) append("$m m ")
                    if (s > 0 || (h == 0 && m == 0)) append("$s s")
                }.trim()
            }
        }
    }
}
