package app.search

import app.lecture2.BaseLectureViewModel
import kotlinx.coroutines.CoroutineScope

/** The search field's submit, under the name the search screens call it by. */
object BitmapLoader {
    /** Runs a submitted search, in the transcripts when [deepSearch] is on ([I6.g_2.o]). */
    fun search(scope: CoroutineScope, viewModel: BaseLectureViewModel, text: String, deepSearch: Boolean) =
        I6.g_2.o(scope, viewModel, text, deepSearch)
}
