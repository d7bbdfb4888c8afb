package app.download

import J2.a
import androidx.media3.exoplayer.offline.Download
import J2.h
import androidx.compose.runtime.MutableLongState
import Z.h
import Z.k
import kotlinx.coroutines.delay

/**
 * Returns only once the state reaches targetBytes, so a download that never gets there keeps this
 * loop running until the coroutine is cancelled.
 */
suspend fun ProgressPoller(targetBytes: Long, download: Download, progressState: MutableLongState) {
    // Polls the downloaded byte count every 50 ms until the target is reached
    while (progressState.h() < targetBytes) {
        delay(50L)
        progressState.k(download.h.a)
    }
}
