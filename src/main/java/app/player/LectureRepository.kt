/*
 * Links a local lecture DAO, Firebase Auth/Firestore and a KnowledgeBaseApi client so the player
 * can read, search and record lectures. Lecture edits go through updateLectureState, which writes
 * the row and then publishes it on currentLectureFlow. syncLectureStats then resolves the
 * lecture's Firestore document id and stores a LectureStats entry in shared preferences. The
 * remote fetchers follow one pattern: check connectivity, create searchApi if it is missing, look
 * in a cache or field, then call the API and keep the body. Local browsing builds SQL with bound
 * arguments, and history depends on historyIds having been filled by loadHistoryLectures or
 * updateRecentPlay.
 */
package app.player

import android.database.sqlite.SQLiteException
import android.text.TextUtils
import android.util.Log
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melredex.bvks.elasticsearch.BooksParagraphClass
import com.melredex.bvks.elasticsearch.ESBannerListDataClass
import com.melredex.bvks.elasticsearch.ESBooksFilterClass
import com.melredex.bvks.elasticsearch.ElasticBooksDataClass
import com.melredex.bvks.elasticsearch.KnowledgeBaseApi
import com.melredex.bvks.elasticsearch.SearchDataClass
import com.melredex.bvks.elasticsearch.SuggestEditModel
import com.melredex.bvks.elasticsearch.TranscriptDataClass
import com.melredex.bvks.firebase.FirestoreLecture
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.LectureStats
import app.lecture.LectureDao
import app.player.NetworkAccess as AppHelpers
import app.download.DownloadManagerHolder
import app.search.BookSearchParams
import app.filters.FilterHelpers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import java.io.Serializable
import java.util.HashMap

/**
 * One object holds state for all its callers: StateFlows for totals and the current lecture,
 * lazily filled head-data lists, history ids and four response caches.
 */
class LectureRepository (val lectureDao: LectureDao) {
    /**
     * searchLectures replaces this map on every success, including cache hits. It stays null until
     * the first successful search.
     */
    val searchTotals = MutableStateFlow<Map<String, Int?>?>(null)
    /**
     * searchBooks writes this from the total of the returned book data, on cache hits as well as
     * fresh fetches.
     */
    val bookTotal = MutableStateFlow<Int?>(null)
    val idList = ArrayList<Long>()
    /**
     * updateLectureState is the only method here that writes this backing state.
     */
    private val currentLectureState = MutableStateFlow<Lecture?>(null)
    val currentLectureFlow = currentLectureState.asStateFlow()
    val loadingState = MutableStateFlow(false)
    val loadingFlow = this.loadingState.asStateFlow()

    /**
     * Set on first use by any remote method and then reused by all later calls.
     */
    var searchApi: KnowledgeBaseApi? = null
    /**
     * fetchBanners fills this once and returns it afterwards. reloadBanners overwrites it on each
     * successful fetch.
     */
    var banners: ESBannerListDataClass? = null
    /**
     * fetchBookFilters fills this once. Nothing shown here replaces it later.
     */
    var bookFilters: ESBooksFilterClass? = null
    /**
     * These head-data lists are filled by the matching load* methods. Most of them count as loaded
     * only once they reach a fixed minimum size.
     */
    var languagesList: MutableList<String?>? = null
    var translationList: MutableList<String?>? = null
    var tagsList: MutableList<String?>? = null
    var categoryList: MutableList<String?>? = null
    var lectureTypeList: MutableList<String?>? = null
    var datesList: MutableList<String?>? = null
    var countriesList: MutableList<String?>? = null
    var placesList: MutableList<String?>? = null
    /**
     * Ordered most recent first. loadHistoryLectures fills it by reversing the remote array, and
     * updateRecentPlay inserts at index 0.
     */
    internal val historyIds = ArrayList<Long>()
    /**
     * loadHistoryLectures sets this once it finds no remote ids. From then on it reads historyIds
     * alone for the life of this object.
     */
    private var useLocalHistory = false
    @JvmField val pageSize = 30

    /**
     * Each cache is keyed by a string built from the arguments of its fetch method. A hit skips
     * the network call, but the connectivity check still runs first.
     */
    private val bookCache = LruCacheMap(this, 0) as MutableMap<String, ElasticBooksDataClass>
    private val searchCache = LruCacheMap(this, 2) as MutableMap<String, SearchDataClass>
    private val transcriptCache = LruCacheMap(this, 3) as MutableMap<String, TranscriptDataClass>
    private val paragraphCache = LruCacheMap(this, 1) as MutableMap<String, BooksParagraphClass>

