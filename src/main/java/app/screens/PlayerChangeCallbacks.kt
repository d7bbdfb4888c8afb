/*
 * Routes a two-argument callback to one of three view models, chosen by kind: 0 saves a setting, 1
 * moves a playlist item, and any other value updates a field. The two save paths launch the update
 * in the view model's own scope and return at once, while the move runs synchronously on the
 * caller's thread.
 */
package app.screens

import app.lecture2.BaseLectureViewModel
import app.lecture2.PlayerViewModel
import app.lecture2.player
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PlayerChangeCallbacks(
    private val viewModel: BaseLectureViewModel,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override operator fun invoke(param1: Any?, param2: Any?) {
        when (kind) {
            0 -> {
                val key = param1 as String
                val value = param2 as String
                val viewModel = viewModel as SettingsViewModel
                viewModel.viewModelScope.launch {
                    viewModel.updateSetting(key, value)
                }
            }

            1 -> {
                val from = param1 as Int
                val to = param2 as Int
                val viewModel = viewModel as PlayerViewModel
                val playerManager = viewModel.playerManager
                // A move onto the same index does nothing. Otherwise the player, if present, and
                // the playlist state are both reordered. For example, moving from 1 to 3 on [a, b,
                // c, d] gives [a, c, d, b], because removeAt shrinks the list before add.
                if (from != to) {
                    playerManager.player?.moveMediaItem(from, to)
                    val list = playerManager.playlistState.value.toMutableList()
                    list.add(to, list.removeAt(from))
                    playerManager.playlistState.value = list
                }
            }

            else -> {
                val key = param1 as String
                val value = param2 as String
                val viewModel = viewModel as FieldUpdateViewModel
                viewModel.viewModelScope.launch {
                    viewModel.updateField(key, value)
                }
            }
        }
    }

}
