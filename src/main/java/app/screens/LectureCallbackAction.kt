package app.screens

import com.melredex.bvks.model.Lecture

/** A list card's add-to-playlist action: hands [lecture] to [addToPlaylistClick] ([kind] 2 downloads, 3 favourites). */
class LectureCallbackAction(
    private val addToPlaylistClick: (Lecture) -> Unit,
    private val lecture: Lecture,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = addToPlaylistClick(lecture)
}