    /**
     * The DAO write comes before the flow update, so collectors of currentLectureFlow only ever
     * see a lecture that has already been saved.
     */
    suspend fun updateLectureState(lecture: Lecture) {
        lectureDao.updateLecture(lecture)
        currentLectureState.value = lecture
    }

    /**
     * findPlayableLecture uses this to store lectures fetched from Firestore.
     */
    suspend fun saveLecture(lecture: Lecture) {
        lectureDao.insertLecture(lecture)
    }

    /**
     * Marks each lecture completed or not completed, one by one. Completing moves lastPlayedPoint
     * to mediaLength (a 3600000 ms lecture gets 3600000); clearing it resets the point to 0. Each
     * lecture is then saved, published and synced.
     */
    suspend fun setLecturesCompleted(recentList: List<Lecture>, isCompleted: Boolean) {
        for (lecture in recentList) {
            // The stored row is changed rather than the passed object, so other fields keep their
            // database values. The !! throws if an id has no row, which stops the remaining
            // lectures.
            val foundLecture = lectureDao.findById(lecture.id)!!

            foundLecture.lastPlayedPoint = if (isCompleted) {
                foundLecture.mediaLength
            } else {
                0L
            }
            foundLecture.isCompleted = isCompleted
            updateLectureState(foundLecture)
            syncLectureStats(foundLecture)

            if (isCompleted) {
                // Only lectures being marked completed are passed on here; clearing completion
                // skips this call.
                RefreshStatsAction.instance.run(0, foundLecture)
            }
        }
    }

    /**
     * Makes sure the lecture has a Firestore document id under the signed-in user, then records
     * its current stats as pending in shared preferences. It returns early when no user is signed
     * in, when the lookup fails, or when no id could be set.
     */
    suspend fun syncLectureStats(lecture: Lecture) {
        // Signed-out users record nothing
        val user = FirebaseAuth.getInstance().currentUser ?: return
        val uid = user.uid

        // The stats are created before the lookup so that creationTimestamp is set only when a new
        // document id has to be generated.
        val stats = LectureStats()
        // With no known id, the user's lectureInfo collection is searched by its "id" field to
        // find an existing document for this lecture.
        if (lecture.documentId.isNullOrEmpty()) {
            val firestore = FirebaseFirestore.getInstance()
            val userCollection = firestore.collection("users").document(uid).collection("lectureInfo")

            try {
                val snapshot = userCollection.whereEqualTo("id", lecture.id).get().await()
                if (!snapshot.isEmpty) {
                    // Only the first match is used; any further documents with the same id are
                    // ignored.
                    val doc = snapshot.documents[0]
                    Log.d("lectureInfo", "Found document: " + doc.id + " => " + doc.data)
                    lecture.documentId = doc.id
                } else {
                    stats.creationTimestamp = System.currentTimeMillis()
                    // document().id makes a fresh id on the client without writing anything to
                    // Firestore.
                    lecture.documentId = userCollection.document().id
                    Log.d("lectureInfo", "No document found with id == ${lecture.id}")
                }
            } catch (e: Exception) {
                Log.e("lectureInfo", "Query failed: ${e.message}", e)
                // A failed query returns before anything is recorded and leaves documentId empty,
                // so the next call tries the lookup again.
                return
            }
            if (!lecture.documentId.isNullOrEmpty()) {
                // The resolved id is saved and published so later syncs of this lecture skip the
                // query.
                updateLectureState(lecture)
            }
        }
        if (lecture.documentId.isNullOrEmpty()) return

        stats.apply {
            documentId = lecture.documentId!!
            // For example, uid "u1" and document "d9" give "users/u1/lectureInfo/d9".
            documentPath = "users/$uid/lectureInfo/${lecture.documentId}"
            id = lecture.id
            totallength = lecture.mediaLength
            lastPlayedPoint = lecture.lastPlayedPoint
            isFavourite = lecture.isFavourite
            isCompleted = lecture.isCompleted
            lastModifiedTimestamp = System.currentTimeMillis()
        }

        val prefs = AppSettings.instance!!.preferences
        try {
            // This is a read-modify-write of a JSON map keyed by documentId, so syncing the same
            // lecture again replaces its earlier pending entry and only the latest stats are kept.
            val existingJson = prefs.getString("pending_stats_writes", "")
            val map = if (!existingJson.isNullOrEmpty()) {
                val type = object : TypeToken<HashMap<String, LectureStats>>() {
                }.type
                Gson().fromJson<HashMap<String, LectureStats>>(existingJson, type)
            } else {
                hashMapOf<String, LectureStats>()
            }
            map[stats.documentId] = stats
            prefs.edit().putString("pending_stats_writes", Gson().toJson(map)).apply()
        } catch (e: Exception) {
            Log.d("robin1987Catch", "updatePendingLectureSync: " + e.message)
        }
    }

