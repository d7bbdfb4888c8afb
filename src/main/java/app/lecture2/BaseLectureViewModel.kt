/*
 * Shared base for the lecture-list screens. It holds StateFlows for lectures, streaks, loading,
 * selection, filters and visibility, fed by the lecture repository, the player, the preference
 * store and Firestore, while subclasses supply the title, layout, tabs, search and filters. The
 * first init block fills the bhajan category cache before the category flow reads it. The second
 * starts collectors, hooks sync and network events into refreshData, and registers Firestore
 * listeners. Live instances are kept in a companion set, so one app-wide network callback can
 * refresh all of them until onCleared removes the instance and its itinerary listener.
 */
package app.lecture2

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.NetworkRequest
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.download.DownloadUtil
import app.download.NetworkStateCallback
import app.network.NetworkMonitor
import app.player.FirestoreDataSourceHolder
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PreferenceStore
import app.player.ScreenSource
import app.player.queueState
import app.player.refresh
import app.lecture2.StreakDays as AppHelpers
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melredex.bvks.R
import com.melredex.bvks.database.AppDatabase
import com.melredex.bvks.firebase.Analytics
import com.melredex.bvks.firebase.SyncManager
import com.melredex.bvks.model.Lecture
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseLectureViewModel(
    val lectureManager: LectureRepository,
    val playerManager: LecturePlayer,
    val searchManager: FirestoreDataSourceHolder,
    val statsManager: ListenStatsRepository,
    application: Application,
    val savedStateHandle: SavedStateHandle,
    val syncManager: SyncManager,
) : ViewModel() {

    companion object {
        /**
         * Holds every instance not yet cleared. The network callback iterates it, and
         * CopyOnWriteArraySet lets that iteration run while instances are added or removed on
         * other threads.
         */
        private val liveViewModels = CopyOnWriteArraySet<BaseLectureViewModel>()

        /**
         * Builds a Firebase Dynamic Link with social preview metadata, shortens it asynchronously,
         * and only on success opens a share chooser with the short link as plain text. A failed
         * task shows nothing.
         */
        @JvmStatic
        fun shareLecture(context: Context, lecture: Lecture) {
            val link = "http://lectures.example?lectureId=" + lecture.id
            val dateFormat = SimpleDateFormat("dd/MM/yyyy")

            // mediaLength is treated as seconds. For example, 3725 gives hours 1, minutes 2 and
            // seconds 5, and the summary below keeps only "1h".
            val totalSeconds = lecture.mediaLength.toInt()
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            // Only the largest non-zero unit is shown
            val macros = buildString {
                when {
                    hours > 0 -> append(hours).append("h")
                    minutes > 0 -> append(minutes).append("m")
                    seconds > 0 -> append(seconds).append("s")
                    else -> append("0s")
                }
            }

            val duration = "• Duration: " + macros
            // trimIndent drops the blank first and last lines and the shared 15-space indent,
            // leaving a newline followed by the bullet, so each part starts on its own line when
            // concatenated.
            val location =
                ("\n               " + "\n               • Location: " + lecture.place + "\n               ").trimIndent()
            val recordingDate = ("\n               " + "\n               • Date of Recording:" + dateFormat.format(
                lecture.date
            ) + "\n               ").trimIndent()

            // With a verse, the verse becomes its own bullet between duration and date. Without
            // one, only duration, date and location are joined.
            val linkDescription: String = if (!TextUtils.isEmpty(lecture.verse)) {
                val description = ("\n                " + duration + "\n                •" + lecture.verse +
                        recordingDate + location + "\n                ").trimIndent()
                Log.i("TAG_LINK_111111", description)
                description
            } else {
                val description = duration + recordingDate + location
                Log.i("TAG_LINK_22222222", description)
                description
            }

            // TextUtils.isEmpty is true for both null and "", so either case takes the fixed
            // default image.
            val imageUrl = if (!TextUtils.isEmpty(lecture.thumbnailUrl)) {
                lecture.thumbnailUrl
            } else {
                "https://cdn.lectures.example/wp-content/uploads/2018/05/20151441/GM.jpg"
            }

            // The social meta tags set the preview title, description and image. lecture.name must
            // be non-null, or the !! throws before any link is built.
            val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(link)).setDomainUriPrefix("https://links.lectures.example")
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build()).setIosParameters(
                    DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                        .setAppStoreId("YOUR_APP_STORE_ID").build()
                ).setSocialMetaTagParameters(
                    DynamicLink.SocialMetaTagParameters.Builder().setTitle(lecture.name!!)
                        .setDescription(linkDescription).setImageUrl(Uri.parse(imageUrl)).build()
                ).buildDynamicLink()

            // The long link from the previous step is shortened with the SHORT suffix. This
            // returns a Task whose listener runs later, after shareLecture has returned.
            val longRefer = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(dynamicLink.uri).buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
            longRefer.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, task.result?.shortLink.toString())
                    context.startActivity(Intent.createChooser(shareIntent, null))
                }
            }
        }

        /**
         * Publishes the best streak whenever local statistics exist, but the current streak only
         * under the date check below; otherwise _streakState keeps its earlier value. With no
         * statistics, nothing changes. init calls this on the IO dispatcher, and writing
         * MutableStateFlow.value from there is allowed.
         */
        @JvmStatic
        fun updateStreaks(vm: BaseLectureViewModel) {
            val stats = PreferenceStore.instance!!.getLocalStatistics()?.statisticsModel
            if (stats != null) {
                val lastDate = AppHelpers.formatDate(stats.lastUpdatedTime ?: 0L)
                val todayDate = AppHelpers.formatDate(System.currentTimeMillis())
                // Subtracting a day through Calendar handles month and year boundaries, so the
                // formatted yesterday string is correct on the first of a month.
                val yesterday = Calendar.getInstance()
                yesterday.add(Calendar.DAY_OF_YEAR, -1)
                val yesterdayDate = AppHelpers.formatDate(yesterday.timeInMillis)
                // The current streak only counts if the last update was today or yesterday
                if (lastDate == todayDate || lastDate == yesterdayDate) {
                    vm._streakState.value = stats.currentStreak ?: 0L
                }
                vm._bestStreakState.value = stats.bestStreak ?: 0L
            }
        }

        /**
         * For each lecture, builds a Media3 MediaItem from its media URL and name and passes it to
         * the download tracker's toggleDownload. A null mediaUrl leaves the item without a URI.
         */
        @JvmStatic
        fun downloadLectures(context: Context, lectures: List<Lecture>) {
            for (lecture in lectures) {
                val mediaItem = MediaItem.Builder()
                    .setUri(lecture.mediaUrl?.let { Uri.parse(it) })
                    .setMediaMetadata(MediaMetadata.Builder().setTitle(lecture.name).build())
                    .build()
                DownloadUtil.getDownloadTracker(context)
                    .toggleDownload(mediaItem, DownloadUtil.buildRenderersFactory(context))
            }
        }

        /**
         * Returns a new list holding only lectures whose isDownloaded flag is set, in input order;
         * empty input gives an empty list.
         */
        @JvmStatic
        fun filterDownloaded(
            context: Context,
            lectures: List<Lecture>
        ): ArrayList<Lecture> {
            val downloaded = ArrayList<Lecture>()
            for (lecture in lectures) {
                if (lecture.isDownloaded) downloaded.add(lecture)
            }
            return downloaded
        }

        /**
         * Score is (server listens + locally stored hits for the lecture's documentPath) × 9. For
         * example, 10 listens and 2 local hits give 108; a missing key counts as 0 hits.
         */
        @JvmStatic
        fun lectureScore(lecture: Lecture): Long {
            val locatHits = PreferenceStore.instance!!.getLectureHits()
            val localHits = (locatHits[lecture.documentPath] as Number?)?.toLong() ?: 0L
            return (lecture.listens + localHits) * 9
        }

        /**
         * The stored id defaults to -1 when nothing is saved, so then only a lecture whose id is
         * -1 would match.
         */
        @JvmStatic
        fun isCurrentLecture(lecture: Lecture): Boolean {
            return PreferenceStore.instance!!.sharedPreferences.getLong("current_lecture", -1L) == lecture.id
        }

    }

    /**
     * Screen-specific hooks each subclass must supply; onSearchChanged forwards to onSearch unless
     * a subclass overrides it.
     */
    abstract fun getTitle(): String?
    abstract fun refreshUi()
    abstract fun onTabSelected(selectedTabId: Int)
    abstract fun onSearch(search: String)
    open fun onSearchChanged(query: String) = onSearch(query)
    abstract fun getActiveFilters(): HashMap<String, out Any?>
    abstract fun getLayoutId(): Int

    /**
     * Mirrors lectureManager.lecturesFlow through the collector started in init.
     */
    val _lecturesState = MutableStateFlow<List<Lecture>>(emptyList())
    val lecturesState: StateFlow<List<Lecture>> = _lecturesState.asStateFlow()

    val _streakState = MutableStateFlow(0L)
    val streakState: StateFlow<Long> = _streakState.asStateFlow()

    val _bestStreakState = MutableStateFlow(0L)
    val bestStreakState: StateFlow<Long> = _bestStreakState.asStateFlow()

    val database: AppDatabase = AppDatabase.getInstance(application, viewModelScope)

    /**
     * Collected in init so that every offline toggle recomputes home visibility.
     */
    val offlineModeState = PreferenceStore.instance!!.offlineModeState

    val _currentLectureState = MutableStateFlow<Lecture?>(null)
    val currentLectureState: StateFlow<Lecture?> = _currentLectureState.asStateFlow()

    /**
     * Set true by refreshData before its coroutine starts and reset after the fetch and banner
     * load finish.
     */
    val _deepSearchState = MutableStateFlow(false)
    val deepSearchState: StateFlow<Boolean> = _deepSearchState.asStateFlow()

    val showRecentState = lectureManager.showRecentState

    val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()

    val _highlightedLectureState = MutableStateFlow<Lecture?>(null)
    val _expandedLectureState = MutableStateFlow<Lecture?>(null)

    /**
     * Read once at construction into a new flow, so later preference changes do not reach this
     * state.
     */
    val viewSettingsState = MutableStateFlow(PreferenceStore.instance!!.getViewSettings()).asStateFlow()

    /**
     * Set to null by clearAndReload before it refetches.
     */
    val _filtersState = MutableStateFlow<HashMap<String, Any>?>(HashMap())

    val isPlayingState = playerManager.isPlayingState

    /**
     * checkStreakReset reads these: pageSizeState as a day count and totalState as a timestamp, 15
     * each by default.
     */
    val _pageSizeState = MutableStateFlow(15)
    val pageSizeState: StateFlow<Int> = _pageSizeState.asStateFlow()
    val _totalState = MutableStateFlow(15L)
    val totalState: StateFlow<Long> = _totalState.asStateFlow()

    val _favouriteState = MutableStateFlow(false)
    val favouriteState: StateFlow<Boolean> = _favouriteState.asStateFlow()

    // The drawer's language (empty until one is chosen) and sign-in state.
    val languageCode = MutableStateFlow(PreferenceStore.instance!!.getLanguage())
    /**
     * Snapshot of the sign-in state taken at construction.
     */
    val isSignedIn = MutableStateFlow(com.google.firebase.auth.FirebaseAuth.getInstance().currentUser != null)

    val _homeVisibleState = MutableStateFlow(true)
    val homeVisibleState: StateFlow<Boolean> = _homeVisibleState.asStateFlow()

    val _itineraryState = MutableStateFlow(false)
    val itineraryState: StateFlow<Boolean> = _itineraryState.asStateFlow()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay above _bhajanCategoriesState, which reads the list filled here.
     */
    init {
        // Bhajan categories are cached as JSON; fall back to a single default category
        val preferenceStore = PreferenceStore.instance!!
        if (preferenceStore.bhajanCategoryList.isEmpty()) {
            val json = preferenceStore.sharedPreferences.getString("bhajans_categories", null)
            preferenceStore.bhajanCategoryList = if (json != null) {
                // The anonymous TypeToken keeps the List<String> type for Gson. Malformed JSON
                // throws, and a JSON null hits the !!.
                preferenceStore.gson.fromJson(json, object : TypeToken<List<String>>() {})!!
            } else {
                listOf("Bhajans")
            }
        }
    }

    /**
     * Starts from the cached list. Signed-in users get it replaced by the Firestore categories
     * loaded in init.
     */
    val _bhajanCategoriesState = MutableStateFlow(PreferenceStore.instance!!.bhajanCategoryList)
    val bhajanCategoriesState: StateFlow<List<String>> = _bhajanCategoriesState.asStateFlow()

    /**
     * channelFlow relays searchManager.results, and each collector starts its own collection of
     * the source.
     */
    open val searchResults: Flow<Any?> = channelFlow {
        searchManager.results.collect { send(it) }
    }

    private var itineraryListener: ListenerRegistration? = null

    init {
        viewModelScope.launch {
            lectureManager.lecturesFlow.collect { _lecturesState.value = it }
        }
        // Streak statistics come from preferences, so they are read off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            updateStreaks(this@BaseLectureViewModel)
        }
        viewModelScope.launch {
            offlineModeState.collect { updateHomeVisibility() }
        }
        viewModelScope.launch {
            // Each change of the player's loading flag reruns checkStreakReset, which acts only
            // when the flag is true.
            playerManager.isLoading.collect { checkStreakReset() }
        }
        // The home banners follow the settings/showBanner flag.
        viewModelScope.launch { BannerCollectLauncher(this@BaseLectureViewModel).collect() }
        // Every change to the last sync timestamp triggers a full refreshData.
        syncManager.listenToLastSyncTimestamp { refreshData() }

        // Registers a single shared network callback for the whole app
        liveViewModels.add(this@BaseLectureViewModel)
        // The lambda reads the shared set, not this instance, so the callback keeps refreshing the
        // remaining instances after its first owner is cleared.
        val onNetworkAvailable: () -> Unit = { liveViewModels.forEach { it.refreshData() } }
        val onNetworkLost: () -> Unit = {}
        // Only the first view model to reach this registers the callback. Later instances reuse
        // it, and it refreshes every live instance.
        if (NetworkMonitor.networkCallback == null) {
            // An empty NetworkRequest builder uses the platform's default request capabilities.
            val builder = NetworkRequest.Builder()
            NetworkMonitor.networkCallback = NetworkStateCallback(onNetworkAvailable, onNetworkLost)
            val connectivityManager = NetworkMonitor.connectivityManager
            // When no ConnectivityManager is available, the callback is stored but not registered.
            // Because networkCallback is no longer null, later instances do not try again.
            if (connectivityManager != null) {
                connectivityManager.registerNetworkCallback(builder.build(), NetworkMonitor.networkCallback!!)
            }
        }

        loadSettings()
        // Keeps _itineraryState live; a null snapshot or a missing or false field yields false.
        // The registration is kept so onCleared can remove it.
        itineraryListener = FirebaseFirestore.getInstance().collection("settings").document("showItinerary")
            .addSnapshotListener { snapshot, _ ->
                _itineraryState.value = snapshot?.getBoolean("showItinerary") == true
            }
        // A one-time read, done only for signed-in users; a missing or non-list field leaves the
        // categories unchanged.
        if (FirebaseAuth.getInstance().currentUser != null) {
            FirebaseFirestore.getInstance().collection("settings").document("bhajansFilter").get()
                .addOnSuccessListener { snapshot ->
                    @Suppress("UNCHECKED_CAST")
                    val categories = snapshot.get("categories") as? List<String>
                    if (categories != null) {
                        _bhajanCategoriesState.value = categories
                    }
                }.addOnFailureListener { it.printStackTrace() }
        }
    }

    /**
     * Leaving the set stops network refreshes from reaching this instance, and removing the
     * listener stops further Firestore updates.
     */
    override fun onCleared() {
        liveViewModels.remove(this)
        itineraryListener?.remove()
        super.onCleared()
    }

    /**
     * Feature switches subclasses override to hide player, download, search, sync, share or
     * favourite actions.
     */
    open fun isPlayerEnabled(): Boolean = true
    open fun isDownloadEnabled(): Boolean = true
    open fun isSearchEnabled(): Boolean = true
    open fun isSyncEnabled(): Boolean = true
    open fun isShareEnabled(): Boolean = true
    open fun isFavoritesEnabled(): Boolean = true

    /**
     * Stays shared for 5 seconds after the last subscriber leaves, so short UI restarts keep one
     * upstream collection; starts as false.
     */
    val syncingState: StateFlow<Boolean> =
        syncManager.isSyncing.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    open fun isSelectionEnabled(): Boolean = true

    val _selectionState = MutableStateFlow(false)

    val moreOptionDropDownFlow = MutableStateFlow(false)
    val dropDownFlow = MutableStateFlow(false)

    /**
     * Selection list kept as LiveData. toggleFavorite adds or removes entries and clearSelection
     * empties it.
     */
    val _selectedState = MutableLiveData<List<Lecture>>(emptyList())
    val selectedState: LiveData<List<Lecture>> = _selectedState

    /**
     * Does nothing when playback stops. Each screen is checked independently, and home visibility
     * is recomputed after each reset.
     */
    open fun onPlayerStateChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // These options are reset to the first one for both screens
            when (PreferenceStore.instance!!.bhajanSortState.value) {
                3, 4, 9, 10, 11, 12 -> {
                    PreferenceStore.instance!!.setSortOption(0, ScreenSource.BHAJAN)
                    updateHomeVisibility()
                }
            }
            when (PreferenceStore.instance!!.homeSortState.value) {
                3, 4, 9, 10, 11, 12 -> {
                    PreferenceStore.instance!!.setSortOption(0, ScreenSource.HOME)
                    updateHomeVisibility()
                }
            }
        }
    }

    /**
     * Fire-and-forget: the completion update runs on IO and the caller gets no result.
     */
    fun launchSelectionUpdate(data: List<Lecture>, update: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            lectureManager.updateCompleted(data, update)
        }
    }

    fun refreshData() {
        _deepSearchState.value = true
        viewModelScope.launch {
            lectureManager.fetchContents()
            BannerLoader(this@BaseLectureViewModel).load()
            _deepSearchState.value = false
        }
    }

    /**
     * Applies the speed to the player first, then persists it; SharedPreferences.apply writes
     * asynchronously.
     */
    fun setPlaybackSpeed(speed: Int) {
        playerManager.setPlaybackSpeed(speed)
        val sharedPreferences = PreferenceStore.instance!!.sharedPreferences
        val editor = sharedPreferences.edit()
        editor.putInt("playback_speed", speed)
        editor.apply()
    }

    open fun canPlayInBackground(): Boolean = false

    /**
     * Loads the next page only while showRecentState is true, on the IO dispatcher.
     */
    fun loadIfEnabled() {
        if (showRecentState.value) {
            viewModelScope.launch(Dispatchers.IO) {
                lectureManager.loadMore()
            }
        }
    }

    fun clearAndReload() {
        _filtersState.value = null
        viewModelScope.launch(Dispatchers.IO) {
            lectureManager.fetchContents()
        }
    }

    open fun isCompact(): Boolean = false

    fun isOfflineMode(): Boolean = offlineModeState.value

    open fun onLectureSelected(lecture: Lecture) {
    }

    /**
     * Home is hidden only in offline mode on the HOME or BHAJAN screens; for example, offline with
     * fragmentType HOME gives false. fragmentType is stored as a JSON string in SavedStateHandle,
     * and a missing key throws through the !!.
     */
    fun updateHomeVisibility() {
        var isVisible = true
        if (isOfflineMode()) {
            val fragmentType = Gson().fromJson(savedStateHandle.get<String>("fragmentType")!!, ScreenSource::class.java)
            if (fragmentType == ScreenSource.HOME || fragmentType == ScreenSource.BHAJAN) {
                isVisible = false
            }
        }
        _homeVisibleState.value = isVisible
    }

    fun loadSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            statsManager.refresh()
        }
    }

    /**
     * Membership is checked with equals. A new list is assigned so LiveData observers see the
     * change, and refreshUi then redraws.
     */
    fun toggleFavorite(favorite: Lecture) {
        val currentStateList = _selectedState.value?.toMutableList() ?: ArrayList()
        if (currentStateList.contains(favorite)) {
            currentStateList.remove(favorite)
        } else {
            currentStateList.add(favorite)
        }
        _selectedState.value = currentStateList
        refreshUi()
    }

    fun updateQueue(
        lectures: List<Lecture>, clearExisting: Boolean, activity: Context
    ) {
        // Records which button was used, then stores the replace flag on the player before the
        // queue changes.
        if (clearExisting) {
            Analytics.replaceButtonClick(activity)
        } else {
            Analytics.addButtonClick(activity)
        }
        val player = playerManager
        player.replaceQueueState.update { clearExisting }
        val queueState = player.queueState
        // Replace mode: the queue becomes exactly the given list, and the player's items are
        // rebuilt from it.
        if (clearExisting) {
            queueState.value = lectures
            player.exoPlayer?.clearMediaItems()
            for (lecture in lectures) {
                val mediaItem = player.toMediaItem(lecture)
                player.exoPlayer?.addMediaItem(mediaItem)
            }
        } else {
            // Example: queue [A,B,C] plus [C,D]. D is inserted first, giving [D,A,B,C]; then C is
            // removed and inserted, giving [C,D,A,B]. Matching ids are removed before insertion,
            // so no lecture appears twice.
            val queue = queueState.value.toMutableList()
            // Added lectures move to the front of the queue, keeping their order
            for (lecture in lectures.reversed()) {
                queue.removeAll { it.id == lecture.id }
                queue.add(0, lecture)
            }
            queueState.value = queue
            // The player's items are rebuilt from the whole merged queue, so the playlist matches
            // queueState in order.
            player.exoPlayer?.clearMediaItems()
            for (lecture in queue) {
                val mediaItem = player.toMediaItem(lecture)
                player.exoPlayer?.addMediaItem(mediaItem)
            }
        }
    }

    /**
     * Runs only while the player is loading and only ever sets isLoadingState to true. Example: a
     * last listen 20 days ago with the default pageSizeState of 15 gives 20 > 15. A last listen
     * time of 0 skips the first check.
     */
    fun checkStreakReset() {
        if (playerManager.isLoading.value) {
            val previousListenTime = PreferenceStore.instance!!.lastListenTime()
            val nowTime = System.currentTimeMillis()
            val previousDate = Instant.ofEpochMilli(previousListenTime).atZone(ZoneId.systemDefault()).toLocalDate()
            val today = Instant.ofEpochMilli(nowTime).atZone(ZoneId.systemDefault()).toLocalDate()
            if (ChronoUnit.DAYS.between(previousDate, today) > pageSizeState.value &&
                PreferenceStore.instance!!.lastListenTime() != 0L
            ) {
                playerManager.isLoadingState.update { true }
                return
            }
            if (favouriteState.value && PreferenceStore.instance!!.lastListenTime() < totalState.value) {
                playerManager.isLoadingState.update { true }
            }
        }
    }

    /**
     * Acts only when data has at least one of the five keys. It then removes all five from the
     * caller's map, saves the rest for the given screen and reloads; otherwise nothing is saved.
     */
    fun applyFilters(data: HashMap<String, Any>, scope: ScreenSource) {
        if (data.isNotEmpty()) {
            if (data.containsKey("Translation") || data.containsKey("Type") || data.containsKey("Length") || data.containsKey(
                    "Completed"
                ) || data.containsKey("Tags")
            ) {
                data.remove("Translation")
                data.remove("Type")
                data.remove("Length")
                data.remove("Completed")
                data.remove("Tags")
                PreferenceStore.instance!!.setFilter(data, scope)
                clearAndReload()
            }
        }
    }

    open fun clearSelection() {
        _selectedState.value = emptyList()
        refreshUi()
    }

    /**
     * Passes false to the sync manager's requestSync.
     */
    fun requestSync() {
        syncManager.requestSync(false)
    }

    /**
     * The remove variants pass includeListens = true and the delete variants pass false. Each
     * shows a Toast after the suspend call, so it must resume on a thread with a Looper, such as
     * the main thread.
     */
    suspend fun removeDownload(activity: Context, selected: Lecture) {
        lectureManager.deleteLecture(listOf(selected), includeListens = true)
        Toast.makeText(activity, R.string.removed, Toast.LENGTH_SHORT).show()
    }

    suspend fun removeDownloads(activity: Context, selected: ArrayList<Lecture>) {
        lectureManager.deleteLecture(selected, includeListens = true)
        Toast.makeText(activity, R.string.removed, Toast.LENGTH_SHORT).show()
    }

    /**
     * After toggling each lecture's download, every stored lecture found with the same media URL
     * has its downloaded flag cleared and is saved back.
     */
    suspend fun deleteDownloads(context: Context, lectures: List<Lecture>) {
        for (lecture in lectures) {
            val mediaItem = MediaItem.Builder()
                .setUri(lecture.mediaUrl?.let { Uri.parse(it) })
                .setMediaMetadata(MediaMetadata.Builder().setTitle(lecture.title.toString()).build())
                .build()
            DownloadUtil.getDownloadTracker(context)
                .toggleDownload(mediaItem, DownloadUtil.buildRenderersFactory(context))
            // Every lecture sharing this media file loses its downloaded flag
            val sameMedia = lectureManager.findByMediaUrl(lecture.mediaUrl.toString())
            if (sameMedia != null) {
                for (sameLecture in sameMedia) {
                    sameLecture.isDownloaded = false
                    lectureManager.updateLecture(sameLecture)
                }
            }
        }
    }

    /**
     * Deletes without listens (includeListens = false) and reports it with the deleted message.
     */
    suspend fun deleteLecture(activity: Context, selected: Lecture) {
        lectureManager.deleteLecture(listOf(selected), includeListens = false)
        Toast.makeText(activity, R.string.deleted, Toast.LENGTH_SHORT).show()
    }

    suspend fun deleteLectures(activity: Context, selected: ArrayList<Lecture>) {
        lectureManager.deleteLecture(selected, includeListens = false)
        Toast.makeText(activity, R.string.deleted, Toast.LENGTH_SHORT).show()
    }

}
