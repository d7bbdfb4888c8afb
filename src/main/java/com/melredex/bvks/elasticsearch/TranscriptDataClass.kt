/*
 * Envelope that Gson fills from getTranscript, holding the record under data.
 */
package com.melredex.bvks.elasticsearch

data class TranscriptDataClass(
    val data: TranscriptData
)