    /**
     * Unlike the fetchers, this call does no connectivity check. Any failure, including a network
     * error, is logged and swallowed, so the caller gets no signal.
     */
    suspend fun submitSuggestEdit(s: String, suggestEditModel: SuggestEditModel) {
        try {
            if (searchApi == null) {
                val searchApi = KnowledgeBaseApi.create()
                this.searchApi = searchApi
            }
            searchApi!!.suggestEdit(s, suggestEditModel)
        } catch (th: Exception) {
            Log.d("I", "suggestEdit: " + th.message)
        }
    }

    /**
     * Both steps write the lecture, and syncLectureStats may save it again if it assigns a new
     * documentId.
     */
    suspend fun refreshLectureStats(lecture: Lecture) {
        // Update local cache
        updateLectureState(lecture)

        // Sync with Firebase or remote backend
        syncLectureStats(lecture)
    }

    /**
     * Records a play in the user's Firestore recentPlayIDs array and mirrors it in historyIds.
     * Signed-out users are skipped before any Firestore write.
     */
    fun updateRecentPlay(currentMediaItemIndex: Long) {
        // arrayUnion adds only elements that are not already present. An id already in history is
        // therefore removed first so it can be added again, and locally it moves to index 0.
        if (this.historyIds.contains(currentMediaItemIndex) && FirebaseAuth.getInstance().currentUser != null) {
            val userDocument = FirebaseFirestore.getInstance().collection("users").document(
                FirebaseAuth.getInstance().currentUser!!.uid
            )
            userDocument.update("recentPlayIDs", FieldValue.arrayRemove(currentMediaItemIndex))
                .addOnSuccessListener { historyIds.remove(currentMediaItemIndex) }
        }
        // Signed-out users record nothing
        val userDocument = FirebaseFirestore.getInstance().collection("users").document(
                (FirebaseAuth.getInstance().currentUser ?: return).uid
            )
        // historyIds is changed only inside the success listeners, so it reflects only writes that
        // Firestore acknowledged.
        userDocument.update("recentPlayIDs", FieldValue.arrayUnion(currentMediaItemIndex))
            .addOnSuccessListener { historyIds.add(0, currentMediaItemIndex) }
            .addOnFailureListener {
                // the user document may not exist yet: create the field instead
                userDocument.set(hashMapOf("recentPlayIDs" to arrayListOf(currentMediaItemIndex)), SetOptions.merge())
                    .addOnSuccessListener { historyIds.add(0, currentMediaItemIndex) }
            }
    }

    /**
     * Returns null when offline, even if banners are already cached. Online, the cached value is
     * returned without a request.
     */
    suspend fun fetchBanners(): ESBannerListDataClass? {
        val manager = AppHelpers.getConnectivityManager()
        val activeNetworkInfo = if (manager != null) manager.activeNetworkInfo else null
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) return null

        if (searchApi == null) searchApi = KnowledgeBaseApi.create()

        val b = banners
        if (b != null) return b

