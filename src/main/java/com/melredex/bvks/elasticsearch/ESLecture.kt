/*
 * Describes one lecture entry, where every field except count is nullable, so readers must handle
 * missing values for all the others.
 */
package com.melredex.bvks.elasticsearch

data class ESLecture(
val category: kotlin.String?,
val count: kotlin.Int,
val dateOfRecording: kotlin.String?,
val description: kotlin.String?,
val id: kotlin.Int?,
val language_main: kotlin.String?,
val length: kotlin.Int?,
val lengthType: kotlin.String?,
val place: kotlin.String?,
val tags: kotlin.String?,
val thumbnail: kotlin.String?,
val title: kotlin.String?,
val transcription: kotlin.collections.List<kotlin.String?>?
)
