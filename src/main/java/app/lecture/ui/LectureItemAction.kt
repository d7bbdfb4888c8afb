package app.lecture.ui

import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/** A playlist's lecture card click: hands the lecture to [onAction]. */
class LectureItemAction(
    private val viewModel: BaseLectureViewModel?,
    private val lecture: Lecture?,
    private val onAction: ((Any?) -> Any?)?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onAction?.invoke(lecture)
    }
}
