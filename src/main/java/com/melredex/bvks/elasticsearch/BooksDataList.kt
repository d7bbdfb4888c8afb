/*
 * Pairs a page of book hits with a total count, both nullable.
 */
package com.melredex.bvks.elasticsearch

data class BooksDataList(
    val books: List<BookData>?,
    val total: Int?
)
