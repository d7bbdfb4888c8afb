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

    /** The menu's entries for [lecture]: label and action. */
    fun menuActions(lecture: Lecture): List<Pair<String, () -> Unit>> = emptyList()

    companion object {
        /** The number under the thumbnail: how many times the lecture was listened to. */
        fun countFor(lecture: Lecture): Long = lecture.listens
    }
}