        return try {
            val res = searchApi!!.getBanners()
            // A successful response with an empty body throws on !!, and the catch below turns
            // that into null.
            if (!res.isSuccessful) null else res.body()!!.also { banners = it }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same checks as fetchBanners, but it always calls the API and replaces the cached banners on
     * success. On failure the old cache is kept.
     */
    suspend fun reloadBanners(): ESBannerListDataClass? {
        val manager = AppHelpers.getConnectivityManager()
        val activeNetworkInfo = manager?.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) return null

        if (searchApi == null) searchApi = KnowledgeBaseApi.create()

        return try {
            val res = searchApi!!.getBanners()
            if (!res.isSuccessful) null else res.body()!!.also { banners = it }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Fetches once and reuses the result. A failed fetch leaves bookFilters null, so the next call
     * tries again.
     */
    suspend fun fetchBookFilters(): ESBooksFilterClass? {
        val manager = AppHelpers.getConnectivityManager()
        val activeNetworkInfo = manager?.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) return null

        if (searchApi == null) searchApi = KnowledgeBaseApi.create()

        val f = bookFilters
        if (f != null) return f

        return try {
            val res = searchApi!!.getBookFilters()
            if (!res.isSuccessful) null else res.body()!!.also { bookFilters = it }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns one page of book search results from cache or API, and sets bookTotal either way. It
     * returns null when offline, on a non-2xx reply or on any exception.
     */
    suspend fun searchBooks(params: BookSearchParams, page: Int, limit: Int): ElasticBooksDataClass? {
        val manager = AppHelpers.getConnectivityManager()
        val activeNetworkInfo = manager?.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) return null

        if (searchApi == null) searchApi = KnowledgeBaseApi.create()

        // The key joins the query, the filters' string form, page and limit with no separators, so
        // different argument splits could produce the same key.
        val key = "" + params.get_query() + params.filters + page + limit
        if (!bookCache.containsKey(key)) {
            try {
                // The Books filter list is turned into comma-separated ids: ["b1", "b2"] prints as
                // "[b1, b2]" and becomes "b1, b2". A missing filter gives "".
                val booksIds = (params.filters.get("Books") as List<String>?)?.toString()
                val selectedBooksIds = booksIds?.replace("[", "")?.replace("]", "") ?: ""

                // The offset is page times limit, so page 2 with limit 30 asks for items from 60.
                val res = searchApi?.getBooks(params.get_query(), selectedBooksIds, page * limit, limit)!!
                if (!res.isSuccessful) return null
                bookCache[key] = res.body()!!
            } catch (e: Exception) {
                return null
            }
        }

        // The !! holds because a miss that failed has already returned above.
        bookTotal.value = bookCache[key]!!.data.total
        return bookCache[key]!!
    }

    /**
     * The key is bookId directly followed by paragraphId. A hit returns without a request, but
     * only when online.
     */
    suspend fun fetchBookParagraph(bookId: String, paragraphId: String): BooksParagraphClass? {
        val manager = AppHelpers.getConnectivityManager()
        val activeNetworkInfo = manager?.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) return null

        if (searchApi == null) searchApi = KnowledgeBaseApi.create()

        val key = bookId + paragraphId
        if (paragraphCache.containsKey(key)) return paragraphCache[key]

        try {
            val res = searchApi!!.getBookParagraph(bookId, paragraphId)
            if (!res.isSuccessful) return null
            paragraphCache[key] = res.body()!!
        } catch (e: Exception) {
            return null
        }
        return paragraphCache[key]
    }

    /**
     * Transcripts are cached per lectureId and language joined together, for example "123" and
     * "en" give "123en".
     */
    suspend fun fetchTranscript(lectureId: String, language: String): TranscriptDataClass? {
        val manager = AppHelpers.getConnectivityManager()
        val activeNetworkInfo = manager?.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) return null

        if (searchApi == null) searchApi = KnowledgeBaseApi.create()

        val key = lectureId + language
        if (transcriptCache.containsKey(key)) return transcriptCache[key]

        try {
            val res = searchApi!!.getTranscript(lectureId, language)
            if (!res.isSuccessful) return null
            transcriptCache[key] = res.body()!!
        } catch (e: Exception) {
            return null
        }
        return transcriptCache[key]
    }

    /**
     * Searches lectures remotely with filters and sort, caching each page by query, filters, sort
     * kind, page and limit. It returns null when offline, on a non-2xx reply or on any exception.
     */
    suspend fun searchLectures(params: BookSearchParams, page: Int, limit: Int): SearchDataClass? {
        val manager = AppHelpers.getConnectivityManager()
        val activeNetworkInfo = manager?.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) return null

        if (searchApi == null) searchApi = KnowledgeBaseApi.create()

        val key = "" +
                params.get_query() +
                params.filters +
                params.get_sort_kind() +
                page +
                limit

