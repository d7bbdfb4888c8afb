/*
 * Collects the view model's playlists flow through TransformedFlow and hands each value to a new
 * LectureSyncCollector. collectLatest cancels an unfinished collect when a newer value arrives,
 * and exceptions are printed.
 */
package app.lecture2

import app.player.LectureRepository
import kotlinx.coroutines.flow.collectLatest
import sessions.flow.TransformedFlow

class LoadLecturesJob(val viewModel: LectureViewModel2, val lectureManager: LectureRepository) {
    suspend fun run() {
        try {
            val flow = viewModel.playlistsFlow
            val transformedFlow = TransformedFlow(flow, 5)

            transformedFlow.collectLatest { LectureSyncCollector(viewModel, lectureManager).collect(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
