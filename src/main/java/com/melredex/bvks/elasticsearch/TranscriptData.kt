/*
 * One transcript record inside TranscriptDataClass; every field is nullable because Gson leaves
 * keys missing from the JSON as null.
 */
package com.melredex.bvks.elasticsearch

data class TranscriptData(
    val category: String?,
    val count: Int?,
    val dateOfRecording: String?,
    val description: String?,
    val id: Int?,
    val language_main: String?,
    val length: Int?,
    val lengthType: String?,
    val place: String?,
    val tags: String?,
    val thumbnail: String?,
    val title: String?,
    val transcription: List<String?>?
)
