package com.melredex.bvks.viewmodels

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.lecture2.BookFilterViewModel
import app.player.LectureRepository
import app.player.NetworkAccess
import app.player.PreferenceStore
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.elasticsearch.ESBooksFilterClass
import com.melredex.bvks.elasticsearch.KnowledgeBaseApi
import com.melredex.bvks.searchserver.SearchServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The view models that read the search API, against the stand-in search server. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = SearchServer().start()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val repository: LectureRepository

    init {
        System.setProperty(KnowledgeBaseApi.BASE_URL_SETTING, server.url)
        PreferenceStore.instance = PreferenceStore(app)
        NetworkAccess.connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        repository = LectureRepository(db.lectureDao())
    }

    @After
    fun tearDown() {
        server.stop()
        db.close()
        System.clearProperty(KnowledgeBaseApi.BASE_URL_SETTING)
    }

    @Test
    fun bookFiltersLoadSortedByTitle() {
        val vm = BookFilterViewModel(repository)
        var filters: ESBooksFilterClass? = null
        vm.viewModelScope.launch { filters = vm.filters.first() }
        awaitMain { filters }
        assertEquals(listOf("Garden Notes", "River Tales", "The Kitchen Book"), filters!!.data.map { it.title })
    }
}
