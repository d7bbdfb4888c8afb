package app.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.actions.LatLngResetAction
import app.actions.SecondaryAction
import app.about.DebouncedClickAction
import app.lecture.ui.LatLngSelectAction
import com.google.maps.android.compose.CameraPositionState
import app.ui.ItineraryMap
import app.ui.NavigationButton
import com.google.android.gms.maps.model.LatLng
import com.melredex.bvks.model.ItineraryItem

/**
 * Holds the map screen's shared state; the map, the card row and the dismiss button all read or
 * write the same mutable state objects passed in here.
 */
class MapSection(
	val color: Color,
	val context: Context,
	val mapConfig: CameraPositionState,
	val markers: List<ItineraryItem>,
	val showLabels: Boolean,
	val sheetState: LazyListState,
	val selectedLatLng: MutableState<LatLng?>,
	val zoom: MutableIntState,
	val markerState: MutableState<ItineraryItem?>,
	val bannerState: MutableState<Boolean>,
	val onClick: ClickDebouncer,
	val onDismiss: () -> Unit
) {
	/**
	 * Emits two sibling boxes, the map stack and the dismiss button, so how they are placed
	 * relative to each other depends on the caller's layout.
	 */
	@Composable
	fun renderContent(contentPadding: PaddingValues) {
		// fades from transparent at the top to the full color at the bottom
		val gradient = Brush.verticalGradient(
			listOf(
				color.copy(alpha = 0f),
				color.copy(alpha = 0f),
				color.copy(alpha = 0f),
				color.copy(alpha = 0f),
				color.copy(alpha = 0f),
				color.copy(alpha = 0f),
				color.copy(alpha = 0f),
				color.copy(alpha = 0f),
				color.copy(alpha = 0f),
				color.copy(alpha = 0.6f),
				color.copy(alpha = 0.8f),
				color.copy(alpha = 1f)
			)
		)
		// Children draw in order: the map first, then the gradient over it, then the card row on
		// top of both.
		Box(Modifier.padding(contentPadding).fillMaxSize()) {
			// The map and the cards share [selectedLatLng], so selecting on one side shows on the
			// other; remember keeps the same action objects across recompositions.
			ItineraryMap(
				context,
				mapConfig,
				markers,
				showLabels,
				selectedLatLng.value,
				zoom.intValue,
				remember { LatLngSelectAction(selectedLatLng, 9) },
				remember { LatLngResetAction(selectedLatLng, 22) }
			)
			// With twelve evenly spaced stops, stop 8 at 8/11 ≈ 0.73 of the height is still
			// transparent, so the tint only shows in roughly the bottom quarter, where the cards
			// sit.
			Box(Modifier.fillMaxSize().background(gradient))
			// The row is pinned to the bottom over the gradient and gets the same selection, zoom,
			// marker and banner state as the map screen.
			LazyRow(
				modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(bottom = 16.dp),
				state = sheetState,
				contentPadding = PaddingValues(horizontal = 32.dp),
				horizontalArrangement = Arrangement.spacedBy(16.dp),
				content = MarkerCardList(markers, selectedLatLng, zoom, markerState, bannerState)
			)
		}
		Box(Modifier.fillMaxWidth()) {
			// [onDismiss] is wrapped together with [onClick], so dismissal goes through that
			// debouncer rather than being called directly.
			NavigationButton(
				DebouncedClickAction(onClick, onDismiss, 4),
				SecondaryAction(0),
				false
			)
		}
	}
}
