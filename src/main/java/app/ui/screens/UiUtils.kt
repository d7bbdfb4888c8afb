package app.ui.screens

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.google.maps.android.compose.CameraPositionState
import com.google.android.gms.maps.model.LatLng

/** App composables in their compiled form (an explicit composer and its flags). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object UiUtils {
    @JvmStatic fun ItineraryMap(
        context: Context, cameraState: CameraPositionState, items: List<*>, darkTheme: Boolean, selectedLatLng: LatLng?,
        trigger: Int?, onMarkerClick: Function1<*, *>, onMapClick: Function0<*>, composer: Composer?, changed: Int
    ) {
        val body: @Composable () -> Unit = {
            app.ui.ItineraryMap(context, cameraState, items, darkTheme, selectedLatLng, trigger, onMarkerClick, onMapClick)
        }
        (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic fun StatsSection(
        stats: List<*>, colors: List<*>, selectedOption: String?, showLegend: Boolean, composer: Composer, changed: Int, defaults: Int
    ): Unit = app.ui.screens.StatsSection(stats as List<app.chart.Stat>, colors as List<Int>, selectedOption, showLegend, composer, changed, defaults)

    // The player's position and duration clamped at zero (TimeValueSupplier).
    @JvmStatic fun maxLong(a: Long, b: Long): Long = maxOf(a, b)
    /** A size in sp as a packed TextUnit (TextComposable's 9, 12 and 14 sp texts). */
    @JvmStatic fun packIntToLong(value: Int): Long = units.TextUnits.sp(value)
    // The home list's card in grid form.
    /** A home grid lecture card: a tap runs [onClick], its menu's add-to-playlist [onLongClick], its remove entry [onDelete]. */
    @Composable
    @JvmStatic
    fun LectureScreen(
        modifier: androidx.compose.ui.Modifier, viewModel: app.lecture2.HomeViewModel, lecture: com.melredex.bvks.model.Lecture,
        showHighlight: Boolean, bookmarks: List<String>, onLongClick: () -> Unit, onClick: () -> Unit,
        onDelete: (() -> Unit)?,
    ) = app.lecture.card.LectureCard(modifier, viewModel, lecture, false, null, onClick, onLongClick, onDelete)

    // The itinerary stop's details over the map (ItineraryItemContent in a full-screen dialog).
    @Composable
    fun ItineraryItemDialog(item: com.melredex.bvks.model.ItineraryItem, onDismiss: () -> Unit) {
        val language = remember { kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = java.util.Locale.getDefault().language } }
        val content = app.screens.ItineraryItemContent(item, language, androidx.compose.material3.MaterialTheme.colorScheme.primary.value.toLong(), onDismiss)
        androidx.compose.ui.window.Dialog(onDismiss, androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false)) {
            content(currentComposer, 0)
        }
    }
}
