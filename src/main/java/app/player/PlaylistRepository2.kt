package app.player

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore

/** The playlist collections under the names the banner and playlist screens use. */
object PlaylistRepository2 {
    /** The public playlists a banner's "playlist" entry names. */
    val collection: CollectionReference get() = seminariesCollection

    /** The public playlists, whose lecture count LectureActions mode 0 lowers. */
    val playlists: CollectionReference get() = seminariesCollection

    /** The signed-in user's own playlists (LectureActions mode 1). */
    val archivedPlaylists: CollectionReference
        get() {
            val user = FirebaseAuth.getInstance().currentUser!!
            return FirebaseFirestore.getInstance().collection("PrivatePlaylists").document(user.uid).collection(user.email!!)
        }
}
