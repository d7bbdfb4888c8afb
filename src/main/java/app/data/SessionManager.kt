package app.data

import app.player.LectureRepository
import com.google.firebase.auth.FirebaseAuth
import app.search.BookSearchParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The signed-in session's played, favourite and downloaded lectures, read once from the catalogue
 * when made; the lectures screen (AppHelpers.LecturesContent) reads them from [instance].
 */
class SessionManager(private val repository: LectureRepository, scope: CoroutineScope) {
    private val historyState = MutableStateFlow<List<Lecture>>(emptyList())
    private val favoritesState = MutableStateFlow<List<Lecture>>(emptyList())
    private var downloaded: List<Lecture>? = null

    val history: StateFlow<List<Lecture>> = historyState
    val favorites: StateFlow<List<Lecture>> = favoritesState

    init {
        scope.launch { load() }
    }

    /** The ids of the downloaded lectures, or null before they are read. */
    fun downloadedIds(): List<String>? = downloaded?.map { it.id.toString() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun load() {
        val params = BookSearchParams(0, "", HashMap())
        if (FirebaseAuth.getInstance().currentUser != null) historyState.value = repository.loadHistoryLectures(params)
        favoritesState.value = (repository.getFavoriteLectures(params) as List<Lecture?>).filterNotNull()
        downloaded = (repository.getDownloadedLectures(params) as List<Lecture?>).filterNotNull()
    }

    companion object {
        var instance: SessionManager? = null
    }
}
