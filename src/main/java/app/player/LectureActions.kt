/*
 * Each instance does one job picked by mode, on an input of the type that job needs. Modes 0 and 1
 * decrement a playlist's lectureCount in Firestore, mode 2 passes value to r_2.d, and the
 * remaining modes test a string against value, ignoring case.
 */
package app.player

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import S0.r_2
import com.google.firebase.firestore.DocumentSnapshot
import com.melredex.bvks.model.Playlist
import java.util.Locale
import java.util.regex.Pattern

// Playlist counters, content description and search matchers, chosen by mode.
class LectureActions(private val value: String, private val mode: Int) : Function1<Any?, Any?> {

    /**
     * The no-argument form is mode 2 with the text "Loading...".
     */
    constructor() : this("Loading...", 2)

    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> {
                val playlist = (input as DocumentSnapshot).toObject(Playlist::class.java)
                // The count written is the snapshot's count minus one, so 5 becomes 4; the !!
                // throws if the snapshot maps to no Playlist.
                PlaylistRepository2.playlists.document(value)
                    .update("lectureCount", playlist?.lectureCount!!.toInt() - 1)
                Unit
            }

            1 -> {
                val playlist = (input as DocumentSnapshot).toObject(Playlist::class.java)
                PlaylistRepository2.archivedPlaylists.document(value)
                    .update("lectureCount", playlist?.lectureCount!!.toInt() - 1)
                Unit
            }

            // Sets the semantics content description.
            2 -> r_2.d(input as SemanticsPropertyReceiver, value)

            // Pattern.quote makes value literal, so "a.b" matches "xa.by" but not "axb"; the .* on
            // both ends turns the full match into a contains test.
            3 -> Pattern.compile("(?i).*" + Pattern.quote(value) + ".*").matcher(input as String).matches()

            4 -> (input as String).equals(value as String, ignoreCase = true)

            else -> Pattern.compile(
                "(?i).*" + Pattern.quote(value.lowercase(Locale.getDefault())) + ".*"
            ).matcher((input as String).lowercase(Locale.getDefault())).matches()
        }
    }
}
