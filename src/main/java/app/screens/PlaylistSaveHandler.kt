package app.screens

import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/**
 * A lecture tapped in a playlist's detail (kind 3): the lecture goes to [onLectureOpen] (the
 * route's open-and-play). The states are the playlist screen's; this kind reads none of them.
 */
class PlaylistSaveHandler(
    private val onLectureOpen: (Any?) -> Any?,
    @Suppress("unused") private val flagState: MutableState<Boolean>,
    @Suppress("unused") private val textState: MutableState<String?>,
    @Suppress("unused") private val viewModelState: MutableState<BaseLectureViewModel?>,
    @Suppress("unused") private val optionState: MutableState<Boolean?>,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(lecture: Any?, lectures: Any?): Any? = onLectureOpen(lecture as Lecture)
}
