/*
 * Shows a download's progress as a ring, with the byte count held in state that ProgressPoller
 * updates while the download is shown.
 */
package app.download

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.media3.exoplayer.offline.Download

/** A running download's progress ring: the bytes are polled until the whole file is in. */
@Composable
fun DownloadProgressRing(download: Download, modifier: Modifier, color: Color) {
    // Keyed on the download, so a new download starts from its own byte count.
    val bytes = remember(download) { mutableLongStateOf(download.bytesDownloaded) }
    LaunchedEffect(download) { ProgressPoller(download.contentLength, download, bytes) }
    val length = download.contentLength
    // 512 of 2048 bytes draws 0.25 of the ring; an unknown length (zero or less) draws an empty
    // ring.
    Canvas(modifier) { ProgressArcRenderer(if (length > 0) bytes.longValue.toFloat() / length else 0f, color)(this) }
}
