/*
 * Submits a suggested edit for the view model's lecture, passing its Int id as a string. It must
 * run inside a coroutine.
 */
package app.lecture2

import com.melredex.bvks.elasticsearch.SuggestEditModel

class SuggestEditSubmitter(
    private val viewModel: SearchResultsViewModel,
    private val suggestEdit: SuggestEditModel
) {
    suspend fun run() {
        viewModel.lectureManager12.submitSuggestEdit(
            viewModel.lectureId.toString(),
            suggestEdit
        )
    }
}
