/*
 * Runs lecture downloads as a media3 foreground service. The manager comes from AppContainer after
 * initDownloads, and a listener on it launches LectureDownloadCoroutine on the IO scope whenever a
 * download completes. getForegroundNotification averages the active downloads' progress into the
 * bar that buildNotification draws. onDestroy detaches the listener before cancelling the scope.
 */
package com.melredex.bvks.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import app.download.AppContainer
import app.player.LectureRepository
import app.sync2.LectureDownloadCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.melredex.bvks.R
import com.melredex.bvks.download.DownloadCancelReceiver

/** The lectures' download service: runs the media3 downloads in the foreground with a progress notification. */
@UnstableApi
class LectureDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID, R.string.download_channel_name, 0
) {
    /**
     * SupervisorJob keeps one failed completion coroutine from cancelling the others; onDestroy
     * cancels the whole scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val lectureManager: LectureRepository get() = LectureRepository.instance!!
    /**
     * Held so that onDestroy removes the same listener it added; only the most recently added one
     * is kept.
     */
    private var listener: DownloadManager.Listener? = null

    /** The app's download manager; a finished download marks its lectures downloaded. */
    override fun getDownloadManager(): DownloadManager {
        // Must run before the next line, which throws if AppContainer.downloadManager is still
        // null.
        AppContainer.instance.initDownloads(this)
        val manager = AppContainer.downloadManager!!
        manager.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(manager: DownloadManager, download: Download, finalException: Exception?) {
                // Only STATE_COMPLETED starts work, and every other state is ignored; each
                // completed download gets its own coroutine.
                if (download.state == Download.STATE_COMPLETED) scope.launch(block = LectureDownloadCoroutine(this@LectureDownloadService, download))
            }
        }.also { listener = it })
        return manager
    }

    override fun onDestroy() {
        listener?.let { AppContainer.downloadManager?.removeListener(it) }
        listener = null
        // Runs after the listener is gone, and also stops any completion coroutines that are still
        // running.
        scope.cancel()
        super.onDestroy()
    }

    override fun getScheduler(): Scheduler? = null

    /**
     * Averages the percent of the downloading and restarting downloads. Example: 40 and 60 give
     * 100 / 2 = 50, while 80 plus one with an unset percent give 80 / 2 = 40, because the unset
     * one is counted but adds nothing.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        var percent = 0f
        var counted = 0
        var unknown = false
        var removing = false
        var haveBytes = false
        for (download in downloads) {
            // Checked before the filter below, so a removing download sets the title flag without
            // entering the average.
            if (download.state == Download.STATE_REMOVING) removing = true
            if (download.state != Download.STATE_DOWNLOADING && download.state != Download.STATE_RESTARTING) continue
            if (download.percentDownloaded == C.PERCENTAGE_UNSET.toFloat()) unknown = true else percent += download.percentDownloaded
            haveBytes = haveBytes || download.bytesDownloaded > 0
            counted++
        }
        // Active downloads take precedence over removal; with neither, title 0 leaves the
        // notification without a title.
        val title = when {
            counted > 0 -> androidx.media3.exoplayer.R.string.exo_download_downloading
            removing -> androidx.media3.exoplayer.R.string.exo_download_removing
            else -> 0
        }
        val progress = if (counted > 0) (percent / counted).toInt() else 0
        // The bar is indeterminate only when something is active, some percent is unknown and some
        // bytes have already arrived.
        return buildNotification(title, progress, counted > 0 && unknown && haveBytes)
    }

    /** The progress notification; a tap opens the app, and its Cancel action removes the running downloads. */
    private fun buildNotification(titleRes: Int, progress: Int, indeterminate: Boolean): Notification {
        // Falls back to an empty Intent when the package has no launch intent.
        val open = PendingIntent.getActivity(
            this, 0,
            packageManager.getLaunchIntentForPackage(packageName) ?: Intent(),
            PendingIntent.FLAG_IMMUTABLE
        )
        val cancel = PendingIntent.getBroadcast(
            this, 0, Intent(this, DownloadCancelReceiver::class.java).setAction("cancel"), PendingIntent.FLAG_IMMUTABLE
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_downloaded)
            .setContentTitle(if (titleRes == 0) null else getString(titleRes))
            .setContentIntent(open)
            .setProgress(100, progress, indeterminate)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .addAction(0, "Cancel", cancel)
            .build()
    }

    companion object {
        const val CHANNEL_ID = "download_channel"
        const val FOREGROUND_NOTIFICATION_ID = 1
    }
}
