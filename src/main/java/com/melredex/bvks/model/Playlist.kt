package com.melredex.bvks.model

/**
 * A playlist document (public playlists and `PrivatePlaylists/{uid}/{email}`), mapped by Firestore,
 * so every field has a default.
 */
data class Playlist(
    var lectureCount: Long? = 0,
    var description: String? = null,
    var listID: String? = null,
    var creationTime: Long? = null,
    var totalLength: Int = 0,
    var images: List<String>? = null,
    var category: String? = null,
    var thumbnail: String? = null,
    var listType: String? = null,
    var lectureIds: List<Long>? = null,
    var title: String? = null,
    var authorEmail: String? = null,
    var version: Int = 1,
    var lastUpdate: Long? = null,
)
