/*
 * One book text hit; type is its only field declared non-null.
 */
package com.melredex.bvks.elasticsearch

data class BooksData(
    val bookTitle: String?,
    val chapterTitle: String?,
    val paragraphNumber: Int?,
    val text: String?,
    val type: String,
    val topicTitle: String?,
    val subtopicTitle: String?
)
