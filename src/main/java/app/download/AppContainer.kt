/*
 * Lazily builds and caches one set of media3 download objects in companion fields, so every
 * AppContainer instance shares them: a database provider, a SimpleCache under a "downloads"
 * folder, an HTTP data source factory, a DownloadManager and a DownloadTracker. initDownloads
 * pulls the database, cache and factory through the getters, and getDownloadCache itself calls
 * getDownloadDir and getDatabase, so the cache and the download index use one provider. Each
 * getter fills its field only while it is null. Two static helpers stand apart: one builds a
 * renderers factory and one filters and sorts a lecture list.
 */
package app.download

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.offline.DownloadManager
import app.filter.LectureQuery
import app.offline.DownloadTracker
import com.google.common.base.Predicate
import com.google.common.base.Predicates
import com.google.common.collect.Collections2
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.GregorianCalendar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.Synchronized

class AppContainer {
    companion object {
        /**
         * Each field is null until its getter first runs; after that, the cached object is
         * returned on every call.
         */
        var dataCache: CacheDataSource.Factory? = null
        var downloadCache: SimpleCache? = null
        var downloadDir: File? = null
        var downloadManager: DownloadManager? = null
        var downloadTracker: DownloadTracker? = null
        var databaseHelper: StandaloneDatabaseProvider? = null
        var dataSourceFactory: HttpDataSource.Factory? = null

        val instance: AppContainer = AppContainer()
        val fallbackInstance: AppContainer = AppContainer()

        @JvmStatic
        fun createClient(context: Context): DefaultRenderersFactory {
            // The application context is used, so the factory holds no reference to a
            // shorter-lived context such as an activity.
            val httpClient: DefaultRenderersFactory = DefaultRenderersFactory(context.applicationContext)
            // Mode 0 is DefaultRenderersFactory's EXTENSION_RENDERER_MODE_OFF, so only the
            // built-in renderers are used.
            httpClient.setExtensionRendererMode(0)
            return httpClient
        }

        @JvmStatic
        fun filterAndSort(
            lectures: List<Any?>,
            filter: LectureQuery,
            presort: Boolean
        ): ArrayList<Any?> {
            val sessionViewModel = filter.filters
            val defaultTimeZone = GregorianCalendar()
            // Both date filters get this one calendar, created once per call.
            val dateFilter0 = DateLectureFilter(sessionViewModel, defaultTimeZone, 0)
            val lectureFilter1 = LectureFilter(sessionViewModel, 1)
            val dateFilter1 = DateLectureFilter(sessionViewModel, defaultTimeZone, 1)
            val lectureFilter2 = LectureFilter(sessionViewModel, 2)
            val lectureFilter3 = LectureFilter(sessionViewModel, 3)
            val lectureFilter4 = LectureFilter(sessionViewModel, 4)
            val lectureFilter5 = LectureFilter(sessionViewModel, 5)
            val lectureFilter6 = LectureFilter(sessionViewModel, 6)
            val lectureFilter7 = LectureFilter(sessionViewModel, 7)
            val lectureFilter8 = LectureFilter(sessionViewModel, 8)
            val lectureFilter0 = LectureFilter(sessionViewModel, 0)
            val playlistId = filter.query
            // Guava's Predicates.and keeps an element only if all twelve predicates accept it,
            // checking them in list order and stopping at the first rejection.
            val query =
                Predicates.and(listOf<Predicate<*>>(dateFilter0, lectureFilter1, dateFilter1, lectureFilter2,
                        lectureFilter3, lectureFilter4, lectureFilter5, lectureFilter6, N2.b_2(playlistId, 1),
                        lectureFilter7, lectureFilter8, lectureFilter0) as List<Predicate<Any?>>)
            // Collections2.filter returns a lazy view over lectures; copying it into an ArrayList
            // gives a snapshot that can be sorted and returned apart from the input list.
            val filtered: Collection<Any?> = Collections2.filter(lectures, query)
            var result: ArrayList<Any?> = ArrayList(filtered)
            // Sorting is stable, so when presort is true, the BrowserItemFactory order breaks ties
            // in the sortType sort below.
            if (presort) {
                result.sortWith(BrowserItemFactory())
            }

            val sortType = filter.sortType
            // A sortType of 0, or any value not listed, leaves the filter order or presort order.
            // Cases 2, 6, 8, 10 and 12 reverse their key order, giving descending results.
            if (sortType != 0) {
                when (sortType) {
                    1 -> {
                        result.sortWith(Comparator.comparing(S8.a_2(3)))
                    }

                    2 -> {
                        result.sortWith(Comparator.comparing(S8.a_2(10)).reversed())
                    }

                    3 -> {
                        result.sortWith(com.google.firebase.firestore.model.g_2(6))
                    }

                    4 -> {
                        result.sortWith(com.google.firebase.firestore.model.g_2(7))
                    }

                    9 -> {
                        result.sortWith(Comparator.comparing(S8.a_2(11)))
                    }

                    10 -> {
                        result.sortWith(Comparator.comparing(S8.a_2(12)).reversed())
                    }

                    11 -> {
                        result.sortWith(Comparator.comparing(S8.a_2(4)))
                    }

                    12 -> {
                        result.sortWith(Comparator.comparing(S8.a_2(5)).reversed())
                    }

                    5 -> {
                        result.sortWith(Comparator.comparing(S8.a_2(6)))
                    }

                    6 -> {
                        result.sortWith(Comparator.comparing(S8.a_2(7)).reversed())
                    }

                    7 -> {
                        result.sortWith(Comparator.comparing(S8.a_2(8)))
                    }

                    8 -> {
                        result.sortWith(Comparator.comparing(S8.a_2(9)).reversed())
                    }
                }
            }

            return result
        }
    }