        if (!searchCache.containsKey(key)) {
            try {
                // Each filter list is flattened the same way as in searchBooks, for example ["en",
                // "hi"] becomes "en, hi", and a missing filter becomes "".
                val languagesCodesList = (params.filters.get("Languages") as List<String>?)?.toString()
                val selectedLanguagesCodesList = languagesCodesList?.replace("[", "")?.replace("]", "") ?: ""

                val years = (params.filters.get("Years") as List<String>?)?.toString()
                val selectedYears = years?.replace("[", "")?.replace("]", "") ?: ""

                val countries = (params.filters.get("Countries") as List<String>?)?.toString()
                val selectedCountries = countries?.replace("[", "")?.replace("]", "") ?: ""

                val places = (params.filters.get("Place") as List<String>?)?.toString()
                val selectedPlaces = places?.replace("[", "")?.replace("]", "") ?: ""

                val mainCategories = (params.filters.get("Categories") as List<String>?)?.toString()
                val selectedMainCategories = mainCategories?.replace("[", "")?.replace("]", "") ?: ""

                val mainCategorySelect = FilterHelpers.deleteIcon(params)
                // Only kinds 1, 2, 5, 6, 7 and 8 have a remote sort name. Every other kind,
                // including the progress and listen-count kinds that queryLectures supports, sends
                // "".
                val sort = when (params.get_sort_kind()) {
                    0 -> ""
                    1 -> "duration_asc"
                    2 -> "duration_desc"
                    3 -> ""
                    4 -> ""
                    5 -> "creation_asc"
                    6 -> "creation_desc"
                    7 -> "title_asc"
                    8 -> "title_desc"
                    9 -> ""
                    10 -> ""
                    11 -> ""
                    12 -> ""
                    else -> ""
                }

                val res = searchApi?.getLectures(
                    params.get_query(),
                    page * limit,
                    limit,
                    selectedLanguagesCodesList,
                    selectedYears,
                    selectedCountries,
                    selectedPlaces,
                    selectedMainCategories,
                    mainCategorySelect,
                    sort
                )!!

                if (!res.isSuccessful) return null
                searchCache[key] = res.body()!!
            } catch (e: Exception) {
                return null
            }
        }

