package app.lectures

import app.lecture2.PlaylistDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The playlist screen's entry effect: points the view model at the playlist and loads its lectures. */
class LessonLoadEffect(
    private val viewModel: PlaylistDetailViewModel,
    private val playlistId: String,
    private val isPrivate: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playlistId = playlistId
        viewModel.isPublic = !isPrivate
        viewModel.refreshUi()
    }
}
