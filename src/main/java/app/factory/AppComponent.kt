package app.factory

import android.app.Application
import android.content.Context
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PreferenceStore
import dagger.hilt.android.internal.modules.ApplicationContextModule
import javax.inject.Provider

/**
 * The app's singletons: one provider per object, each built once, by [ServiceProvider] with its id,
 * on first use. The objects the sync jobs reach by their class's `instance` are published there.
 */
class AppComponent(val application: Application) {
    val contextHolder = ApplicationContextModule(application)
    val lectureRepositoryProvider = single(0, { LectureRepository.instance }) { LectureRepository.instance = it as LectureRepository }
    val databaseProvider = single(1)
    val scopeProvider = single(2)
    val playerProvider = single(3)
    val preferenceStoreProvider = single(4, { PreferenceStore.instance }) { PreferenceStore.instance = it as PreferenceStore }
    val syncManagerProvider = single(5)
    val searchHistoryProvider = single(6)
    val statsProvider = single(7, { ListenStatsRepository.instance }) { ListenStatsRepository.instance = it as ListenStatsRepository }
    val playlistRepositoryProvider = single(8)
    val topLecturesRepositoryProvider = single(9)

    // The names the view-model factory reads them by.
    val contextProvider get() = contextHolder
    val lectureManager get() = lectureRepositoryProvider
    val playerManager get() = playerProvider
    val preferenceStore get() = preferenceStoreProvider
    val syncManager get() = syncManagerProvider
    val searchManager get() = searchHistoryProvider
    val statsManager get() = statsProvider
    val playlistRepository get() = playlistRepositoryProvider
    val topLecturesRepository get() = topLecturesRepositoryProvider

    /** Builds the object of [id] once: an [existing] shared one if there is one, else a new one it [publish]es. */
    private fun single(id: Int, existing: () -> Any? = { null }, publish: (Any) -> Unit = {}): Provider<Any> =
        object : Provider<Any> {
            private val value by lazy { existing() ?: ServiceProvider(this@AppComponent, id).get().also(publish) }

            override fun get(): Any = value
        }

    companion object {
        @Volatile
        private var instance: AppComponent? = null

        /** The app's component, created on the first call (the app makes it at start); one per application. */
        fun get(context: Context): AppComponent = instance?.takeIf { it.application === context.applicationContext } ?: synchronized(this) {
            instance?.takeIf { it.application === context.applicationContext }
                ?: AppComponent(context.applicationContext as Application).also { instance = it }
        }
    }
}
