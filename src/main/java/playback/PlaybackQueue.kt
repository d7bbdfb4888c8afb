package playback

import androidx.media3.common.MediaItem

/** The queue the playback service restores at start: the current lecture's item and the saved playlist's items. */
interface PlaybackQueue {
    var currentItem: MediaItem?
    var items: List<MediaItem>
}
