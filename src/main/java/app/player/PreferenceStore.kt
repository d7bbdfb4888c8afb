/*
 * Keeps the app's user settings and per-screen list state in SharedPreferences and mirrors most of
 * them into StateFlows so screens can observe changes. Each flow is seeded once from storage when
 * the store is built. From then on, each flow-backed setter writes its key first and then updates
 * the matching flow, so storage and flow stay in step only while writes go through these setters.
 * Per-screen search text, scroll position and filter are chosen by a ScreenSource in setSearch,
 * setPosition, setFilter and getFilterMap; some screens share a key and some are ignored. Filter
 * maps, statistics and lecture hit counts are stored as Gson JSON, recent and queued lecture ids
 * as comma-joined strings, and language, FCM token and donation time keep an in-memory copy that
 * is checked before storage.
 */
package app.player

import android.app.Application
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melredex.bvks.model.LocalStatisticsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PreferenceStore(application: Application) {
    companion object {
        /**
         * Volatile so a store assigned on one thread is seen by readers on others; getInstance
         * only reads this field and returns null until something assigns it.
         */
        @Volatile
        @JvmField
        var instance: PreferenceStore? = null

        /** Guards the one-time creation of [instance]. */
        val lock = Any()

        fun getInstance(): PreferenceStore? = instance
    }

    /**
     * Main settings file, opened with mode 0 (MODE_PRIVATE). Every flow below reads its starting
     * value from here once, during construction, so later edits made directly on this object do
     * not reach the flows.
     */
    val preferences: SharedPreferences =
        application.getSharedPreferences("app_preferences", 0)

    /** The name some callers use for [preferences]. */
    val sharedPreferences: SharedPreferences get() = preferences

    /**
     * A separate preferences file; this class only opens it and exposes it, reading and writing
     * none of its keys.
     */
    val deprecatedLecturePreferences: SharedPreferences =
        application.getSharedPreferences("lecture_preferences", 0)

    /**
     * Lazy cache for getSearchHistory: null means not yet loaded from storage. After the first
     * load it is replaced only by setSearchHistory.
     */
    private var searchHistory: Set<String>? = null

    private val deepSearchEnabledFlow =
        MutableStateFlow(preferences.getBoolean("deep_search_enabled", false))

    /**
     * Read-only view of the private mutable flow, so only this store's setters can change the
     * published value.
     */
    val deepSearchFlow: StateFlow<Boolean> = deepSearchEnabledFlow

    private val showTimestampFlow =
        MutableStateFlow(preferences.getBoolean("kb_show_timestamp", false))

    val showTimestamp: StateFlow<Boolean> = showTimestampFlow

    private val showGridFlow = MutableStateFlow(preferences.getBoolean("show_grid_view", false))

    val showGrid: StateFlow<Boolean> = showGridFlow

    /**
     * Unlike its neighbours this flow is public and mutable, so a value assigned to it changes
     * only memory; this class never writes show_new_lectures_view back.
     */
    val showNewLecturesView =
        MutableStateFlow(preferences.getBoolean("show_new_lectures_view", false))

    private val showRecentPlayedFlow =
        MutableStateFlow(preferences.getBoolean("show_recent_played_view", false))

    val showRecentPlayed: StateFlow<Boolean> = showRecentPlayedFlow

    /**
     * In-memory copy used by getLanguage and setLanguage; while it is empty, getLanguage reads
     * storage instead.
     */
    private var languageCache = ""

    private val homePositionFlow = MutableStateFlow(preferences.getInt("home_position", 0))
    val homePosition: StateFlow<Int> = homePositionFlow

    private val homeSearchFlow = MutableStateFlow(preferences.getString("home_search", "") ?: "")
    val homeSearch: StateFlow<String> = homeSearchFlow

    /**
     * Rebuilt from the JSON saved by setFilter; a missing or empty string yields an empty map.
     * Gson turns JSON numbers in this Any-typed map into Double, so a stored 2 reads back as 2.0
     * after a restart, while within one session setFilter keeps whatever types the caller put in.
     */
    private val homeFilterFlow: MutableStateFlow<HashMap<String, Any>> =
        MutableStateFlow(
            preferences.getString("home_filter", "").let { json ->
                if (!TextUtils.isEmpty(json))
                    Gson().fromJson<HashMap<String, Any>>(
                        json,
                        object : TypeToken<HashMap<String, Any>>() {}.type,
                    )
                else HashMap()
            }
        )
    val homeFilter: StateFlow<HashMap<String, Any>> = homeFilterFlow

    /**
     * Same JSON round trip and Double conversion as homeFilterFlow, under the bhajan_filter key.
     */
    private val bhajanFilterFlow: MutableStateFlow<HashMap<String, Any>> =
        MutableStateFlow(
            preferences.getString("bhajan_filter", "").let { json ->
                if (!TextUtils.isEmpty(json))
                    Gson().fromJson<HashMap<String, Any>>(
                        json,
                        object : TypeToken<HashMap<String, Any>>() {}.type,
                    )
                else HashMap()
            }
        )
    val bhajanFilter: StateFlow<HashMap<String, Any>> = bhajanFilterFlow

    private val bhajanPositionFlow = MutableStateFlow(preferences.getInt("bhajan_position", 0))
    val bhajanPosition: StateFlow<Int> = bhajanPositionFlow

    private val bhajanSearchFlow = MutableStateFlow(preferences.getString("bhajan_search", "") ?: "")
    val bhajanSearch: StateFlow<String> = bhajanSearchFlow

    private val playlistDetailPositionFlow =
        MutableStateFlow(preferences.getInt("playlist_detail_position", 0))
    val playlistDetailPosition: StateFlow<Int> = playlistDetailPositionFlow

    private val playlistDetailSearchFlow =
        MutableStateFlow(preferences.getString("playlist_detail_search", "") ?: "")
    val playlistDetailSearch: StateFlow<String> = playlistDetailSearchFlow

    private val playlistDetailFilterFlow: MutableStateFlow<HashMap<String, Any>> =
        MutableStateFlow(
            preferences.getString("playlist_detail_filter", "").let { json ->
                if (!TextUtils.isEmpty(json))
                    Gson().fromJson<HashMap<String, Any>>(
                        json,
                        object : TypeToken<HashMap<String, Any>>() {}.type,
                    )
                else HashMap()
            }
        )
    val playlistDetailFilter: StateFlow<HashMap<String, Any>> = playlistDetailFilterFlow

    private val topPositionFlow = MutableStateFlow(preferences.getInt("top_position", 0))
    val topPosition: StateFlow<Int> = topPositionFlow

    private val topSearchFlow = MutableStateFlow(preferences.getString("top_search", "") ?: "")

    val topSearch: StateFlow<String> = topSearchFlow

    private val topFilterFlow: MutableStateFlow<HashMap<String, Any>> =
        MutableStateFlow(
            preferences.getString("top_filter", "").let { json ->
                if (!TextUtils.isEmpty(json))
                    Gson().fromJson<HashMap<String, Any>>(
                        json,
                        object : TypeToken<HashMap<String, Any>>() {}.type,
                    )
                else HashMap()
            }
        )
    val topFilter: StateFlow<HashMap<String, Any>> = topFilterFlow

    private val topTabSelectionFlow = MutableStateFlow(preferences.getInt("top_tab_selection", 0))
    val topTabSelection: StateFlow<Int> = topTabSelectionFlow

    private val downloadsPositionFlow = MutableStateFlow(preferences.getInt("downloads_position", 0))
    val downloadsPosition: StateFlow<Int> = downloadsPositionFlow

    private val downloadsSearchFlow =
        MutableStateFlow(preferences.getString("downloads_search", "") ?: "")
    val downloadsSearch: StateFlow<String> = downloadsSearchFlow

    private val downloadsFilterFlow: MutableStateFlow<HashMap<String, Any>> =
        MutableStateFlow(
            preferences.getString("downloads_filter", "").let { json ->
                if (!TextUtils.isEmpty(json))
                    Gson().fromJson<HashMap<String, Any>>(
                        json,
                        object : TypeToken<HashMap<String, Any>>() {}.type,
                    )
                else HashMap()
            }
        )
    val downloadsFilter: StateFlow<HashMap<String, Any>> = downloadsFilterFlow

    private val favoritesPositionFlow = MutableStateFlow(preferences.getInt("favorites_position", 0))
    val favoritesPosition: StateFlow<Int> = favoritesPositionFlow

    private val favoritesSearchFlow =
        MutableStateFlow(preferences.getString("favorites_search", "") ?: "")
    val favoritesSearch: StateFlow<String> = favoritesSearchFlow

    private val favoritesFilterFlow: MutableStateFlow<HashMap<String, Any>> =
        MutableStateFlow(
            preferences.getString("favorites_filter", "").let { json ->
                if (!TextUtils.isEmpty(json))
                    Gson().fromJson<HashMap<String, Any>>(
                        json,
                        object : TypeToken<HashMap<String, Any>>() {}.type,
                    )
                else HashMap()
            }
        )
    val favoritesFilter: StateFlow<HashMap<String, Any>> = favoritesFilterFlow

    private val historyPositionFlow = MutableStateFlow(preferences.getInt("history_position", 0))
    val historyPosition: StateFlow<Int> = historyPositionFlow

    private val historySearchFlow = MutableStateFlow(preferences.getString("history_search", "") ?: "")
    val historySearch: StateFlow<String> = historySearchFlow

    private val historyFilterFlow: MutableStateFlow<HashMap<String, Any>> =
        MutableStateFlow(
            preferences.getString("history_filter", "").let { json ->
                if (!TextUtils.isEmpty(json))
                    Gson().fromJson<HashMap<String, Any>>(
                        json,
                        object : TypeToken<HashMap<String, Any>>() {}.type,
                    )
                else HashMap()
            }
        )
    val historyFilter: StateFlow<HashMap<String, Any>> = historyFilterFlow

    /**
     * Filled only for KNOWLEDGE_BASE; BOOKS keeps its own filter in booksFilterFlow even though
     * the two screens share one search key.
     */
    private val kbFilterFlow: MutableStateFlow<HashMap<String, Any>> =
        MutableStateFlow(
            preferences.getString("kb_filter", "").let { json ->
                if (!TextUtils.isEmpty(json))
                    Gson().fromJson<HashMap<String, Any>>(
                        json,
                        object : TypeToken<HashMap<String, Any>>() {}.type,
                    )
                else HashMap()
            }
        )
    val kbFilter: StateFlow<HashMap<String, Any>> = kbFilterFlow

    private val booksFilterFlow: MutableStateFlow<HashMap<String, Any>> =
        MutableStateFlow(
            preferences.getString("books_filter", "").let { json ->
                if (!TextUtils.isEmpty(json))
                    Gson().fromJson<HashMap<String, Any>>(
                        json,
                        object : TypeToken<HashMap<String, Any>>() {}.type,
                    )
                else HashMap()
            }
        )
    val booksFilter: StateFlow<HashMap<String, Any>> = booksFilterFlow

    private val playlistPositionFlow = MutableStateFlow(preferences.getInt("playlist_position", 0))
    val playlistPosition: StateFlow<Int> = playlistPositionFlow

    private val playlistSearchFlow = MutableStateFlow(preferences.getString("playlist_search", "") ?: "")
    val playlistSearch: StateFlow<String> = playlistSearchFlow

    /**
     * Shared by KNOWLEDGE_BASE and BOOKS in setSearch, so a query entered on one of those screens
     * appears on the other.
     */
    private val kbSearchFlow = MutableStateFlow(preferences.getString("kb_search", "") ?: "")
    val kbSearch: StateFlow<String> = kbSearchFlow

    private val updatedOnFlow = MutableStateFlow(preferences.getLong("updated_on", 0L))
    val updatedOn: StateFlow<Long> = updatedOnFlow

    private val lastMetaDataSyncFlow = MutableStateFlow(preferences.getLong("last_meta_data_sync", 0L))
    /**
     * Exposed through a getter that returns the same flow instance on every call.
     */
    val lastMetaDataSync: StateFlow<Long> get() = lastMetaDataSyncFlow

    var dataVersion = 148
    private var fcmToken: String = ""
    private var lastDonationTime: Long = 0

    private var pendingToken: String = ""
    private val gson: Gson = Gson()

    private var lectureQueue: List<Long> = emptyList()

    private val searchHistoryFlow = MutableStateFlow(emptySet<String>())

    /**
     * Decodes pending_stats_writes on every call, so each caller gets a fresh map. A missing or
     * empty value gives an empty map, and numbers inside come back as Double.
     */
    fun getPendingStatsWrites(): HashMap<String, Any?> {
        val json = preferences.getString("pending_stats_writes", "")
        return if (!TextUtils.isEmpty(json)) Gson().fromJson(
            json,
            object : TypeToken<HashMap<String, Any?>>() {}.type,
        ) else HashMap()
    }

    /**
     * Serializes the whole model and saves it with apply(), so the in-memory preferences change at
     * once and the disk write follows later; getLocalStatistics reads it back.
     */
    fun setLocalStatistics(statistics: LocalStatisticsModel) {
        val json = Gson().toJson(statistics)
        preferences.edit().putString("local_statistics_data", json).apply()
    }

    fun setSearch(
        query: String,
        fragmentType: ScreenSource,
    ) {
        // Each branch writes storage before its flow. Because edit {} uses apply(), the in-memory
        // preference is already updated when collectors see the new query.
        when (fragmentType) {
            ScreenSource.HOME -> {
                preferences.edit { putString("home_search", query) }
                homeSearchFlow.value = query
            }

            ScreenSource.PLAYLIST -> {
                preferences.edit { putString("playlist_search", query) }
                playlistSearchFlow.value = query
            }

            ScreenSource.PLAYLIST_DETAIL -> {
                preferences.edit { putString("playlist_detail_search", query) }
                playlistDetailSearchFlow.value = query
            }

            ScreenSource.TOP_LECTURES -> {
                preferences.edit { putString("top_search", query) }
                topSearchFlow.value = query
            }

            // Both screens write kb_search and kbSearchFlow, so the knowledge base and books
            // search boxes always hold the same query.
            ScreenSource.KNOWLEDGE_BASE, ScreenSource.BOOKS -> {
                preferences.edit { putString("kb_search", query) }
                kbSearchFlow.value = query
            }

            ScreenSource.DOWNLOADS -> {
                preferences.edit { putString("downloads_search", query) }
                downloadsSearchFlow.value = query
            }

            ScreenSource.BHAJAN -> {
                preferences.edit { putString("bhajan_search", query) }
                bhajanSearchFlow.value = query
            }

            ScreenSource.FAVORITES -> {
                preferences.edit { putString("favorites_search", query) }
                favoritesSearchFlow.value = query
            }

            // Episode searches are neither stored nor published.
            ScreenSource.EPISODE -> Unit

            ScreenSource.HISTORY -> {
                preferences.edit { putString("history_search", query) }
                historySearchFlow.value = query
            }
        }
    }

    /**
     * Returns the map object held by the flow, not a copy. Changing it alters the flow's value
     * without an emission, and the change is not saved until the map is passed to setFilter.
     * PLAYLIST and EPISODE get a new empty map on each call.
     */
    fun getFilterMap(fragmentType: ScreenSource): HashMap<String, Any> =
        when (fragmentType) {
            ScreenSource.HOME -> homeFilterFlow.value

            ScreenSource.PLAYLIST, ScreenSource.EPISODE -> HashMap()

            ScreenSource.PLAYLIST_DETAIL -> playlistDetailFilterFlow.value

            ScreenSource.TOP_LECTURES -> topFilterFlow.value

            ScreenSource.KNOWLEDGE_BASE -> kbFilterFlow.value

            ScreenSource.BOOKS -> booksFilterFlow.value

            ScreenSource.DOWNLOADS -> downloadsFilterFlow.value

            ScreenSource.BHAJAN -> bhajanFilterFlow.value

            ScreenSource.FAVORITES -> favoritesFilterFlow.value

            ScreenSource.HISTORY -> historyFilterFlow.value
        }

    fun setPosition(position: Int, fragmentType: ScreenSource) {
        when (fragmentType) {
            ScreenSource.HOME -> {
                preferences.edit { putInt("home_position", position) }
                homePositionFlow.value = position
            }

            ScreenSource.PLAYLIST -> {
                preferences.edit { putInt("playlist_position", position) }
                playlistPositionFlow.value = position
            }

            ScreenSource.PLAYLIST_DETAIL -> {
                preferences.edit { putInt("playlist_detail_position", position) }
                playlistDetailPositionFlow.value = position
            }

            // Knowledge base and books keep no scroll position; a position passed for them is
            // dropped.
            ScreenSource.KNOWLEDGE_BASE, ScreenSource.BOOKS -> {
                Unit
            }

            ScreenSource.TOP_LECTURES -> {
                preferences.edit { putInt("top_position", position) }
                topPositionFlow.value = position
            }

            ScreenSource.DOWNLOADS -> {
                preferences.edit { putInt("downloads_position", position) }
                downloadsPositionFlow.value = position
            }

            ScreenSource.BHAJAN -> {
                preferences.edit { putInt("bhajan_position", position) }
                bhajanPositionFlow.value = position
            }

            ScreenSource.FAVORITES -> {
                preferences.edit { putInt("favorites_position", position) }
                favoritesPositionFlow.value = position
            }

            ScreenSource.EPISODE -> Unit

            ScreenSource.HISTORY -> {
                preferences.edit { putInt("history_position", position) }
                historyPositionFlow.value = position
            }
        }
    }

    /**
     * Parses the comma-joined ids written by addRecentPlayed, oldest first. Returns null when
     * nothing is stored, and also when any piece is not a valid Long.
     */
    fun getRecentPlayedIds(): List<Long>? =
        try {
            val string = preferences.getString("recent_played_ids", null)
            string?.split(",")?.map { it.toLong() }?.toList()
        } catch (e: NumberFormatException) {
            null
        }

    // Moves the id to the end of the list; once more than five ids are stored the oldest is dropped.
    fun addRecentPlayed(lectureId: Long) {
        // Trace: with 1,2,3,4,5,6 stored, adding 7 removes 1 and saves 2,3,4,5,6,7. Adding 3
        // instead takes it out of the middle and saves 1,2,4,5,6,3 with nothing evicted.
        val ids = preferences.getString("recent_played_ids", null)?.split(",")?.map { it.toLong() }?.toMutableList() ?: mutableListOf()
        if (ids.contains(lectureId)) {
            ids.remove(lectureId)
        } else if (ids.size > 5) {
            ids.removeAt(0)
        }
        ids.add(lectureId)
        preferences.edit { putString("recent_played_ids", ids.joinToString(",")) }
    }

    /**
     * Uses the in-memory value unless it is 0, in which case it reads last_opend_donation_time,
     * which is itself 0 when never set.
     */
    fun getLastDonationTime(): Long =
        if (lastDonationTime == 0L) preferences.getLong("last_opend_donation_time", 0) else lastDonationTime

    fun setLastDonationTime(time: Long) {
        lastDonationTime = time
        preferences.edit { putLong("last_opend_donation_time", time) }
    }

    /**
     * Prefers the cached token. While the cache is empty it reads fcm_token, which gives an empty
     * string if never saved. The stored value is not copied into the cache, so every call with an
     * empty cache reads storage again.
     */
    fun getFcmToken(): String {
        var token = fcmToken
        if (token.isEmpty()) {
            token = preferences.getString("fcm_token", "")!!
        }
        return token
    }

    fun setFcmToken(token: String) {
        fcmToken = token
        preferences.edit { putString("fcm_token", token) }
    }

    /**
     * Same cache-then-storage lookup as getFcmToken, with an empty string when no language was
     * ever saved.
     */
    fun getLanguage(): String {
        var language = languageCache
        if (language.isEmpty()) {
            language = preferences.getString("language", "")!!
        }
        return language
    }

    fun setLanguage(lang: String) {
        languageCache = lang
        preferences.edit { putString("language", lang) }
    }

    /**
     * Same comma-separated Long parsing as getRecentPlayedIds, wrapped in a new ArrayList. Returns
     * null if lecture_queue is absent or holds a non-numeric piece.
     */
    fun getLectureQueue(): ArrayList<Long>? =
        try {
            preferences.getString("lecture_queue", null)
                ?.split(",")
                ?.map { it.toLong() }
                ?.let { ArrayList(it) }
        } catch (e: NumberFormatException) {
            null
        }

    /**
     * Blank or absent JSON yields null; otherwise Gson rebuilds the model saved by
     * setLocalStatistics.
     */
    fun getLocalStatistics(): LocalStatisticsModel? {
        val gson = Gson()
        val json = preferences.getString("local_statistics_data", null)
        return if (!json.isNullOrBlank()) gson.fromJson<LocalStatisticsModel>(
            json,
            object : TypeToken<LocalStatisticsModel>() {}.type,
        ) else null
    }

    /**
     * Loads the stored set once and then serves the cached reference, so later direct writes to
     * search_history in storage are not picked up. The SharedPreferences contract forbids
     * modifying a set returned by getStringSet in place.
     */
    fun getSearchHistory(): Set<String> {
        if (searchHistory == null) {
            val history = preferences.getStringSet("search_history", emptySet()) ?: emptySet()
            searchHistory = history
            searchHistoryFlow.value = history
        }
        return searchHistory!!
    }

    fun setFilter(
        filterMap: HashMap<String, Any>,
        fragmentType: ScreenSource,
    ) {
        // Serialized once before the screen is chosen; PLAYLIST and EPISODE compute the JSON but
        // store nothing, matching getFilterMap's empty result for them.
        val json = Gson().toJson(filterMap)
        when (fragmentType) {
            ScreenSource.HOME -> {
                preferences.edit { putString("home_filter", json) }
                // StateFlow ignores a value equal to the current one, so passing back the same map
                // instance after mutating it publishes nothing new; a new map is needed to notify
                // collectors.
                homeFilterFlow.value = filterMap
            }

            ScreenSource.PLAYLIST, ScreenSource.EPISODE -> Unit

            ScreenSource.PLAYLIST_DETAIL -> {
                preferences.edit { putString("playlist_detail_filter", json) }
                playlistDetailFilterFlow.value = filterMap
            }

            ScreenSource.TOP_LECTURES -> {
                preferences.edit { putString("top_filter", json) }
                topFilterFlow.value = filterMap
            }

            ScreenSource.KNOWLEDGE_BASE -> {
                preferences.edit { putString("kb_filter", json) }
                kbFilterFlow.value = filterMap
            }

            ScreenSource.BOOKS -> {
                preferences.edit { putString("books_filter", json) }
                booksFilterFlow.value = filterMap
            }

            ScreenSource.DOWNLOADS -> {
                preferences.edit { putString("downloads_filter", json) }
                downloadsFilterFlow.value = filterMap
            }

            ScreenSource.BHAJAN -> {
                preferences.edit { putString("bhajan_filter", json) }
                bhajanFilterFlow.value = filterMap
            }

            ScreenSource.FAVORITES -> {
                preferences.edit { putString("favorites_filter", json) }
                favoritesFilterFlow.value = filterMap
            }

            ScreenSource.HISTORY -> {
                preferences.edit { putString("history_filter", json) }
                historyFilterFlow.value = filterMap
            }
        }
    }

    fun disableMainScreenTooltip() {
        preferences.edit { putBoolean("main_screen_tooltip", false) }
    }

    /**
     * Locks on this store, so concurrent callers cannot interleave the write and the flow update;
     * the other setters take no lock.
     */
    @Synchronized
    fun setTopTabSelection(position: Int) {
        preferences.edit { putInt("top_tab_selection", position) }
        topTabSelectionFlow.value = position
    }

    /**
     * Reads the whole hit map, adds one for the path, then saves it along with the path as
     * last_lecture_hits. Example: with {"a":2} stored, a call for "a" saves {"a":3}, and a first
     * call for "b" adds "b":1. A parsing failure is logged and nothing is written.
     */
    fun incrementLectureHits(lecturePath: String) {
        val type = object : TypeToken<HashMap<String, Long>>() {}.type
        val gson = Gson()
        try {
            val currentJson = preferences.getString("lectures_hits", "")
            val hitsMap: HashMap<String, Long> = if (currentJson.isNullOrEmpty()) HashMap() else gson.fromJson<HashMap<String, Long>>(currentJson, type)!!
            hitsMap[lecturePath] = (hitsMap[lecturePath] ?: 0L) + 1
            preferences.edit { putString("lectures_hits", gson.toJson(hitsMap)) }
            preferences.edit { putString("last_lecture_hits", lecturePath) }
        } catch (e: Exception) {
            Log.e("updateLectureHits", "Failed to update lecture hit count: ${e.message}", e)
        }
    }

    /**
     * Decodes with Any? values, so counts saved as whole numbers come back as Double (3 reads as
     * 3.0). A missing or empty key gives an empty map.
     */
    fun getLectureHits(): HashMap<String, Any?> {
        val json = preferences.getString("lectures_hits", null)
        return if (json.isNullOrEmpty()) HashMap() else Gson().fromJson<HashMap<String, Any?>>(
            json,
            object : TypeToken<HashMap<String, Any?>>() {}.type,
        )!!
    }

    /**
     * Drops each listed path, ignoring paths not present, and always rewrites lectures_hits, even
     * when nothing matched or the map was empty.
     */
    fun removeLectureHits(pathList: List<String>) {
        val gson = Gson()
        val json = preferences.getString("lectures_hits", "")
        val hitsMap: HashMap<String, Any> = if (json != null && json.isNotEmpty()) {
            gson.fromJson(json, object : TypeToken<HashMap<String, Any>>() {}.type) ?: HashMap()
        } else {
            HashMap()
        }
        for (path in pathList) {
            hitsMap.remove(path)
        }
        preferences.edit { putString("lectures_hits", gson.toJson(hitsMap)) }
    }

    /**
     * Same write-then-publish order as the other flow-backed setters.
     */
    fun setShowRecentPlayedView(show: Boolean) {
        preferences.edit { putBoolean("show_recent_played_view", show) }
        showRecentPlayedFlow.value = show
    }

    fun setShowGridView(showGrid: Boolean) {
        preferences.edit { putBoolean("show_grid_view", showGrid) }
        showGridFlow.value = showGrid
    }

    /**
     * Updates cache, storage and flow together. Once called, getSearchHistory serves this set and
     * never reloads from storage.
     */
    fun setSearchHistory(set: Set<String>) {
        searchHistory = set
        preferences.edit { putStringSet("search_history", set) }
        searchHistoryFlow.value = set
    }

    /**
     * Persists first and then publishes, so collectors reacting to the flow read a matching stored
     * value.
     */
    fun setDeepSearchEnabled(enabled: Boolean) {
        preferences.edit { putBoolean("deep_search_enabled", enabled) }
        deepSearchEnabledFlow.value = enabled
    }
}
