/*
 * Wraps an untyped click callback, casting the clicked item by a kind code fixed at construction
 * and forwarding a value shaped for that code. Codes 0–15 pass the Lecture itself, 16–22 wrap its
 * id in a one-element LongArray, and 23 passes PlaylistDetails through. Code 24 sends the bare id,
 * 25 and 26 turn a Playlist into PlaylistDetails with false or true, and any other code converts a
 * Firestore DocumentSnapshot into a Donation.
 */
package app.screens

import com.google.firebase.firestore.DocumentSnapshot
import com.melredex.bvks.model.Donation
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.Playlist
import com.melredex.bvks.model.PlaylistDetails

class ClickHandlers(private val kind: Int, private val callback: (Any?) -> Unit) :
    (Any?) -> Unit {
    /**
     * An item of the wrong type, or null, makes the cast throw before the callback runs.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> callback(p1 as Lecture)
            1 -> callback(p1 as Lecture)
            2 -> callback(p1 as Lecture)
            3 -> callback(p1 as Lecture)
            4 -> callback(p1 as Lecture)
            5 -> callback(p1 as Lecture)
            6 -> callback(p1 as Lecture)
            7 -> callback(p1 as Lecture)
            8 -> callback(p1 as Lecture)
            9 -> callback(p1 as Lecture)
            10 -> callback(p1 as Lecture)
            11 -> callback(p1 as Lecture)
            12 -> callback(p1 as Lecture)
            13 -> callback(p1 as Lecture)
            14 -> callback(p1 as Lecture)
            15 -> callback(p1 as Lecture)
            // Example: a Lecture with id 42 under code 16 reaches the callback as longArrayOf(42).
            16 -> callback(longArrayOf((p1 as Lecture).id))
            17 -> callback(longArrayOf((p1 as Lecture).id))
            18 -> callback(longArrayOf((p1 as Lecture).id))
            19 -> callback(longArrayOf((p1 as Lecture).id))
            20 -> callback(longArrayOf((p1 as Lecture).id))
            21 -> callback(longArrayOf((p1 as Lecture).id))
            22 -> callback(longArrayOf((p1 as Lecture).id))
            23 -> callback(p1 as PlaylistDetails)
            24 -> callback((p1 as Lecture).id)
            25 -> {
                val playlist = p1 as Playlist
                callback(PlaylistDetails(playlist.listID, playlist.title, false))
            }

            26 -> {
                val playlist = p1 as Playlist
                callback(PlaylistDetails(playlist.listID, playlist.title, true))
            }

            else -> callback((p1 as DocumentSnapshot).toObject(Donation::class.java))
        }
    }
}
