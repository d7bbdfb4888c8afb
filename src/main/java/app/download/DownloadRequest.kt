package app.download

import androidx.media3.exoplayer.offline.Download

/** media3's Download under the name LectureDownloadCoroutine gives it. */
typealias DownloadRequest = Download
