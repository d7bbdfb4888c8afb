/*
 * Provider whose get() builds one dependency, chosen by the id fixed at construction, and takes
 * its inputs from other providers and holders on appComponent. Ids 0 to 9 map to the lecture
 * repository, app database, a value from G_2.c, lecture player, preference store, sync manager,
 * Firestore data source holder, listen stats, playlist and top lectures repositories. Eight
 * branches call a constructor, so each get() returns a new object; id 1 goes through
 * AppDatabase.getInstance instead. Any other id throws AssertionError carrying the id.
 */
package app.factory

import app.player.FirestoreDataSourceHolder
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PlaylistRepository
import app.player.PreferenceStore
import app.player.TopLecturesRepository
import androidx.datastore.preferences.protobuf.i0
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.firebase.SyncManager
import kotlinx.coroutines.CoroutineScope
import qa.G_2
import qa.Q_2
import javax.inject.Provider

class ServiceProvider(
    val appComponent: AppComponent,
    val id: Int
) : Provider<Any> {
    override fun get(): Any {
        when (id) {

            0 -> {
                // initializes the class before it is used
                LectureRepository.instance
                // The database provider must yield an AppDatabase; any other type fails the cast
                // with ClassCastException.
                val database = appComponent.databaseProvider.get() as AppDatabase
                val lectureDao = database.lectureDao()
                a.a_2.s(lectureDao)
                return LectureRepository(lectureDao)
            }

            1 -> {
                val context = appComponent.contextHolder.b
                a.a_2.s(context)
                // The same scopeProvider supplies the scope handed to the database here and to the
                // player in branch 3.
                val scope = appComponent.scopeProvider.get() as CoroutineScope
                return AppDatabase.getInstance(context, scope)
            }
            2 -> {
                return G_2.c(i0.J(G_2.e(), Q_2.b))

            }
            3 -> {
                // initializes the class before it is used
                LecturePlayer.instance
                val application = r9.a_2.a(appComponent.contextHolder)
                val preferenceStore = appComponent.preferenceStoreProvider.get() as PreferenceStore
                // Branches 3, 8 and 9 each call lectureRepositoryProvider.get() separately, so
                // whether they share one repository depends on that provider.
                val lectureRepository = appComponent.lectureRepositoryProvider.get() as LectureRepository
                val scope = appComponent.scopeProvider.get() as CoroutineScope
                return LecturePlayer(application, preferenceStore, lectureRepository, scope)
            }

            4 -> {

                // initializes the class before it is used
                PreferenceStore.instance
                val application = r9.a_2.a(appComponent.contextHolder)
                return PreferenceStore(application)

            }
            5 -> {
                val context = appComponent.contextHolder.b
                a.a_2.s(context)
                return SyncManager(context)

            }

            6 -> {
                val database = appComponent.databaseProvider.get() as AppDatabase
                val searchHistoryDao = database.searchHistoryDao()
                a.a_2.s(searchHistoryDao)
                return FirestoreDataSourceHolder(searchHistoryDao)
            }

            7 -> {
                // This repository is built with no inputs.
                return ListenStatsRepository()
            }

            8 -> {
                return PlaylistRepository(
                    appComponent.lectureRepositoryProvider.get() as LectureRepository
                )
            }

            9 -> {
                // initializes the class before it is used
                TopLecturesRepository.instance
                return TopLecturesRepository(
                    appComponent.lectureRepositoryProvider.get() as LectureRepository
                )
            }

            else -> throw AssertionError(id)
        }
    }
}
