/*
 * Groups an optional Filter with nullable lecture ids, a link and a playlist name.
 */
package com.melredex.bvks.elasticsearch

data class Data(
val filter: Filter?,
val lectureIds: kotlin.collections.List<kotlin.String?>?,
val link: kotlin.String?,
val playlistName: kotlin.String?
)
