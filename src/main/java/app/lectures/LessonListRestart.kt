/*
 * A function object that, given a composer, calls LessonListScreen again with the arguments it
 * captured, so the list screen can be run once more on its own.
 */
package app.lectures

import androidx.compose.runtime.Composer
import app.lecture2.PlaylistDetailViewModel
import app.ui.LessonListScreen

/** The playlist list's restart block. */
class LessonListRestart(
    private val subjectName: String,
    private val slug: String,
    private val isValidPlaylist: Boolean,
    private val onLectureClick: (Any?, Any?) -> Any?,
    private val addToPlaylistClick: (Any?) -> Any?,
    private val playlist: PlaylistDetailViewModel,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming int is not read. The captured changed flags, with the lowest bit set by or 1,
     * go through Z.e_2.h0 instead.
     */
    override fun invoke(composer: Composer, ignored: Int) = LessonListScreen(
        subjectName, slug, isValidPlaylist, onLectureClick, addToPlaylistClick, playlist, composer, Z.e_2.h0(changed or 1),
    )
}
