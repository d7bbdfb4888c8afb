/*
 * Runs a set of click handlers as one function object. Each constructor puts a kind number and
 * four captured values into fixed slots, and invoke casts those slots back to the types that
 * kind's branch expects. Most branches first close a dropdown or dialog held in a Compose
 * MutableState. They then act on a view model, the PreferenceStore singleton, a player handler or
 * a coroutine scope. A value put in the wrong slot only fails as a ClassCastException when the
 * handler runs. Kinds 0 through 11 each have a branch, and any other kind does nothing.
 */
package app.lecture.ui

import androidx.compose.runtime.MutableIntState
import Z.h
import app.screens.V
import app.books.ui.enqueueDownloads
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.work.impl.foreground.SystemForegroundService
import app.lecture2.BaseLectureViewModel
import app.lecture2.FilterViewModel
import app.lecture2.PlayerViewModel
import app.lecture2.SearchResultsViewModel
import app.lecture2.SearchViewModel2
import app.lecture2.StubPlaylistDetailViewModel
import app.player.PreferenceStore
import app.screens.ClickDebouncer
import app.screens.TitleState
import app.util3.AppHelpers
import com.melredex.bvks.R
import com.melredex.bvks.model.Lecture
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Click handlers sharing one class: [kind] selects the body to run and the four
 * captures hold the values that body works on.
 */
