/*
 * Builds a coroutine body that loads book filters through lectureManager13 into selectedFlow; any
 * exception is printed and logged, and selectedFlow keeps its old value.
 */
package app.lecture2

import kotlinx.coroutines.CoroutineScope
import android.util.Log

@Suppress("FunctionName")
internal fun BookFiltersLoadCoroutine(
    viewModel: HomeViewModel3): suspend CoroutineScope.() -> Unit = {

    try {

        viewModel.selectedFlow.value = viewModel.lectureManager13.fetchBookFilters()

    } catch (e: Exception) {
        e.printStackTrace()
        Log.e("KnowledgeViewModel", "Exception while getting book filters details ${Unit}")
    }

}
