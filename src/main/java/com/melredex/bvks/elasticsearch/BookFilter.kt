/*
 * A book id and title pair used as a filter option.
 */
package com.melredex.bvks.elasticsearch

data class BookFilter(
    val id: String?,
    val title: String?
)
