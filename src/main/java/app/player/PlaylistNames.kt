package app.player

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.melredex.bvks.model.Playlist

// The playlist screens' names for the repository, the player and the stats.
typealias PlaylistManager = PlaylistRepository
typealias LecturePlayerManager = PlayerViewModel
typealias ListenStatsManager = ListenStatsRepository

/** All public playlists, beside the private ones of the list's other tab. */
val PlaylistRepository.allPlaylists: StateFlow<List<Playlist>> get() = playlists

// The lists under the names the add-to-playlist route uses.
val PlaylistRepository.publicPlaylists: StateFlow<List<Playlist>> get() = playlists
val PlaylistRepository.publicPlaylistsFlow: MutableStateFlow<List<Playlist>> get() = playlistsState
val PlaylistRepository.privatePlaylistsFlow: MutableStateFlow<List<Playlist>> get() = privatePlaylistsState
fun PlaylistRepository.findPublicPlaylist(playlistID: String): Playlist? = playlists.value.find { it.listID == playlistID }

/** A playlist's document path within its collection: its id. */
val Playlist.docPath: String? get() = listID
