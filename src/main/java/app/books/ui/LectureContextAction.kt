/*
 * Zero-argument menu callback: it first collapses the menu by setting expandedState to false, then
 * caseId picks the action, 0 sharing the lecture and every other value queueing it for download.
 */
package app.books.ui

import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel
import app.util.CommonUtils2
import com.melredex.bvks.model.Lecture

import android.content.Context

class LectureContextAction(
    private val viewModel: BaseLectureViewModel,
    private val context: Context,
    private val lecture: Lecture,
    private val expandedState: MutableState<Boolean>,
    private val caseId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                expandedState.value = false
                BaseLectureViewModel.shareLecture(context, lecture)
                return Unit
            }
            else -> {
                expandedState.value = false
                // The download call takes a list, so the single lecture is wrapped in a one-item
                // list.
                BaseLectureViewModel.enqueueDownloads(context, CommonUtils2.singletonListOf(lecture))
                return Unit
            }
        }
    }
}
