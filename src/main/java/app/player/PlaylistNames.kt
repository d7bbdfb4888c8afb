package app.player

import kotlinx.coroutines.flow.StateFlow
import com.melredex.bvks.model.Playlist

// The playlist screens' names for the repository, the player and the stats.
typealias PlaylistManager = PlaylistRepository
typealias LecturePlayerManager = PlayerViewModel
typealias ListenStatsManager = ListenStatsRepository

/** All public playlists, beside the private ones of the list's other tab. */
val PlaylistRepository.allPlaylists: StateFlow<List<Playlist>> get() = playlists
