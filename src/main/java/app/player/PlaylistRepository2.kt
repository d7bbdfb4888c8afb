package app.player

import com.google.firebase.firestore.CollectionReference

/** The playlist collections under the names the banner and playlist screens use. */
object PlaylistRepository2 {
    /** The public playlists a banner's "playlist" entry names. */
    val collection: CollectionReference get() = seminariesCollection
}
