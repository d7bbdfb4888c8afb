/*
 * Wraps a non-nullable list of BookFilter items in its data field.
 */
package com.melredex.bvks.elasticsearch

data class ESBooksFilterClass(
val data: kotlin.collections.List<BookFilter>
)
