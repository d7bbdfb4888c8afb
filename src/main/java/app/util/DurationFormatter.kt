package app.util

import app.download.PlaylistUtils

/** A lecture's length as the cards show it. */
object DurationFormatter {
    fun format(seconds: Long): String = PlaylistUtils.formatDuration(seconds)
}
