package com.melredex.bvks.model

/**
 * The ids of the lectures played on one day (`TopLectures/{D-M-YYYY}`), mapped by Firestore.
 */
data class TopLectures(
    var documentId: String? = null,
    var creationTimestamp: Long? = null,
    var playedIds: List<Long>? = null,
)
