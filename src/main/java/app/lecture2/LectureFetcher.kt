/*
 * Looks up the view model's lecture, first in the local DAO and then through the repository, and
 * starts playback from the start on the main dispatcher when one is found.
 */
package app.lecture2

import androidx.lifecycle.viewModelScope
import com.melredex.bvks.model.Lecture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LectureFetcher(private val viewModel: PlayerViewModel) {

    suspend fun fetch() {
        val lecture = Ref.ObjectRef<Lecture?>().apply {
            element = viewModel.lectureManager.lectureDao.findById(viewModel.lectureId)
            if (element == null) {
                element = viewModel.lectureManager.findPlayableLecture(viewModel.lectureId)
            }
        }

        // Nothing is launched when both lookups return null.
        if (lecture.element != null) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                LectureSetter(viewModel , lecture).set()
            }
        }
    }
}
