package app.player

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore

/** The public playlists (the path is a guess: the notes found none; private ones are in "PrivatePlaylists"). */
val seminariesCollection: CollectionReference get() = FirebaseFirestore.getInstance().collection("PublicPlaylists")
