/*
 * Holds one lecture's metadata together with the listener's state for it: play position,
 * completed, favourite and downloaded flags. The no-argument constructor fills every field with a
 * default. Equality looks only at identity and that listener state. toString yields the bare name.
 */
package com.melredex.bvks.model

import app.lecture.LectureSearchList
import app.lecture.LectureTags
import app.lecture.LectureTitle
import app.lecture.LectureTranslation
import app.lecture.LectureType
import java.util.Date

data class Lecture(
    var id: Long,
    var name: String,
    var title: LectureTitle,
    var language: String?,
    var category: String?,
    var mediaUrl: String?,
    var thumbnailUrl: String?,
    var place: String?,
    var country: String?,
    var date: Date?,
    var translation: LectureTranslation,
    var verse: String?,
    var mediaLength: Long,
    var searchList: LectureSearchList,
    var tags: LectureTags,
    var videoLink: String?,
    var lectureType: LectureType,
    var creationTimestamp: String?,
    var creationTimestampMillis: Long,
    var documentId: String?,
    var lastPlayedPoint: Long,
    var isCompleted: Boolean,
    var isFavourite: Boolean,
    var isDownloaded: Boolean,
    var documentPath: String,
    var listens: Long,
    var count: Int,
) {
    /**
     * Nullable strings get "" here rather than null, the date is the moment of construction, the
     * wrapper types get empty lists, and all numbers and flags are zero or false.
     */
    constructor() : this(
        0,
        "",
        LectureTitle(emptyList()),
        "",
        "",
        "",
        "",
        "",
        "",
        Date(),
        LectureTranslation(emptyList()),
        "",
        0,
        LectureSearchList(emptyList()),
        LectureTags(emptyList()),
        "",
        LectureType(emptyList()),
        "",
        0,
        "",
        0,
        false,
        false,
        false,
        "",
        0,
        0
    )

    /**
     * Only id, name, mediaUrl, documentId, lastPlayedPoint and the three flags are compared; the
     * same lecture saved at position 0 and at 120 is unequal, while differing title, tags or
     * listens still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val lecture = other as Lecture
        return id == lecture.id && name == lecture.name && mediaUrl == lecture.mediaUrl &&
                documentId == lecture.documentId &&
                lastPlayedPoint == lecture.lastPlayedPoint &&
                isFavourite == lecture.isFavourite &&
                isCompleted == lecture.isCompleted &&
                isDownloaded == lecture.isDownloaded
    }

    /**
     * Mixes only id, name and isFavourite, all of which equals also checks, so equal lectures hash
     * alike; for id 5, not favourite, this gives 31*5 + name.hashCode() + 1237.
     */
    override fun hashCode(): Int {
        var result = (id xor (id ushr 32)).toInt()
        result = 31 * result + name.hashCode()
        result += if (isFavourite) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return name
    }
}
