/*
 * Shows a month label: when key is "Month", the numeric month string becomes the full month name
 * in the default locale; otherwise the text is shown as given.
 */
package app.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.theme.LabelTextColor
import V.k_2
import Z0.F
import java.text.DateFormatSymbols

@Composable
fun MonthLabelContent(getMonthLabelTypeIndex: Int, key: String, month: String) {
    when (getMonthLabelTypeIndex) {
        0 -> {
            // The months array is zero-based, so month "0" shows January and "11" December; a
            // non-numeric string throws NumberFormatException, and an index past the array's end
            // throws ArrayIndexOutOfBoundsException.
            Text(
                text = if (key == "Month") DateFormatSymbols().months[month.toInt()] else month,
                style = MaterialTheme.typography.k_2,
                fontWeight = FontWeight.F,
                color = LabelTextColor,
            )
        }

        else -> {
            Text(
                text = if (key == "Month") DateFormatSymbols().months[month.toInt()] else month,
                style = MaterialTheme.typography.k_2,
                fontWeight = FontWeight.F,
                color = LabelTextColor,
            )
        }
    }
}
