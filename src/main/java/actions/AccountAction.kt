package actions

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.lecture2.StubPlaylistDetailViewModel
import app.player.PreferenceStore
import app.player.NetworkAccess
import com.melredex.bvks.R

/**
 * The profile page's logout row and its "sync first?" dialog: the steps of app.lecture.ui.CaptureAction's
 * kinds 9 and 8 (that class is not in the build yet).
 */
class AccountAction private constructor(private val run: () -> Unit) : () -> Unit {

    /** "Sync now": online, the sync starts (progress shown, the dialog closed); offline, a toast says so. */
    constructor(
        viewModel: StubPlaylistDetailViewModel,
        context: Context,
        isSyncRunning: MutableState<Boolean>,
        syncConfirmationsDialog: MutableState<Boolean>,
    ) : this({
        val networkInfo = NetworkAccess.connectivityManager?.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            isSyncRunning.value = true
            syncConfirmationsDialog.value = false
            viewModel.requestSync()
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }
    })

    /** Logout pressed (kind 9): playback pauses; unsynced statistics or hits ask for a sync first, else the logout is confirmed. */
    constructor(
        viewModel: StubPlaylistDetailViewModel,
        syncConfirmationsDialog: MutableState<Boolean>,
        dialogType: MutableState<String>,
        confirmationsDialog: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this({
        viewModel.playerManager.mediaController?.playWhenReady = false
        val store = PreferenceStore.instance!!
        val localStatistics = store.getLocalStatistics()
        val unsynced = store.getPendingStatsWrites().isNotEmpty() || store.getLectureHits().isNotEmpty() ||
            (localStatistics != null && localStatistics.statisticsModel?.lastUpdatedTime != localStatistics.lastSyncTime)
        if (unsynced) {
            syncConfirmationsDialog.value = true
        } else {
            dialogType.value = "LOGOUT"
            confirmationsDialog.value = true
        }
    })

    override fun invoke() = run()
}
