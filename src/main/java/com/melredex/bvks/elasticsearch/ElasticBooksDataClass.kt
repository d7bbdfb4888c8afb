/*
 * Wraps one non-nullable BooksDataList value under its data field.
 */
package com.melredex.bvks.elasticsearch

data class ElasticBooksDataClass(
val data: BooksDataList
)
