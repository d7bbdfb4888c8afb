package app.lecture.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lecture.card.LectureCard
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/**
 * A lecture's card in its compiled form (LectureUiUtils.lectureCard under the name its restart lambda calls): a tap
 * opens the lecture's details ([infoDialogClick]); the menu adds it to a playlist or removes it. Bit 0 of [defaults]:
 * no modifier.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LectureItem(
    modifier: Modifier?, viewModel: BaseLectureViewModel, lecture: Lecture, addToPlaylistClick: () -> Unit,
    removeFromQueue: () -> Unit, infoDialogClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) {
    val card: @Composable () -> Unit = {
        LectureCard(
            if (defaults and 1 != 0) null else modifier, viewModel, lecture, false, null,
            infoDialogClick, addToPlaylistClick, removeFromQueue
        )
    }
    (card as (Composer, Int) -> Unit)(composer, 0)
}
