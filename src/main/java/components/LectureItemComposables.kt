package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lecture.card.LectureCard
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/** The downloads and favourites lists' lecture card, under the name their item content calls it by. */
object LectureItemComposables {
    /** [LectureCard] in its compiled form: a tap runs [onClick], the menu's add-to-playlist [onAdd], its remove [onDelete]. */
    @JvmStatic
    fun lectureItem(
        modifier: Modifier?, viewModel: BaseLectureViewModel, lecture: Lecture, selecting: Boolean, selected: List<*>?,
        onClick: () -> Unit, onAdd: () -> Unit, onDelete: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) = LectureCard(modifier, viewModel, lecture, selecting, selected, onClick, onAdd, onDelete, composer, changed, defaults)
}
