package J2

import androidx.media3.exoplayer.offline.DownloadManager

typealias l_2 = DownloadManager
