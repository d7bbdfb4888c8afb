package app.player

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.model.Playlist
import kotlinx.coroutines.tasks.await

/** The playlist collections under the names the banner and playlist screens use. */
object PlaylistRepository2 {
    /** The public playlists a banner's "playlist" entry names. */
    val collection: CollectionReference get() = seminariesCollection

    /** The public playlists, whose lecture count LectureActions mode 0 lowers. */
    val playlists: CollectionReference get() = seminariesCollection

    /** The signed-in user's own playlists (LectureActions mode 1). */
    val archivedPlaylists: CollectionReference get() = privatePlaylistsCollection

    /** The public playlists. */
    val playlistsCollection: CollectionReference get() = seminariesCollection

    /** The signed-in user's private playlists (`PrivatePlaylists/{uid}/{email}`, as the repository reads them). */
    val privatePlaylistsCollection: CollectionReference
        get() {
            val user = FirebaseAuth.getInstance().currentUser!!
            return FirebaseFirestore.getInstance().collection("PrivatePlaylists").document(user.uid).collection(user.email!!)
        }

    /** Saves a new public playlist under a new id, which becomes its listID; null when it could not be saved. */
    suspend fun savePlaylist(playlist: Playlist): String? = save(playlist) { playlistsCollection }

    /** Saves a new private playlist of the signed-in user; null when it could not be saved. */
    suspend fun fetchPlaylist(playlist: Playlist): String? = save(playlist) { privatePlaylistsCollection }

    /** Deletes [playlist]'s document (from the user's private playlists or the public ones), then drops it from [lists]. */
    suspend fun deletePlaylist(playlist: Playlist, lists: PlaylistRepository) {
        (if (playlist.listType == "Private") privatePlaylistsCollection else playlistsCollection).document(playlist.listID!!).delete().await()
        lists.privatePlaylistsState.value = lists.privatePlaylists.value.filter { it.listID != playlist.listID }
        lists.playlistsState.value = lists.playlists.value.filter { it.listID != playlist.listID }
    }

    private suspend fun save(playlist: Playlist, collection: () -> CollectionReference): String? = try {
        val document = collection().document()
        playlist.listID = document.id
        document.set(playlist).await()
        document.id
    } catch (e: Exception) {
        null
    }
}
