/*
 * Replays one of three lecture-list composables with a stored view model and callbacks. The kind
 * selects the list: 0 for the lecture view model, 1 for downloads, and any other value for
 * favorites.
 */
package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LectureListLambda2(
    private val viewModel: BaseLectureViewModel,
    private val onLectureClick: Function2<Composer, Int, Unit>,
    private val onAddToPlaylistClick: Function1<LectureState, Unit>,
    private val changed: Int,
    private val kind: Int,
) :Function2<Composer?, Int, Unit>{
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        // p2 is ignored. The stored changed flags with the lowest bit set are used, so the chosen
        // composable re-runs.
        val `$dirty` = updateChangedFlags(changed or 0b1)
        // viewModel is cast to the subtype the branch needs, so a kind that does not match the
        // view model's real class throws ClassCastException.
        when (kind) {
            0 -> com.google.common.util.concurrent.r_2.a(
                viewModel as LectureViewModel,
                onLectureClick,
                onAddToPlaylistClick,
                p1,
                `$dirty`
            )

            1 ->LectureListContent(
                viewModel as DownloadsViewModel,
                onLectureClick,
                onAddToPlaylistClick,
                p1,
                `$dirty`
            )

            else ->   FavoritesContent(
                viewModel as FavoritesViewModel,
                onLectureClick,
                onAddToPlaylistClick,
                p1,
                `$dirty`
            )
        }
    }
}
