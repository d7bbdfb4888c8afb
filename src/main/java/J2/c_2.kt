package J2

import androidx.media3.exoplayer.offline.Download

/** `b`: the download's state. */
val Download.b: Int get() = state

/**
 * `h`: the download's progress record (package-private in media3); its one member read here, `a` = bytes
 * downloaded, is public on the download itself, so `h` stands for the download.
 */
val Download.h: Download get() = this

/** `h.a`: the bytes downloaded so far. */
val Download.a: Long get() = bytesDownloaded
