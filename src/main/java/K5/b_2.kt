// MPAndroidChart's formatter.DefaultValueFormatter (stand-in in stubs/). The chart screen also builds
// it with the selected bar's index: then only that bar carries its value label.
package K5

import androidx.compose.runtime.MutableIntState
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter

class b_2(digits: Int) : DefaultValueFormatter(digits) {
    private var selectedIndex: MutableIntState? = null

    constructor(selectedIndex: MutableIntState) : this(0) {
        this.selectedIndex = selectedIndex
    }

    override fun getBarLabel(barEntry: BarEntry): String {
        val selected = selectedIndex ?: return super.getBarLabel(barEntry)
        return if (barEntry.x.toInt() == selected.intValue) super.getBarLabel(barEntry) else ""
    }
}
