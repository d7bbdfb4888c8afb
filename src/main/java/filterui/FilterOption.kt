package filterui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** One value of a filter category in the filter sheet, ticked or not. */
class FilterOption(val value: String, selected: Boolean) {
    var selected by mutableStateOf(selected)
}
