/*
 * Click handler that passes its stored playlist to onClick and ignores the result.
 */
package app.screens

import com.melredex.bvks.model.Playlist

class PlaylistClickAction(
    private val onClick: (Playlist) -> Any?,
    private val playlist: Playlist,
    private val kind: Int
) : () -> Unit {
    operator override fun invoke() {
        onClick(playlist)
    }
}
