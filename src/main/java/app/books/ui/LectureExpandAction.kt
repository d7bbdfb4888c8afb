/*
 * Zero-argument menu callback whose caseId picks one of three lecture actions: 0 queues it to play
 * next, 1 selects it and refreshes the UI, and any other value appends it to the playlist. Every
 * branch resets expandedState to false, the last through BitmapLoader.setState.
 */
package app.books.ui

import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture
import image.BitmapLoader

class LectureExpandAction(
    private val viewModel: BaseLectureViewModel,
    private val lecture: Lecture,
    private val expandedState: MutableState<Boolean>,
    private val caseId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                expandedState.value = false
                val pManager = viewModel.playerManager
                val currentId = pManager.currentLectureState.value?.id
                // Example: with 5 playlist items and the current lecture at index 2, the lecture
                // is inserted at 3; at index 4, or with no current lecture (null id or index -1),
                // it is appended instead.
                val currentIndex = currentId?.let { id -> pManager.playlistState.value.indexOfFirst { it.id == id } }
                // Play next: insert right after the current lecture, or append when there is none or it is last
                if (currentIndex != null && currentIndex != -1 && currentIndex + 1 != pManager.playlistState.value.size) {
                    pManager.insertIntoPlaylist(currentIndex + 1, lecture)
                } else {
                    pManager.addToPlaylist(lecture)
                }
                return Unit
            }
            1 -> {
                expandedState.value = false
                viewModel.onLectureSelected(lecture)
                viewModel.refreshUi()
                return Unit
            }
            else -> {
                BitmapLoader.setState(expandedState, false)
                viewModel.playerManager.addToPlaylist(lecture)
                return Unit
            }
        }
    }
}
