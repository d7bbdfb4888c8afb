/*
 * Loads three lecture lists for the library page once, when the view model is created. Each list
 * is published through a read-only Flow backed by a MutableStateFlow that starts empty. All reads
 * share one repository and one fixed search-parameter object. clearAll is the only later write,
 * and it touches only the history.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.player.LectureRepository
import app.player.clearHistory
import app.player.getInstance
import app.search.BookSearchParams
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.model.Lecture
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/** The library page (AppHelpers.LibraryScreen): the played, favourite and downloaded lectures of the catalogue. */
class LibraryViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = LectureRepository.getInstance(AppDatabase.getDatabase(application, viewModelScope).lectureDao())
    private val params = BookSearchParams(0, "", HashMap())
    private val historyState = MutableStateFlow<List<Lecture>>(emptyList())
    private val favoritesState = MutableStateFlow<List<Lecture>>(emptyList())
    private val downloadsState = MutableStateFlow<List<Lecture>>(emptyList())

    val history: Flow<List<Lecture>> = historyState
    val favorites: Flow<List<Lecture>> = favoritesState
    val downloads: Flow<List<Lecture>> = downloadsState

    init {
        load()
    }

    @Suppress("UNCHECKED_CAST")
    private fun load() = viewModelScope.launchCatching {
        // History is read only for a signed-in account. When signed out, it stays the empty list
        // it started as.
        if (FirebaseAuth.getInstance().currentUser != null) historyState.value = repository.loadHistoryLectures(params)
        // Null entries are dropped, so the page never receives a null lecture.
        favoritesState.value = (repository.getFavoriteLectures(params) as List<Lecture?>).filterNotNull()
        downloadsState.value = (repository.getDownloadedLectures(params) as List<Lecture?>).filterNotNull()
    }

    /** Empties the played list, here and on the account (the page's clear-all confirmation). */
    suspend fun clearAll() {
        repository.clearHistory()
        // The local list is emptied only after clearHistory returns. If that call throws, clearAll
        // fails and the shown history stays as it was.
        historyState.value = emptyList()
    }
}

/**
 * runCatching absorbs any failure without crashing. A failing read leaves that list and the ones
 * after it at their previous values.
 */
private fun CoroutineScope.launchCatching(block: suspend () -> Unit) = launch { runCatching { block() } }
