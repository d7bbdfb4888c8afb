/*
 * Adapts a key/value callback into a preference save on one of five view model types, chosen by
 * kind. Each call casts the base view model to the type that its kind names. It then launches
 * savePreference in that view model's own scope, so the save runs asynchronously and is cancelled
 * if the view model is cleared.
 */
package app.screens

import androidx.lifecycle.viewModelScope
import app.lecture2.BaseLectureViewModel
import app.lecture2.DownloadsViewModel
import app.lecture2.HomeViewModel
import app.lecture2.LibraryViewModel
import app.lecture2.PlaylistViewModel
import app.lecture2.TopLecturesViewModel
import app.lecture2.savePreference
import kotlinx.coroutines.launch

internal class PreferenceSaver(
    private val viewModel: BaseLectureViewModel,
    private val kind: Int
) : (String, String) -> Unit {

    override fun invoke(key: String, value: String) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 comes with a view model that is not
                // a HomeViewModel; every other branch has the same rule.
                val homeViewModel = viewModel as HomeViewModel
                homeViewModel.viewModelScope.launch { homeViewModel.savePreference(key, value) }
            }

            1 -> {
                val playlistViewModel = viewModel as PlaylistViewModel
                playlistViewModel.viewModelScope.launch { playlistViewModel.savePreference(key, value) }
            }

            2 -> {
                val topLecturesViewModel = viewModel as TopLecturesViewModel
                topLecturesViewModel.viewModelScope.launch { topLecturesViewModel.savePreference(key, value) }
            }

            3 -> {
                val libraryViewModel = viewModel as LibraryViewModel
                libraryViewModel.viewModelScope.launch { libraryViewModel.savePreference(key, value) }
            }

            else -> {
                // Any kind other than 0 to 3 falls here and is treated as the downloads view
                // model.
                val downloadsViewModel = viewModel as DownloadsViewModel
                downloadsViewModel.viewModelScope.launch { downloadsViewModel.savePreference(key, value) }
            }
        }
    }
}
