/*
 * Holds book filter state for its screen: on creation it launches a loader that fills the flow,
 * which the UI reads through a wrapper.
 */
package app.lecture2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player.LectureRepository
import com.melredex.bvks.elasticsearch.ESBooksFilterClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the Books filter screen.
 * Loads book filter data from repository.
 */
class BookFilterViewModel(
    val lectureManager: LectureRepository
) : ViewModel() {

    /**
     * Stays null until the loader publishes a result.
     */
    internal val filtersFlow = MutableStateFlow<ESBooksFilterClass?>(null)
    val filters  = FilterFlowWrapper(filtersFlow,5)

    init {
        viewModelScope.launch {
            BookFilterLoader(this@BookFilterViewModel).load()
        }
    }
}
