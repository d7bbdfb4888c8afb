/*
 * Tracks downloads by media URI and asks LectureDownloadService to add or remove one. On
 * construction it registers a DownloadManager listener that keeps the map in step with changes and
 * removals, then fills the map from the download index. toggleDownload reads that map to choose
 * between removing a download and sending a new request.
 */
package app.offline

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import com.melredex.bvks.service.LectureDownloadService

/** Keeps the state of every download by media uri and starts or removes a lecture's download. */
class DownloadTracker(
    context: Context,
    private val dataSourceFactory: DataSource.Factory,
    downloadManager: DownloadManager
) {
    /**
     * Holding the application context keeps the tracker from pinning an activity.
     */
    private val context = context.applicationContext
    val downloads = HashMap<Uri, Download>()
    val currentDownloads: Map<Uri, Download> get() = downloads

    init {
        downloadManager.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(manager: DownloadManager, download: Download, finalException: Exception?) {
                downloads[download.request.uri] = download
            }

            override fun onDownloadRemoved(manager: DownloadManager, download: Download) {
                downloads.remove(download.request.uri)
            }
        })
        // use closes the index cursor even if reading throws.
        downloadManager.downloadIndex.getDownloads().use { cursor ->
            while (cursor.moveToNext()) downloads[cursor.download.request.uri] = cursor.download
        }
    }

    /** Removes the lecture's download when there is one that has not failed, else starts it. */
    fun toggleDownload(mediaItem: MediaItem, renderersFactory: RenderersFactory) {
        // The !! throws a NullPointerException for a media item built without a local
        // configuration.
        val download = downloads[mediaItem.localConfiguration!!.uri]
        // A failed download counts as absent, so toggling it sends a fresh request instead of
        // removing it.
        if (download != null && download.state != Download.STATE_FAILED) {
            // The final false asks for the service not to be started in the foreground.
            DownloadService.sendRemoveDownload(context, LectureDownloadService::class.java, download.request.id, false)
        } else {
            // The title becomes the request's custom data as UTF-8 bytes. A null title is stored
            // as the text "null", because toString on null returns it.
            val request = DownloadHelper.forMediaItem(context, mediaItem, renderersFactory, dataSourceFactory)
                .getDownloadRequest(Util.getUtf8Bytes(mediaItem.mediaMetadata.title.toString()))
            // Adding again under an existing id would replace that request, since the id comes
            // from DownloadHelper for this media item.
            DownloadService.sendAddDownload(context, LectureDownloadService::class.java, request, false)
        }
    }
}