        val totals = HashMap<String, Int?>()
        // The totals key leaves out page and limit, so every page of one search publishes under
        // the same key.
        totals[params.get_query() + params.filters] = searchCache[key]!!.data.total
        searchTotals.value = totals
        return searchCache[key]!!
    }

    // ------------ Head Data (DAO-backed) ------------

    suspend fun loadLanguages(): MutableList<String?> {
        // A cached list is reused only once it holds at least 3 values. With 2 languages stored,
        // every call queries again.
        if (languagesList != null && languagesList!!.size >= 3) return languagesList!!
        languagesList = lectureDao.selectDistinct("SELECT DISTINCT language FROM lecture_table")
        return languagesList!!
    }

    suspend fun loadTranslations(): MutableList<String?> {
        // The translation list is reused only once it has at least 10 entries.
        if (translationList != null && translationList!!.size >= 10) return translationList!!
        translationList = lectureDao.selectDistinct("SELECT DISTINCT translation FROM lecture_table")
        return translationList!!
    }

    suspend fun loadTags(): MutableList<String?> {
        // Tags have no size threshold and are queried on every call.
        tagsList = lectureDao.selectDistinct("SELECT DISTINCT tags FROM lecture_table")
        return tagsList!!
    }

    suspend fun loadCategories(): MutableList<String?> {
        // The category list is reused only once it has at least 15 entries.
        if (categoryList != null && categoryList!!.size >= 15) return categoryList!!
        categoryList = lectureDao.selectDistinct("SELECT DISTINCT category FROM lecture_table")
        return categoryList!!
    }

    suspend fun loadLectureTypes(): MutableList<String?> {
        // The lecture type list is reused only once it has at least 2 entries.
        if (lectureTypeList != null && lectureTypeList!!.size >= 2) return lectureTypeList!!
        lectureTypeList = lectureDao.selectDistinct("SELECT DISTINCT lecture_type FROM lecture_table")
        return lectureTypeList!!
    }

    suspend fun loadDates(): MutableList<String?> {
        // The date list is reused only once it holds at least 100 values; a smaller list is
        // queried again on every call.
        if (datesList != null && datesList!!.size >= 100) return datesList!!
        datesList = lectureDao.selectDistinct("SELECT DISTINCT date FROM lecture_table")
        return datesList!!
    }

    suspend fun loadCountries(): MutableList<String?> {
        // The country list is reused only once it has at least 30 entries.
        if (countriesList != null && countriesList!!.size >= 30) return countriesList!!
        countriesList = lectureDao.selectDistinct("SELECT DISTINCT country FROM lecture_table")
        return countriesList!!
    }

    suspend fun loadPlaces(): MutableList<String?> {
        // The place list is reused only once it has at least 30 entries.
        if (placesList != null && placesList!!.size >= 30) return placesList!!
        placesList = lectureDao.selectDistinct("SELECT DISTINCT place FROM lecture_table")
        return placesList!!
    }

    /**
     * Builds one SELECT over lecture_table in which each active filter group is ANDed. Filter
     * values are bound as ? arguments in the order they are added to paramsList. Sort column,
     * direction, limit and offset are concatenated into the SQL instead.
     */
    suspend fun queryLectures(params: BookSearchParams, limit: Int, offset: Int): List<Lecture> {
        // Build WHERE/ORDER/LIMIT/OFFSET and bind args
        var whereStr = ""
        var paramsList = ArrayList<Any?>()

        // The query matches as a substring in any of four columns, so the same %query% argument is
        // bound four times, once per placeholder.
        if (!TextUtils.isEmpty(params.get_query())) {
            whereStr += " WHERE "
            whereStr += " (title LIKE ? "
            whereStr += " OR search_list LIKE ? "
            whereStr += " OR name LIKE ? "
            whereStr += " OR tags LIKE ? "
            whereStr += ")"

            paramsList.add("%${params.get_query()}%")
            paramsList.add("%${params.get_query()}%")
            paramsList.add("%${params.get_query()}%")
            paramsList.add("%${params.get_query()}%")
        }

        if (params.filters.isNotEmpty()) {
            val years = params.filters["Years"] as List<String?>?
            if (years != null && years.isNotEmpty()) {
                // This same check opens the clause with WHERE for the first condition and joins
                // later ones with AND.
                if (!TextUtils.isEmpty(whereStr)) whereStr += " AND " else whereStr += " WHERE "
                // The date column is divided by 1000, which treats it as milliseconds since the
                // epoch. The year is then taken from it, so 1977 dates match the value "1977".
                whereStr += " CAST(strftime('%Y',date / 1000,'unixepoch') as STRING) " + buildInClause(years, paramsList) + " "
            }

            val langs = params.filters["Languages"] as List<String?>?
            if (langs != null && langs.isNotEmpty()) {
                if (!TextUtils.isEmpty(whereStr)) whereStr += " AND " else whereStr += " WHERE "
                whereStr += " language " + buildInClause(langs, paramsList) + " "
            }

            val months = params.filters["Month"] as List<String?>?
            if (months != null && months.isNotEmpty()) {
                if (!TextUtils.isEmpty(whereStr)) whereStr += " AND " else whereStr += " WHERE "
                // Subtracting 1 from strftime's "01".."12" makes months zero-based, so January
                // matches "0" and December "11".
                whereStr += " CAST(strftime('%m',date / 1000,'unixepoch') - 1 as STRING) " + buildInClause(months, paramsList) + " "
            }

            val countries = params.filters["Countries"] as List<String?>?
            if (countries != null && countries.isNotEmpty()) {
                if (!TextUtils.isEmpty(whereStr)) whereStr += " AND " else whereStr += " WHERE "
                whereStr += " country " + buildInClause(countries, paramsList) + " "
            }

            val places = params.filters["Place"] as List<String?>?
            if (places != null && places.isNotEmpty()) {
                if (!TextUtils.isEmpty(whereStr)) whereStr += " AND " else whereStr += " WHERE "
                whereStr += " place " + buildInClause(places, paramsList) + " "
            }

            val cats = params.filters["Categories"] as List<String?>?
            if (cats != null && cats.isNotEmpty()) {
                if (!TextUtils.isEmpty(whereStr)) whereStr += " AND " else whereStr += " WHERE "
                whereStr += " category " + buildInClause(cats, paramsList) + " "
            }

            val tags = params.filters["Tags"] as List<String?>?
            if (tags != null && tags.isNotEmpty()) {
                if (!TextUtils.isEmpty(whereStr)) whereStr += " AND " else whereStr += " WHERE "
                // The values become one parenthesized OR group. ["a", "b"] gives "( tags LIKE ? OR
                // tags LIKE ? )" with arguments "%a%" and "%b%".
                for (i in tags.indices) {
                    if (i == 0) whereStr += " ( "
                    paramsList.add("%" + tags[i] + "%")
                    whereStr += " tags LIKE ? "
                    if (i == tags.size - 1) whereStr += " ) " else whereStr += " OR "
                }
            }

            val trans = params.filters["Translation"] as List<String?>?
            if (trans != null && trans.isNotEmpty()) {
                if (!TextUtils.isEmpty(whereStr)) whereStr += " AND " else whereStr += " WHERE "
                for (i in trans.indices) {
                    if (i == 0) whereStr += " ( "
                    paramsList.add("%" + trans[i] + "%")
                    whereStr += " translation LIKE ? "
                    if (i == trans.size - 1) whereStr += " ) " else whereStr += " OR "
                }
            }

            // Values from the "Length" filter are matched as substrings of lecture_type, not
            // against media_length.
            val len = params.filters["Length"] as List<String?>?
            if (len != null && len.isNotEmpty()) {
                if (!TextUtils.isEmpty(whereStr)) whereStr += " AND " else whereStr += " WHERE "
                for (i in len.indices) {
                    if (i == 0) whereStr += " ( "
                    paramsList.add("%" + len[i] + "%")
                    whereStr += " lecture_type LIKE ? "
                    if (i == len.size - 1) whereStr += " ) " else whereStr += " OR "
                }
            }

            val type = params.filters["Type"] as List<String?>?
            if (type != null && type.isNotEmpty() && type.size != 2 && !type.contains("Audio")) {
                if (!TextUtils.isEmpty(whereStr)) whereStr += " AND " else whereStr += " WHERE "
                whereStr += " video_link IS NOT NULL AND video_link != '' "
            }

            val completed = params.filters["Completed"] as List<String?>?
            if (completed != null && completed.isNotEmpty()) {
                if (!TextUtils.isEmpty(whereStr)) whereStr += " AND " else whereStr += " WHERE "
                whereStr += " completed = 0 "
            }
        }

        // Order By
        var orderBy = "lecture_table.creation_timestamp"
        var direction = "DESC"

        // Odd kinds sort ascending and even kinds descending. Kinds 3 and 4 sort by progress
        // percent; for example, 1800000*100/3600000 gives 50. Any kind outside 0..12 keeps
        // creation_timestamp DESC.
        when (params.get_sort_kind()) {
            0 -> orderBy = "lecture_table.creation_timestamp"
            1 -> { orderBy = "media_length"; direction = "ASC" }
            2 -> orderBy = "media_length"
            3 -> { orderBy = "last_played_point*100/media_length"; direction = "ASC" }
            4 -> orderBy = "last_played_point*100/media_length"
            5 -> { orderBy = "date"; direction = "ASC" }
            6 -> orderBy = "date"
            7 -> { orderBy = "name"; direction = "ASC" }
            8 -> orderBy = "name"
            9 -> { orderBy = "listen_count"; direction = "ASC" }
            10 -> orderBy = "listen_count"
            11 -> { orderBy = "creation_timestamp_millis"; direction = "ASC" }
            12 -> orderBy = "creation_timestamp_millis"
        }

        // For example, a query "gita", sort kind 7, limit 30 and offset 60 give "SELECT * FROM
        // lecture_table WHERE (title LIKE ? ...) ORDER BY name ASC LIMIT 30 OFFSET 60".
        val sql = "SELECT * FROM lecture_table" + whereStr + " ORDER BY " + orderBy + " " + direction +
                " LIMIT " + limit + " OFFSET " + offset

        val stmt: SimpleSQLiteQuery = SimpleSQLiteQuery(sql, paramsList.toTypedArray())
        return lectureDao.rawQuery(stmt)
    }

    /**
     * Null ids give an empty list. The batch lookup's order and any missing rows depend on the
     * DAO.
     */
    suspend fun loadLecturesByIds(idList: List<Long>?): ArrayList<Lecture> {
        if (idList == null) return ArrayList()
        try {
            return lectureDao.findByIds(idList) as ArrayList<Lecture>
        } catch (e: SQLiteException) {
            // fall back to loading the lectures one at a time
        }
        val lectures = ArrayList<Lecture>()
        for (id in idList) {
            val lec = lectureDao.findById(id)
            if (lec != null) lectures.add(lec)
        }
        return lectures
    }

    /**
     * Returns the user's recently played lectures. It returns an empty list for a signed-out user,
     * for a missing or empty remote array, or on a parse error.
     */
    suspend fun loadHistoryLectures(params: BookSearchParams): List<Lecture> {
        Log.d("robin1987observe", "getHistoryLectures: ")
        if (useLocalHistory) return getSortedHistoryLectures(params)

        val user = FirebaseAuth.getInstance().currentUser ?: return emptyList()
        // The await sits outside the try, so a Firestore failure propagates to the caller instead
        // of giving an empty list.
        val snapshot: DocumentSnapshot? = FirebaseFirestore.getInstance().collection("users").document(user.uid).get().await()

        try {
            val ids = snapshot?.get("recentPlayIDs")
            if (ids == null) {
                useLocalHistory = true
                return emptyList()
            }

            val idList = ids as List<Long>
            if (idList.isEmpty()) {
                useLocalHistory = true
                return emptyList()
            }

            historyIds.clear()
            historyIds.addAll(idList as ArrayList<Long>)
            // arrayUnion appends new ids at the end of the remote array, so reversing puts the
            // most recent first, matching updateRecentPlay's insert at index 0.
            historyIds.reverse()
            return getSortedHistoryLectures(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return emptyList()
    }

    /**
     * Loads each history id from the DAO, then rebuilds the list in historyIds order, because
     * lookups may be dropped when a row is missing. Ids with no stored row are left out. The
     * ordered list is passed to DownloadManagerHolder.toBundle along with params.
     */
    suspend fun getSortedHistoryLectures(params: BookSearchParams): List<Lecture> {
        val linkedList = ArrayList<Lecture>()
        Log.d("robin1987observe", "getSortedHistoryLectures: ")
        // The first pass drops ids that have no stored row.
        for (index in historyIds) {
            val lecture = lectureDao.findById(index)
            if (lecture != null) linkedList.add(lecture)
        }
        val list = ArrayList<Lecture>()
        // The second pass puts the found lectures back in historyIds order. It costs history
        // length times found count comparisons.
        for (i in historyIds.indices) {
            for (lecture in linkedList) {
                if (lecture.id == historyIds[i]) list.add(lecture)
            }
        }
        return DownloadManagerHolder.toBundle(list, params, false) as List<Lecture>
    }

    suspend fun countLectures(): Int {
        return lectureDao.count("SELECT COUNT(*) FROM lecture_table")
    }

    suspend fun getFavoriteLectures(params: BookSearchParams?): Serializable {
        // Favourites are ordered newest date first before being passed to toBundle.
        val lectures: MutableList<Lecture?> = lectureDao.selectAll("SELECT * FROM lecture_table WHERE favorite = 1 ORDER BY date DESC")
        return DownloadManagerHolder.toBundle(lectures, params, true)
    }

    suspend fun getDownloadedLectures(params: BookSearchParams): Serializable {
        val lectures = lectureDao.selectAll("SELECT * FROM lecture_table WHERE downloaded = 1 ORDER BY date DESC")
        return DownloadManagerHolder.toBundle(lectures, params, true)
    }

    suspend fun getLecturesByMediaUrl(mediaUrl: String?): Any? {
        // The mediaUrl is bound as an argument, and every row with that URL is returned, newest
        // date first.
        val downloads = lectureDao.selectAll("SELECT * FROM lecture_table WHERE media_url = ? ORDER BY date DESC", mediaUrl)
        return downloads
    }

    suspend fun getLecturesBefore(id: Long): Any? {
        // Returns up to ten lectures with a strictly lower id, the nearest id first.
        return lectureDao.selectAll("SELECT * FROM lecture_table WHERE id < ? ORDER BY id DESC LIMIT 10", id)
    }

    /**
     * Scans Firestore lectures whose "id" field matches. The first one with a non-empty mediaUrl
     * and a nonzero mediaLength is saved locally and returned. It returns null if none qualify,
     * and Firestore errors propagate.
     */
    suspend fun findPlayableLecture(id: Long): Lecture? {
        val iterator: Iterator<QueryDocumentSnapshot> = FirebaseFirestore.getInstance().collection("lectures").whereEqualTo("id", id).get().await().iterator()
        while (iterator.hasNext()) {
            val lecture = FirestoreLecture.getLecture(iterator.next())
            if (!TextUtils.isEmpty(lecture.mediaUrl) && lecture.mediaLength != 0L) {
                saveLecture(lecture)
                return lecture
            }
        }
        return null
    }

    companion object {
        @Volatile
        var instance: LectureRepository? = null

        @JvmStatic
        fun buildInClause(values: List<String?>, args: ArrayList<Any?>): String {
            args.addAll(values)
            return "IN (" + values.joinToString(",") { "?" } + ")"
        }
    }
}