class CaptureAction private constructor(
    @JvmField val kind: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?
) : () -> Any? {

    /**
     * Kind 11. The three lists are only read for emptiness, and the dialog state is the only one
     * written.
     */
    constructor(
        searchList: MutableState<*>,
        deepSearchList: MutableState<*>,
        kbSearchList: MutableState<*>,
        confirmationsDialog: MutableState<*>
    ) : this(11, searchList, deepSearchList, kbSearchList, confirmationsDialog)

    /**
     * Kind 0. The arguments are reordered into the slots the branch reads: context first,
     * showDialog second, lastSoftUpdateCode third and forceUpdate fourth.
     */
    constructor(
        context: Context,
        forceUpdate: MutableState<*>,
        lastSoftUpdateCode: MutableIntState,
        showDialog: MutableState<*>
    ) : this(0, context, showDialog, lastSoftUpdateCode, forceUpdate)

    /**
     * Kind 8. Context goes to the first slot and the sync dialog to the second, ahead of the view
     * model and isSyncRunning.
     */
    constructor(
        viewModel: StubPlaylistDetailViewModel,
        context: Context,
        isSyncRunning: MutableState<*>,
        syncConfirmationsDialog: MutableState<*>
    ) : this(8, context, syncConfirmationsDialog, viewModel, isSyncRunning)

    /**
     * Kind 2. The ArrayList is later cast to List<Lecture>, so its elements must be Lecture
     * objects or reading them fails.
     */
    constructor(
        viewModel: BaseLectureViewModel,
        context: Context,
        unDownloadedList: ArrayList<*>,
        moreOptionDropDown: MutableState<*>
    ) : this(2, context, viewModel, unDownloadedList, moreOptionDropDown)

    /**
     * The general constructors differ only in parameter order and types, which keeps their JVM
     * signatures distinct. Each one maps its named arguments back into slot order, so a caller
     * must pass values under the names the chosen kind's branch reads.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        fourthCapture: MutableState<*>,
        thirdCapture: Any?,
        kind: Int
    ) : this(kind, firstCapture, secondCapture, thirdCapture, fourthCapture)

    /**
     * Context is taken third here but stored in the first slot, where every context-reading branch
     * looks.
     */
    constructor(
        secondCapture: Any?,
        thirdCapture: Any?,
        context: Context,
        fourthCapture: MutableState<*>,
        kind: Int
    ) : this(kind, context, secondCapture, thirdCapture, fourthCapture)

    /**
     * Context is taken last among the captures but still lands in the first slot.
     */
    constructor(
        fourthCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        context: Context,
        kind: Int
    ) : this(kind, context, secondCapture, thirdCapture, fourthCapture)

    /**
     * With every capture typed Any?, this overload is the one an untyped call resolves to. Its
     * second argument fills the fourth slot.
     */
    constructor(
        firstCapture: Any?,
        fourthCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        kind: Int
    ) : this(kind, firstCapture, secondCapture, thirdCapture, fourthCapture)

    /**
     * Picks the branch by kind. Every path, including the early return in kind 9 and the empty
     * fallback, returns Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = firstCapture as Context
                val showDialog = secondCapture as MutableState<Boolean>
                val lastSoftUpdateCode = thirdCapture as MutableIntState
                val forceUpdate = fourthCapture as MutableState<Boolean>
                // Opens the Play Store details page built from this app's own package name,
                // whatever happens after.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                    )
                )
                // When an update is forced, nothing is stored and the dialog stays shown.
                // Otherwise the code from h() is saved both on the singleton and under the
                // preferences key, and the dialog closes.
                if (!forceUpdate.value) {
                    // The !! throws a NullPointerException if the PreferenceStore singleton has
                    // not been set.
                    val preferenceStore = PreferenceStore.instance!!
                    val code = lastSoftUpdateCode.h()
                    preferenceStore.lastSoftUpdateCode = code
                    preferenceStore.preferences.edit().putInt("last_sofr_updated_code", code).apply()
                    showDialog.value = false
                }
            }
            2 -> {
                val libraryViewModel = secondCapture as BaseLectureViewModel
                val context = firstCapture as Context
                val selectedList = thirdCapture as List<Lecture>
                val moreOptionDropDown = fourthCapture as MutableState<Boolean>
                // The dropdown closes before the downloads are queued. After that the selection
                // and the more-option flag are reset, so the selection toolbar clears.
                moreOptionDropDown.value = false
                BaseLectureViewModel.enqueueDownloads(context, selectedList)
                libraryViewModel.clearSelection()
                libraryViewModel.moreOptionFlow.value = false
            }
            1 -> {
                val addToPlaylist = firstCapture as ((LongArray) -> Unit)
                val libraryViewModel = secondCapture as BaseLectureViewModel
                val selectedList = thirdCapture as State<List<Lecture>>
                val moreOptionDropDown = fourthCapture as MutableState<Boolean>
                moreOptionDropDown.value = false
                // Keeps the selection order. For example, lectures with ids 4 and 9 become
                // longArrayOf(4, 9) for the callback.
                addToPlaylist(selectedList.value.map { it.id }.toLongArray())
                libraryViewModel.clearSelection()
                libraryViewModel.moreOptionFlow.value = false
            }
            3 -> {
                val debouncer = firstCapture as ClickDebouncer
                val viewModel = secondCapture as FilterViewModel
                val popBackStack = thirdCapture as () -> Unit
                val filterMap = fourthCapture as SnapshotStateMap<String, List<TitleState>>
                // The filters are only saved and the screen only popped when tryClick returns
                // true. Otherwise the click is ignored.
                if (debouncer.tryClick()) {
                    val preferenceStore = PreferenceStore.instance!!
                    val newFilters = HashMap<String, List<String>>()
                    for ((key, value) in filterMap) {
                        // Keeps the titles whose expandedState is true. Groups where no title is
                        // set are left out of the map instead of being stored as empty lists.
                        val selected = value.filter { it.expandedState.value }.map { it.title }
                        if (selected.isNotEmpty()) {
                            newFilters[key] = selected
                        }
                    }
                    // For example, Year [2019 set, 2020 not set] and Place [nothing set] are saved
                    // as {Year=[2019]} for the view model's fragmentType.
                    preferenceStore.setFilter(newFilters, viewModel.fragmentType)
                    popBackStack()
                }
            }
            4 -> {
                val clickDebouncer = fourthCapture as ClickDebouncer
                val viewModel = thirdCapture as SearchResultsViewModel
                val scope = secondCapture as CoroutineScope
                val context = firstCapture as Context
                // Playback is launched in the given scope, so this click returns before
                // performPlayback finishes.
                if (clickDebouncer.tryClick()) {
                    scope.launch { viewModel.performPlayback(context) }
                }
            }
            5 -> {
                val coroutineScope = firstCapture as CoroutineScope
                val gridState = fourthCapture as LazyGridState
                val listState = secondCapture as LazyListState
                val showGrid = thirdCapture as MutableState<Boolean>
                // scrollToItem suspends, so the scroll and the flip run inside the launched
                // coroutine.
                coroutineScope.launch {
                    // keeps the first visible item when switching between grid and list
                    if (showGrid.value) {
                        // The grid is showing, so the list is moved to the grid's first visible
                        // index before it replaces the grid. For example, index 12 in the grid
                        // becomes index 12 in the list.
                        listState.scrollToItem(gridState.firstVisibleItemIndex)
                    } else {
                        gridState.scrollToItem(listState.firstVisibleItemIndex)
                    }
                    // The flip comes after the scroll, so the view being shown is already at the
                    // matching position.
                    showGrid.value = !showGrid.value
                }
            }
            6 -> {
                val context = firstCapture as Context
                val repeatModeOff = secondCapture as BooleanRef
                val playerViewModel = thirdCapture as PlayerViewModel
                val moreOptionDropDown = fourthCapture as MutableState<Boolean>
                moreOptionDropDown.value = false
                // repeatModeOff is a shared Ref, so the toggle stays across clicks and the caller
                // sees it too. After the flip, true means repeat is off.
                repeatModeOff.element = !repeatModeOff.element
                if (repeatModeOff.element) { // repeat off
                    // If there is no media controller, the call is skipped but the toast still
                    // shows.
                    playerViewModel.playerManager.mediaController?.g(0)
                    Toast.makeText(
                        context,
                        context.getString(R.string.repeat_is_off),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    playerViewModel.playerManager.mediaController?.g(1)
                    Toast.makeText(
                        context,
                        context.getString(R.string.repeat_is_on),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            7 -> {
                val selectedOption = thirdCapture as String
                val context = firstCapture as Context
                val playerViewModel = secondCapture as PlayerViewModel
                val sleepTimerDropDown = fourthCapture as MutableState<Boolean>
                sleepTimerDropDown.value = false
                val playerManager = playerViewModel.playerManager
                val handler = playerManager.handler
                val sleepTimerRunnable = playerManager.sleepTimerRunnable
                // Any pending sleep-timer runnable is removed first, so picking a new option
                // replaces the old timer and never adds a second one.
                handler.removeCallbacks(sleepTimerRunnable)
                playerManager.sleepTimerOption = selectedOption
                // Only the minute options post the runnable. For example, "45 min." gives 45 ×
                // 60,000 = 2,700,000 ms. "Off", "End of media" and unknown text post nothing.
                when (selectedOption) {
                    "20 min." -> handler.postDelayed(sleepTimerRunnable, TimeUnit.MINUTES.toMillis(20L))
                    "30 min." -> handler.postDelayed(sleepTimerRunnable, TimeUnit.MINUTES.toMillis(30L))
                    "Off" -> {}
                    "45 min." -> handler.postDelayed(sleepTimerRunnable, TimeUnit.MINUTES.toMillis(45L))
                    "1 hour" -> handler.postDelayed(sleepTimerRunnable, TimeUnit.MINUTES.toMillis(60L))
                    "End of media" -> {}
                    "10 min." -> handler.postDelayed(sleepTimerRunnable, TimeUnit.MINUTES.toMillis(10L))
                    "15 min." -> handler.postDelayed(sleepTimerRunnable, TimeUnit.MINUTES.toMillis(15L))
                }
                // An empty result means the option has no toast text, so no toast is shown.
                val toastMessage = setTimerOption(context, selectedOption)
                if (toastMessage.isNotEmpty()) {
                    Toast.makeText(
                        context,
                        toastMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            8 -> {
                val context = firstCapture as Context
                val syncConfirmationsDialog = secondCapture as MutableState<Boolean>
                val libViewModel = thirdCapture as StubPlaylistDetailViewModel
                val isSyncRunning = fourthCapture as MutableState<Boolean>
                // Counts as online only when the manager exists and its active network reports
                // connected. A null manager or null network info takes the toast path.
                val connectivityManager = AppHelpers.connectivityManager
                val networkInfo = connectivityManager?.activeNetworkInfo
                val isInternetAvailable = connectivityManager != null &&
                        networkInfo != null && networkInfo.isConnected
                // Offline, the dialog stays open and no sync starts. Online, the running flag is
                // set before the dialog closes and the sync is requested.
                if (isInternetAvailable) {
                    isSyncRunning.value = true
                    syncConfirmationsDialog.value = false
                    libViewModel.requestSync()
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.no_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            9 -> {
                val libraryViewModel = firstCapture as StubPlaylistDetailViewModel
                val dialogType = secondCapture as MutableState<String>
                val confirmationsDialog = thirdCapture as MutableState<Boolean>
                val syncConfirmationsDialog = fourthCapture as MutableState<Boolean>
                libraryViewModel.playerManager.mediaController?.V(false)
                // The local statistics are read before the queue check, even on the path that does
                // not use them.
                val localStatistics = PreferenceStore.instance!!.getLocalStatistics()
                // unsynced statistics or queued hits ask for a sync first
                if (PreferenceStore.instance!!.getStatsQueue().isEmpty()) {
                    // Local statistics whose model time differs from their last sync time need a
                    // sync before logout. The early return skips the hits-queue check.
                    if (localStatistics != null &&
                        localStatistics.statisticsModel?.lastUpdatedTime != localStatistics.lastSyncTime
                    ) {
                        syncConfirmationsDialog.value = true
                        return Unit
                    }
                    // Only when both queues are empty and the statistics match the last sync does
                    // the LOGOUT confirmation open. Anything else opens the sync dialog.
                    if (PreferenceStore.instance!!.getHitsQueue().isEmpty()) {
                        dialogType.value = "LOGOUT"
                        confirmationsDialog.value = true
                    } else {
                        syncConfirmationsDialog.value = true
                    }
                } else {
                    syncConfirmationsDialog.value = true
                }
            }
            10 -> {
                val scope = firstCapture as CoroutineScope
                val logoutViewModel = thirdCapture as SearchViewModel2
                val onLogoutClicked = secondCapture as () -> Any?
                val confirmationsDialog = fourthCapture as MutableState<Boolean>
                // The dialog closes first. Then the save is launched, and the logout callback runs
                // right away without waiting for that save.
                confirmationsDialog.value = false
                scope.launch { logoutViewModel.saveStatsToDisk() }
                onLogoutClicked()
            }
            11 -> {
                val searchList = firstCapture as State<List<Lecture>>
                val deepSearchList = secondCapture as State<List<String>>
                val kbSearchList = thirdCapture as State<List<String>>
                val confirmationsDialog = fourthCapture as MutableState<Boolean>
                // Opens the confirmation only when at least one of the three result lists has
                // entries. When all are empty, nothing changes.
                if (searchList.value.isNotEmpty() || deepSearchList.value.isNotEmpty() || kbSearchList.value.isNotEmpty()) {
                    confirmationsDialog.value = true
                }
            }
            else -> {
                /* Library internals (WorkManager's WorkerUpdater.setForegroundAsync: moving work to the foreground), out of the build:
                // moves the work to the foreground and posts its notification
                val updater = fourthCapture as o4.n_2
                val id = secondCapture as UUID
                val foregroundInfo = thirdCapture as e4.n_2
                val context = firstCapture as Context
                val workSpecId = id.toString()
                val workSpec = updater.c.p(workSpecId)
                // Throws when no work spec is found for the id, or when the check on its field
                // succeeds. No foreground move or notification is attempted in that case.
                if (workSpec == null || androidx.fragment.app.v_2.k(workSpec.b)) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                val processor = updater.b as f4.d_2
                // The map move and the wake-lock setup happen under processor.k, so they are done
                // as one step for each id.
                synchronized(processor.k) {
                    e4.y_2.d().e(f4.d_2.l, "Moving WorkSpec ($workSpecId) to the foreground")
                    val wrapper = processor.g.remove(workSpecId) as app.work.scheduler.H_2?
                    if (wrapper != null) {
                        // A wake lock is created and acquired only when processor.a is null. Later
                        // moves reuse the held lock.
                        if (processor.a == null) {
                            val wakeLock = o4.j_2.a(processor.b, "ProcessorForegroundLck")
                            processor.a = wakeLock
                            wakeLock.acquire()
                        }
                        processor.f.put(workSpecId, wrapper)
                        val startIntent = m4.c_2.a(
                            processor.b,
                            android.support.v4.media.session.b_2.x(wrapper.a),
                            foregroundInfo
                        )
                        w1.a_2.startForegroundService(processor.b, startIntent)
                    }
                }
                val generationalId = android.support.v4.media.session.b_2.x(workSpec)
                // The notify intent carries the notification id, the service type, the
                // notification, and the work spec id with its generation from x(workSpec).
                val intent = Intent(context, SystemForegroundService::class.java)
                intent.action = "ACTION_NOTIFY"
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b)
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c)
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a)
                intent.putExtra("KEY_GENERATION", generationalId.b)
                context.startService(intent)
                return null
                */
            }
        }
        // Kind 9's early return also yields Unit, so callers always get Unit back.
        return Unit
    }
}

/**
 * Toast text for the chosen sleep-timer [selectedOption], or an empty string for an
 * option without one.
 */
private fun setTimerOption(context: Context, selectedOption: String) : String = when (selectedOption) {
    "Off" -> {
        // Each option string that kind 7 matches has its own resource text. Option strings must
        // match exactly, including the trailing period on the minute options.
        context.getString(R.string.sleep_timer_off)
    }
    "10 min." -> {
        context.getString(R.string.sleep_timer_10)
    }
    "15 min." -> {
        context.getString(R.string.sleep_timer_15)
    }
    "20 min." -> {
        context.getString(R.string.sleep_timer_20)
    }
    "30 min." -> {
        context.getString(R.string.sleep_timer_30)
    }
    "45 min." -> {
        context.getString(R.string.sleep_timer_45)
    }
    "1 hour" -> {
        context.getString(R.string.sleep_timer_60)
    }
    "End of media" -> {
        // "End of media" gets a toast here even though kind 7 posts no runnable for it. The same
        // holds for "Off".
        context.getString(R.string.sleep_timer_end)
    }
    else -> {
        "" // 未対応の選択肢 (トースト不要)
    }
}
