/*
 * Checks that AppComponent hands out one instance of each singleton, and that these are the same
 * objects the static instance fields return. The test first installs an in-memory database as
 * AppDatabase.instance and clears the repository and preference singletons, so the component has
 * to build them itself.
 */
package com.melredex.bvks.factory

import androidx.room.Room
import app.factory.AppComponent
import app.player.LectureRepository
import app.player.PreferenceStore
import app.player.getInstance
import com.melredex.bvks.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun eachSingletonIsBuiltOnceAndIsTheOneTheSyncJobsReach() {
        // The singletons are reset before the component is created, so nothing built by an earlier
        // test is reused.
        AppDatabase.instance = db
        LectureRepository.instance = null
        PreferenceStore.instance = null
        val component = AppComponent(app)

        val repository = component.lectureRepositoryProvider.get()
        // The repository provider and lectureManager yield one object, and getInstance returns
        // that same object for this database's DAO.
        assertSame(repository, component.lectureManager.get())
        assertSame(repository, LectureRepository.getInstance(db.lectureDao()))
        // The repository holds the installed database's DAO, not one from another database.
        assertSame(db.lectureDao(), (repository as LectureRepository).lectureDao)
        val store = component.preferenceStoreProvider.get()
        assertSame(store, PreferenceStore.instance)
        // Both routes to the playlist repository give the same object.
        assertSame(component.playlistRepositoryProvider.get(), component.playlistRepository.get())
    }
}
