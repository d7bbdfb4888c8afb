package com.melredex.bvks.model

/**
 * The playlist a detail screen shows: its id, its title and whether it is one of the user's own.
 */
data class PlaylistDetails(
    val id: String?,
    val title: String?,
    val isPrivatePlaylist: Boolean,
)
