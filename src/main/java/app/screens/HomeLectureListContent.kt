package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.books.ui.ClickHandler
import app.lecture.card.LectureCard
import app.lecture.ui.ItemActionLambda
import app.lecture2.LectureListViewModel
import com.melredex.bvks.model.Lecture

/**
 * The home view model's lecture list (LectureContentLambda mode 1): one card per lecture of [lectures]. A tap opens the
 * current lecture through [onLectureClick]; another lecture is put in [openSelectedLecture] and [showConfirmationDialog]
 * asks first. The card's menu hands the lecture to [addToPlaylistClick].
 */
@Suppress("UNCHECKED_CAST")
fun LectureListContent(
    lectures: MutableState<*>,
    viewModel: LectureListViewModel,
    onLectureClick: ItemActionLambda,
    openSelectedLecture: MutableState<*>,
    showConfirmationDialog: MutableState<*>,
    addToPlaylistClick: ItemActionLambda,
): (LazyListScope) -> Unit = { scope ->
    scope.items(lectures.value as List<Lecture>, key = { it.id }) { lecture ->
        LectureCard(
            Modifier, viewModel, lecture, false, null,
            ClickHandler(
                onLectureClick, openSelectedLecture as MutableState<Lecture>,
                showConfirmationDialog as MutableState<Boolean>, lecture
            ),
            { addToPlaylistClick(lecture) }, null
        )
    }
}
