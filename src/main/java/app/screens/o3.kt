package app.screens

import com.melredex.bvks.R

/** The playlist list's tabs: the user's own playlists and the public ones. */
enum class o3(val title: Int) {
    PRIVATE(R.string.playlist_private),
    PUBLIC(R.string.playlist_public);

    companion object {
        /** `c`: the tabs in order. */
        @JvmField val c = entries
    }
}
