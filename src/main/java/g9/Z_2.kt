package g9

import androidx.lifecycle.LiveData
import app.lecture2.FavoritesViewModel
import app.player.PreferenceStore
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.flow.StateFlow

/** The favourites list's view model under its compiled name (AppUiUtils.LecturesContent's). */
typealias Z_2 = FavoritesViewModel

/** `d0`: the favourite lectures last looked up. */
val FavoritesViewModel.d0: StateFlow<Any?> get() = pendingSelection

/** `c0`: the list's active filters. */
val FavoritesViewModel.c0: StateFlow<HashMap<String, Any>> get() = PreferenceStore.instance!!.favoritesFilter

/** `W`: the lecture playing. */
val FavoritesViewModel.W: StateFlow<Lecture?> get() = playerManager.currentMediaIdState

/** `Y`: the selected lectures. */
val FavoritesViewModel.Y: LiveData<List<Lecture>> get() = selectedState
