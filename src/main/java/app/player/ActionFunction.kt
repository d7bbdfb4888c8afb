/*
 * Several unrelated callbacks share one Function1, and an integer tag picks the body that runs.
 * The bodies compare lecture ids, save the donation timestamp, show an error toast, toggle Compose
 * flags, return a negative 40dp pixel offset, hit-test a touch against visible list items, step a
 * date forward one day up to a bound, or publish an itinerary list. Each branch casts the argument
 * and the captured value to its own types, so a tag paired with the wrong captured type throws
 * ClassCastException when invoked.
 */
package app.player

import android.util.Log
import android.widget.Toast
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.download.LazyListHolder
import app.lecture2.ItineraryViewModel
import app.screens.BookFilterHolder
import app.screens.TitleState
import com.melredex.bvks.R
import com.melredex.bvks.model.ItineraryItem
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.SettingsModel
import com.melredex.bvks.ui.activities.MainActivity
import java.util.Calendar
import java.util.Date

// Function1 that runs one of several small lambdas, chosen by [type], over the [captured] value.
class ActionFunction(
    private val captured: Any, // Value captured by the selected lambda.
    private val type: Int, // Selects which lambda body runs.
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (type) {
            // Acts as a predicate: true when both lectures have the same id, whatever their other
            // fields hold.
            0 -> (it as Lecture).id == (captured as Lecture).id
            1 -> {
                val settings = captured as SettingsModel
                // The argument is ignored; only the captured settings feed the preference write,
                // and the result is Unit.
                val lastOpenedDonationTime = settings.lastOpenedDonationTime

                // Update shared preference value.
                PreferenceStore.instance!!.setLastDonationTime(lastOpenedDonationTime)
                Log.d("K0", "Notification settings successfully written!")
                Unit
            }
            2 -> {
                val successful = it as Boolean
                val context = captured as MainActivity

                // The argument is a success flag: success does nothing, and failure shows a long
                // toast.
                if (!successful) {
                    val text = context.getString(R.string.something_went_wrong)
                    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
                }
                Unit
            }
            3 -> {
                captured as BookFilterHolder
                captured.filterState.value = !(captured.filterState.value as Boolean)
            }
            4 -> {
                captured as TitleState
                captured.expandedState.value = !captured.expandedState.value
            }
            5 -> {
                // The Int argument is only cast; the result is minus 40dp in pixels, e.g. -120 at
                // density 3.0.
                it as Int
                with(captured as Density) {
                    val height = 40.dp.roundToPx()
                    -height
                }
            }
            6 -> {
                val position = it as Offset

                val holder = captured as LazyListHolder
                val state = holder.lazyListState
                val items = state.layoutInfo.visibleItemsInfo
                // Takes the first visible item whose vertical span, from its offset to itemEnd,
                // contains the touch y truncated to Int. Both bounds are inclusive, so a y on a
                // shared edge matches the earlier item.
                val item = items.find { info ->
                    val start = info.offset
                    val end = LazyListHolder.itemEnd(info)
                    val y = position.y.toInt()
                    y in start..end
                }

                // A touch outside every visible item leaves both states unchanged.
                if (item != null) {
                    holder.itemCountState.value = item
                    holder.maxOffsetState.value = item.index
                }
                Unit
            }
            7 -> {
                it as Date
                val end = captured as Date

                val instance = Calendar.getInstance()
                instance.time = it
                // Calendar rolls over month and year, so the last day of a month yields the 1st of
                // the next; null once the next day would pass the captured end date.
                instance.add(Calendar.DAY_OF_MONTH, 1)

                val next = instance.time
                if (next <= end) next else null
            }
            else -> {
                // Any tag other than 0 to 7 lands here.
                it as List<ItineraryItem>
                with(captured as ItineraryViewModel) {
                    uiState.value = it
                }
            }
        }
    }
}