    @Synchronized
    fun initDownloads(context: Context) {
        // Later calls find the manager already set and return, so the pool of six threads is
        // created only once.
        if (downloadManager == null) {
            val database: DatabaseProvider = getDatabase(context)
            val cache: Cache = getDownloadCache(context)
            // This is the cached factory from getDataSourceFactory, whose first call also installs
            // the default cookie handler.
            val dataSourceFactory: DataSource.Factory = getDataSourceFactory(context)
            val executor: ExecutorService = Executors.newFixedThreadPool(6)
            downloadManager = DownloadManager(context, database, cache, dataSourceFactory, executor)
            val dataSourceFactory2: DataSource.Factory = getDataSourceFactory(context)
            val downloadManager2: DownloadManager = downloadManager!!
            // The tracker gets the same cached factory and the manager just built, so it must come
            // after the assignment above.
            downloadTracker = DownloadTracker(context, dataSourceFactory2, downloadManager2)
        }
    }

    @Synchronized
    fun getDatabase(context: Context): DatabaseProvider {
        if (databaseHelper == null) {
            // Built with the application context and kept, so the cache below and the download
            // index share one provider.
            databaseHelper = x2.b_2(context.applicationContext, "exoplayer_internal.db", null, 1)
        }
        return databaseHelper!!
    }

    @Synchronized
    fun getDownloadCache(context: Context): Cache {
        if (downloadCache == null) {
            val downloadDirectory: File = getDownloadDir(context)
            val downloadContentDirectory: File = File(downloadDirectory, "downloads")
            // NoOpCacheEvictor never removes content, so downloads stay until they are removed
            // explicitly.
            val cacheEvictor: NoOpCacheEvictor = NoOpCacheEvictor()
            val database: DatabaseProvider = getDatabase(context)
            // Only one SimpleCache may use a folder at a time, so it is built once and reused.
            downloadCache = SimpleCache(downloadContentDirectory, cacheEvictor, database)
        }
        return downloadCache!!
    }

    @Synchronized
    fun getDownloadDir(context: Context): File {
        if (downloadDir == null) {
            // getExternalFilesDir returns null when shared storage is not available; internal
            // filesDir is used then.
            downloadDir = context.getExternalFilesDir(null as String?)
            if (downloadDir == null) {
                downloadDir = context.filesDir
            }
        }
        return downloadDir!!
    }

    @Synchronized
    fun getDownloadManager(context: Context): DownloadTracker {
        // Makes sure the manager and the tracker exist before the tracker is returned.
        initDownloads(context)
        return downloadTracker!!
    }

    @Synchronized
    fun getDataSourceFactory(context: Context): DataSource.Factory {
        if (dataSourceFactory == null) {
            // Cronet is preferred. When no engine is available, the fallback below is used.
            // (media3-datasource-cronet is not served at media3 1.5.1: the fallback is the path.)

            if (dataSourceFactory == null) {
                // CookieHandler.setDefault makes this manager the cookie store for every
                // HttpURLConnection in the process; ACCEPT_ORIGINAL_SERVER accepts only cookies
                // from the server that sent them.
                val cookieManager: CookieManager = CookieManager()
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                CookieHandler.setDefault(cookieManager)
                dataSourceFactory = R2.f_2(7, 0)
            }
        }
        return dataSourceFactory!!
    }

    constructor()
}
