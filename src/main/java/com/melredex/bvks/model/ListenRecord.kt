package com.melredex.bvks.model

/**
 * One day's listening (`users/{uid}/listenInfo/{D-M-YYYY}`), mapped by Firestore.
 */
data class ListenRecord(
    var documentId: String? = null,
    var documentPath: String? = null,
    var creationTimestamp: Long = 0,
    var lastModifiedTimestamp: Long = 0,
    var audioListen: Int = 0,
    var videoListen: Int = 0,
    var playedIds: ArrayList<Long>? = null,
    var dateOfRecord: DateRecord? = null,
    var listenDetails: Listened? = null,
) {
    /** The day of the record; the month is 1-based. */
    data class DateRecord(
        var day: Int = 0,
        var month: Int = 0,
        var year: Int = 0,
    )

    /** Listens counted per category of lecture. */
    data class Listened(
        var bg: Int = 0,
        var sb: Int = 0,
        var vsn: Int = 0,
        var cc: Int = 0,
        var seminars: Int = 0,
        var others: Int = 0,
    )
}
