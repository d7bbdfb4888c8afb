package app.ui.screens

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.lecture2.ItineraryViewModel
import app.screens.ClickDebouncer
import app.screens.MapSection
import app.screens.findVenueIndex
import com.google.android.gms.maps.model.LatLng
import androidx.compose.runtime.saveable.rememberSaveable
import app.screens.CameraStateFactory
import com.google.maps.android.compose.CameraPositionState
import com.melredex.bvks.model.ItineraryItem

/**
 * The tour itinerary (route `itinerary`): the map of the stops with the route between them, and
 * their cards in a row under it, kept in step: a card tap selects its marker and moves the camera
 * there, a marker tap scrolls the row to its card. [viewModel] null takes the screen's own.
 */
@Composable
fun ItineraryScreen(viewModel: ItineraryViewModel?, onBack: () -> Unit) {
    val model = viewModel ?: hiltViewModel<ItineraryViewModel>()
    val items by model.uiStateFlow.collectAsState()
    val context = LocalContext.current
    val cameraState = rememberSaveable(saver = CameraPositionState.Saver, init = CameraStateFactory(0))
    val listState = rememberLazyListState()
    val selectedLatLng = remember { mutableStateOf<LatLng?>(null) }
    val itemClickTrigger = remember { mutableIntStateOf(0) }
    val selectedData = remember { mutableStateOf<ItineraryItem?>(null) }
    val showDialog = remember { mutableStateOf(false) }
    val debouncer = remember { ClickDebouncer() }
    LaunchedEffect(selectedLatLng.value, itemClickTrigger.intValue) {
        findVenueIndex(items, listState, selectedLatLng)
    }
    val section = MapSection(
        MaterialTheme.colorScheme.background, context, cameraState, items, isSystemInDarkTheme(), listState,
        selectedLatLng, itemClickTrigger, selectedData, showDialog, debouncer, onBack
    )
    Scaffold { padding -> section.renderContent(padding) }
    val shown = selectedData.value
    if (showDialog.value && shown != null) UiUtils.ItineraryItemDialog(shown) { showDialog.value = false }
}
