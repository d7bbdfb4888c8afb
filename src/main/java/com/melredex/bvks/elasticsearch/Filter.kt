/*
 * Holds seven optional string criteria, and any of them may be null.
 */
package com.melredex.bvks.elasticsearch

data class Filter(
val category: kotlin.String?,
val country: kotlin.String?,
val language: kotlin.String?,
val month: kotlin.String?,
val place: kotlin.String?,
val translation: kotlin.String?,
val year: kotlin.String?
)
