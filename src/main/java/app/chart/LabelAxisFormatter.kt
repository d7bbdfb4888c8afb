/*
 * Maps an axis value to a label by truncating it to an index into labels, with an empty string for
 * any index outside the list.
 */
package app.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class LabelAxisFormatter(private val mode: Int, private val labels: List<String>) :
    ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return when (mode) {
            0 -> {
                labels.getOrNull(value.toInt())?.let {
                    val split = it.split(" ")
                    // In mode 0 a two-word label is split across two lines, so "Mon 12" becomes
                    // "12" above "MON".
                    if (split.size == 2) {
                        split[1] + "\n" + split[0].uppercase()
                    } else {
                        it
                    }
                } ?: ""
            }
            else -> labels.getOrNull(value.toInt()) ?: ""
        }
    }
}
