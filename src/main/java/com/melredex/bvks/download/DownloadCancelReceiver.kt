/*
 * Cancels active downloads when broadcast. It reads the download manager's current downloads,
 * keeps the ones that are downloading or queued, and sends each ID to LectureDownloadService as a
 * remove request. Completed, failed or stopped downloads are left alone.
 */
package com.melredex.bvks.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import com.melredex.bvks.service.LectureDownloadService
import app.download.AppContainer

@UnstableApi
class DownloadCancelReceiver : BroadcastReceiver() {
    @OptIn(UnstableApi::class)
    override fun onReceive(context: Context, intent: Intent) {
        val downloadManager =
            AppContainer.instance.getDownloadManager(context)
        val map = downloadManager.currentDownloads
        val contentIds = map.values
            .filter {
                it.state == Download.STATE_DOWNLOADING ||
                it.state == Download.STATE_QUEUED
            }
            .map { it.request.id }
        for (contentId in contentIds) {
            // Uses Media3's remove action and content_id key; foreground false means the service
            // is not asked to run in the foreground for this request.
            context.startService(
                Intent(context, LectureDownloadService::class.java)
                    .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                    .putExtra("foreground", false)
                    .putExtra("content_id", contentId)
            )
        }
    }
}
