package app.lecture.ui

import com.melredex.bvks.model.Lecture

/** What a lecture list tells its items: their extra controls, the count label and the selection. */
interface LectureListState {
    /** A drag handle before the thumbnail. */
    val hasLeadingButton: Boolean

    /** The list shows each lecture's count after its caption. */
    val isCompact: Boolean

    /** The list's version tag; the count label shows only with one. */
    val version: String

    fun toggleSelection(lecture: Lecture)

    /** The list's view model, which the lecture menu acts through. */
    val viewModel: app.lecture2.BaseLectureViewModel

    companion object {
        /** The number under the thumbnail: how many times the lecture was listened to. */
        fun countFor(lecture: Lecture): Long = lecture.listens
    }
}
