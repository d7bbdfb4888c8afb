/*
 * Holds one banner entry; every field is nullable, so missing keys stay null.
 */
package com.melredex.bvks.elasticsearch

data class BannerListModelItem(
    val created_at: String?,
    val data: Data?,
    val id: String?,
    val image: String?,
    val title: String?,
    val type: String?,
    val updated_at: String?
)
