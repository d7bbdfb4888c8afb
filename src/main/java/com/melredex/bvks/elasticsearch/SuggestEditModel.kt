/*
 * Request body that Gson serializes for suggestEdit, one field per JSON key.
 */
package com.melredex.bvks.elasticsearch

data class SuggestEditModel(
    val timestamp: String?,
    val originalText: String?,
    val suggestedText: String?,
    val reason: String?
)
