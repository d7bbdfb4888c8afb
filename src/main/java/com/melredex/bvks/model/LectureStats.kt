/*
 * Holds per-lecture counters and flags for Firestore mapping, which needs the no-argument
 * constructor to build instances. The PropertyName annotations on both getter and setter keep the
 * three annotated flags stored under their "is" field names rather than the bean-derived ones. The
 * two list flags carry no annotation and use default naming.
 */
package com.melredex.bvks.model

import com.google.firebase.firestore.PropertyName

class LectureStats(
    var id: Long,
    var documentId: String,
    var documentPath: String,
    var creationTimestamp: Long,
    var lastModifiedTimestamp: Long,
    var totallength: Long,
    var lastPlayedPoint: Long,
    var totalPlayedNo: Long,
    var totalPlayedTime: Long,
    var downloadPlace: Long,
    var favouritePlace: Long,
    @get:PropertyName("isCompleted")
    @set:PropertyName("isCompleted")
    var isCompleted: Boolean,
    @get:PropertyName("isFavourite")
    @set:PropertyName("isFavourite")
    var isFavourite: Boolean,
    @get:PropertyName("isDownloaded")
    @set:PropertyName("isDownloaded")
    var isDownloaded: Boolean,
    var isInPrivateList: Boolean,
    var isInPublicList: Boolean
) {
    /**
     * Each counter and timestamp starts at 0, every string at "" and every flag at false.
     */
    constructor() : this(
        0,
        "",
        "",
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        false,
        false,
        false,
        false,
        false
    )
}
