/*
 * One book search hit with its highlight snippets, all fields nullable.
 */
package com.melredex.bvks.elasticsearch

data class BookData(
    val highlights: List<String>?,
    val id: String?,
    val title: String?
)
