package app.books.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel
import app.lecture2.FavouriteLecturesCoroutine
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A lecture's completed and favourite items: kind 1 marks it completed, 2 not completed, 3 adds it to
 * the favourites, 4 removes it, then the page reloads. Each closes the menu first.
 */
class LectureActions(
    private val scope: CoroutineScope,
    private val context: Context,
    private val menuState: MutableState<*>,
    private val viewModel: BaseLectureViewModel,
    private val lecture: Lecture,
    private val kind: Int,
) : () -> Unit {
    constructor(scope: CoroutineScope, menuState: MutableState<*>, viewModel: BaseLectureViewModel, context: Context, lecture: Lecture, kind: Int) :
        this(scope, context, menuState, viewModel, lecture, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuState as MutableState<Boolean>).value = false
        scope.launch {
            when (kind) {
                1 -> LectureMarkCompletedCoroutine(viewModel, context, lecture)
                2 -> LectureMarkPendingCoroutine(viewModel, context, lecture)
                else -> {
                    FavouriteLecturesCoroutine(listOf(lecture), viewModel, kind == 3)()
                    viewModel.refreshUi() // the page reloads its lectures (the favourites page drops an unmarked one)
                }
            }
        }
    }
}
