/*
 * Pairs a nullable total with a nullable list of ESLecture entries, and either may be absent.
 */
package com.melredex.bvks.elasticsearch

data class ESLectureList(
val total: kotlin.Int?,
val transcriptions: kotlin.collections.List<ESLecture>?
)
