/*
 * Renders one lecture entry of a lazy list or grid. It reads the lecture at the given index from
 * the LectureList and passes it to a card composable, together with the view model, the current
 * highlight flag, the bookmark list and callbacks that capture that lecture. The constructor's
 * kind fixes which layout an instance serves, so the scope given to invoke must match: a
 * LazyItemScope for kind 0 and a LazyGridItemScope otherwise. Both State values are read during
 * composition, so a change to the highlight flag or to the bookmarks recomposes the item.
 */
package app.screens

import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import app.lecture2.BaseLectureViewModel
import app.lecture2.HomeViewModel
import app.lecturelist.LectureList
import app.ui.screens.UiUtils
import app.util.CommonUtils2
import com.melredex.bvks.model.Lecture

class LectureListItems(
    private val lectures: LectureList,
    private val playerViewModel: BaseLectureViewModel,
    private val showHighlight: MutableState<Boolean>,
    private val bookmarks: State<List<String>>,
    private val onLectureLongClick: (Lecture) -> Unit,
    private val onLectureClick: (Lecture) -> Unit,
    private val kind: Int,
) {
    // Item content: kind 0 runs in a lazy list, any other kind in a lazy grid
    @Composable
    fun invoke(scope: Any, index: Int): Unit {
        when (kind) {
        0 -> {
      val lecture = lectures[index]

      // A null entry at this index emits no content for that slot.
      if (lecture != null) {
        // Fade-in, fade-out and placement all use a spring with stiffness 400. The view model is
        // cast to HomeViewModel, so any other BaseLectureViewModel passed in throws here.
        CommonUtils2.LectureCard(
          modifier = with(scope as LazyItemScope) { Modifier.animateItem(fadeInSpec = spring(stiffness = 400f),fadeOutSpec = spring(stiffness = 400f), placementSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))) },
          viewModel = playerViewModel as HomeViewModel,
          lecture = lecture,
          showHighlight = showHighlight.value,
          bookmarks = bookmarks.value,
          onLongClick = {
            onLectureLongClick(lecture)
          },
          onClick = {
            onLectureClick(lecture)
          },
        )
      }
    }
            else -> {
      val lecture = lectures[index]

      if (lecture != null) {
        // Same animation and callbacks as the list branch, with an extra trailing null passed
        // positionally to LectureScreen.
        UiUtils.LectureScreen(
          modifier = with(scope as LazyGridItemScope) { Modifier.animateItem(fadeInSpec = spring(stiffness = 400f),fadeOutSpec = spring(stiffness = 400f), placementSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))) },
          viewModel = playerViewModel as HomeViewModel,
          lecture = lecture,
          showHighlight = showHighlight.value,
          bookmarks = bookmarks.value,
          onLongClick = {
            onLectureLongClick(lecture)
          },
          onClick = {
            onLectureClick(lecture)
          },
          null,
        )
      }
    }
        }
    }
}
