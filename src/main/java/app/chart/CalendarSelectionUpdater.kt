package app.chart

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import H5.*
import O5.*
import R5.*
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.jobs.ViewPortJob
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Nothing happens until calendarState holds a chart view.
 */
suspend fun CalendarSelectionUpdater(calendarState: MutableState<BarChart?>, selectedMonth: MutableFloatState, viewMode: TimeRange, monthNames: List<String>) {

    val view = calendarState.value ?: return


  // We still fire the automatic “jump to dataIndex” only once the view exists.
    if (selectedMonth.floatValue.isNaN()) {
        // NaN means nothing is selected yet. Week views pick today's label, or index 0 if it is
        // absent. Month view picks the current month, 0 to 11.
        selectedMonth.floatValue = when(viewMode){

            TimeRange.WEEK, TimeRange.TWO_WEEKS -> {
                // Uses the default locale, so labels in monthNames must be formatted the same way
                // to match.
                val today = SimpleDateFormat("E dd MM", Locale.getDefault()).format(Date())
                monthNames.indexOfFirst { it == today }.takeIf { it >= 0 }?.toFloat() ?: 0f
            }

            TimeRange.MONTH -> { Calendar.getInstance().get(Calendar.MONTH).toFloat() }
            TimeRange.YEAR -> monthNames.lastIndex.toFloat()
        }
    }

    // Move the chart to the selected index; the job waits until the chart has its dimensions
    val selectedX = selectedMonth.floatValue
    val transformer = view.A0
    val moveJob: ViewPortJob = MoveViewJob.E.b() as MoveViewJob
    val viewPort = view.Q
    moveJob.c = viewPort
    moveJob.d = selectedX
    moveJob.e = 0f
    moveJob.f = transformer
    moveJob.D = view
    if (viewPort.d > 0f && viewPort.c > 0f) {
        view.post(moveJob)
    } else {
        view.e0.add(moveJob)
    }

    if (viewMode == TimeRange.MONTH) {
        // Zoom the month view 4x horizontally around the chart centre
        val center = view.centerOffsets
        val zoomMatrix = view.G0
        val x = center.b
        val y = -center.c
        zoomMatrix.reset()
        zoomMatrix.set(view.Q.a)
        // Only the x axis is scaled. y stays at 1.
        zoomMatrix.postScale(4f, 1f, x, y)
        viewPort.f(zoomMatrix, view, false)
    }
}
