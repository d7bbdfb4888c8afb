/*
 * Fills a lazy list with one row per lecture. The item count comes from lecturesState when this
 * content is built, and each row's content is a LectureItemContent2 that reads the list again by
 * index when drawn. Variant 0 builds rows for the downloads view model and every other variant for
 * the favorites one. Both branches pass the same states and callbacks to A.y_2.u and h0.a_2, and
 * differ only in the integer key, the row variant and the cast.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.melredex.bvks.model.Lecture
import app.lecture2.BaseLectureViewModel
import app.lecture2.DownloadsViewModel
import app.lecture2.FavoritesViewModel

class LectureListContent2(
    private val variant: Int,
    private val lecturesState: MutableState<List<Lecture>>,
    private val multiSelectModeState: MutableState<Boolean>,
    private val selectedListState: MutableState<List<Lecture>>,
    private val viewModel: BaseLectureViewModel,
    private val addToPlaylistClick: Function1<Lecture, Unit>,
    private val onLectureClick: Function2<Lecture, List<Lecture>, Unit>
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // The size is read once per call; a later change to lecturesState changes the count only
        // when this content runs again.
        val count = lecturesState.value.size
        when (variant) {
            0 -> {
                // The cast below is checked before A.y_2.u is called, so a view model that is not
                // a DownloadsViewModel throws ClassCastException before any row is added.
                A.y_2.u(
                    lazyListScope,
                    count,
                    null,
                    h0.a_2(
                        1742545345,
                        LectureItemContent2(
                            0,
                            lecturesState,
                            multiSelectModeState,
                            selectedListState,
                            viewModel as DownloadsViewModel,
                            addToPlaylistClick,
                            onLectureClick
                        ),
                        true
                    ),
                    6
                )
            }
            else -> {
                // Reached for every variant except 0, including unexpected values; a view model
                // that is not a FavoritesViewModel throws ClassCastException here.
                A.y_2.u(
                    lazyListScope,
                    count,
                    null,
                    h0.a_2(
                        -1083511575,
                        LectureItemContent2(
                            1,
                            lecturesState,
                            multiSelectModeState,
                            selectedListState,
                            viewModel as FavoritesViewModel,
                            addToPlaylistClick,
                            onLectureClick
                        ),
                        true
                    ),
                    6
                )
            }
        }
    }
}
