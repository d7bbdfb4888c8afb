/*
 * Puts LectureListBuilder's list inside a Material 3 pull-to-refresh box and runs it in the
 * (Composer, Int) calling form. The refresh indicator follows the view model's refreshState flow,
 * and a pull calls refreshUi. The builder gets the paged lectures, both selection states and the
 * two click callbacks unchanged.
 */
package app.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.lecture2.LectureViewModel
import app.lecture2.refreshState

/**
 * The bhajan list's pull-to-refresh content (LectureContentLambda mode 2): the paged [lectures] as LectureListBuilder's
 * bhajan cards; pulling reloads the view model's list. [kind] 0 is the only form built.
 */
@OptIn(ExperimentalMaterial3Api::class)
class RefreshContentLambda(
    private val lectures: I3.c_2,
    private val viewModel: LectureViewModel,
    private val multiSelectMode: MutableState<*>,
    private val selectedList: MutableState<*>,
    private val onLectureClick: Function2<*, *, *>,
    private val addToPlaylistClick: Function1<*, *>,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The unchecked cast turns the composable lambda into the plain function type, so it can be
     * invoked with the caller's composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val refreshing = viewModel.refreshState.collectAsState().value
            PullToRefreshBox(refreshing, { viewModel.refreshUi() }, Modifier.fillMaxSize()) {
                // A new builder is made on each recomposition of the box's content.
                val items = LectureListBuilder(lectures, viewModel, multiSelectMode, selectedList, onLectureClick, addToPlaylistClick)
                // The builder itself acts as the LazyColumn's content, applied to its
                // LazyListScope.
                LazyColumn(Modifier.fillMaxSize()) { items(this) }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
