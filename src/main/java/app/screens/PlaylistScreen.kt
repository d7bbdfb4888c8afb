/*
 * Chooses between a playlist detail list and the playlist tabs according to isDetail. Each branch
 * obtains its Hilt view model and stores it in the caller-owned viewModelState. There, the save
 * handler built in the detail branch can reach it, since it receives that same state holder.
 * Independently of the branch, the create-playlist dialog is emitted whenever showCreateDialog is
 * true.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.dispatch2.PlaylistTabs
import app.lecture2.BaseLectureViewModel
import app.lecture2.PlaylistDetailViewModel
import app.lecture2.PlaylistViewModel
import app.ui.LessonListScreen
import app.util3.CreatePlaylistDialog
import com.melredex.bvks.model.PlaylistDetails

class PlaylistScreen {
    fun invoke(isDetail: Boolean,
               playlistDetails: PlaylistDetails?,
               onPlaylistSaved: (Any?) -> Any?,
               onOpenPlaylist: (Any?) -> Any?,
               onPlaylistClick: (Any?) -> Any?,
               showCreateDialog: Boolean,
               onDialogDismiss: () -> Unit,
               onDialogConfirm: () -> Unit,
               viewModelState: MutableState<BaseLectureViewModel?>,
               flagState: MutableState<Boolean>,
               textState: MutableState<String?>,
               optionState: MutableState<Boolean?>): @Composable () -> Unit = {
        if (isDetail) {
            // Written on every composition of this branch, replacing whatever view model the state
            // held before.
            viewModelState.value = hiltViewModel<PlaylistDetailViewModel>()
            // Missing details fall back to an empty id and title and a non-private playlist, so
            // LessonListScreen is still shown when playlistDetails is null.
            val id = playlistDetails?.id ?: ""
            val title = playlistDetails?.title ?: ""
            val isPrivate = playlistDetails != null && playlistDetails.isPrivatePlaylist
            // Keyed on onPlaylistSaved, so passing a different callback rebuilds the handler while
            // an unchanged one keeps it.
            val onSave = remember(onPlaylistSaved) {
                PlaylistSaveHandler(onPlaylistSaved, flagState, textState, viewModelState, optionState, 3)
            }
            val onOpen = remember(onOpenPlaylist) { I1_2(22, onOpenPlaylist) }
            LessonListScreen(id, title, isPrivate, onSave, onOpen, null)
        } else {
            viewModelState.value = hiltViewModel<PlaylistViewModel>()
            // The cast holds because the line above has just stored a PlaylistViewModel in the
            // same state.
            val playlistViewModel = viewModelState.value as PlaylistViewModel
            val onItemClick = remember(onPlaylistClick) { I1_2(23, onPlaylistClick) }
            PlaylistTabs(playlistViewModel, false, Modifier, onItemClick)
        }
        if (showCreateDialog) {
            // Emitted after either branch, so the dialog appears regardless of isDetail.
            CreatePlaylistDialog(LocalContext.current, null, onDialogDismiss, onDialogConfirm)
        }
    }
}
