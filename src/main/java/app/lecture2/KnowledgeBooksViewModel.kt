package app.lecture2

import android.app.Application
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.player.FirestoreDataSourceHolder
import app.player.LectureRepository
import app.player.LecturePlayer
import app.player.ListenStatsRepository
import com.melredex.bvks.firebase.SyncManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the state and data of knowledge books.
 *
 * This ViewModel retrieves book details based on a provided ID and search query.
 *
 * @param lectureManager Repository used to fetch the book details.
 * @param savedStateHandle Used to retrieve the "search", "title" and "id" arguments.
 */
class KnowledgeBooksViewModel(
    lectureManager: LectureRepository,
    playerManager: LecturePlayer,
    searchManager: FirestoreDataSourceHolder,
    statsManager: ListenStatsRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    syncManager: SyncManager
) : BaseLectureViewModel(lectureManager,playerManager,searchManager,statsManager,application,savedStateHandle,syncManager) {
    val lectureRepository = lectureManager

    /**
     * All three arguments are required; a missing one throws when the model is created.
     */
    var searchQuery = savedStateHandle.get<String>("search")!!
    @get:JvmName("bookTitle") val title = savedStateHandle.get<String>("title")!!
    private val bookId = savedStateHandle.get<String>("id")!!

    /**
     * Null until the first load succeeds; a failed load keeps the previous value.
     */
    val booksState = MutableStateFlow<Any?>(null)
    override fun refreshUi() {
    }
    override fun onTabSelected(tab: Int) {
    }
    /**
     * Each change starts a new load; only a load whose query still matches the current search
     * sets booksState.
     */
    override fun onSearch(search: String) {
        searchQuery = search
        loadBooks()
    }


    /**
     * Placed after the argument properties so bookId and searchQuery are set before the first load
     * reads them.
     */
    init {
        loadBooks()

    }
    override fun getActiveFilters() = HashMap<String, Any>()

    override fun getLayoutId() = 0

    override fun getTitle() = searchQuery

    fun loadBooks() {
        viewModelScope.launch {
            // Exceptions are logged and swallowed, so the coroutine ends without changing
            // booksState.
            try {
                val query = searchQuery
                val result = (lectureRepository.fetchBookParagraph(bookId, query))
                if (query == searchQuery) booksState.value = result
            } catch (e: Exception) {
                Log.e("KnowledgeBooksViewModel", "Exception while getting books details ${e.printStackTrace()}")
            }
        }
    }
}
