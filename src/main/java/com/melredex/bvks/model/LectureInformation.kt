package com.melredex.bvks.model

/**
 * The per-user state an old stored lecture carried (see DeprecatedLectureClass).
 */
class LectureInformation {
    @JvmField var documentId: String? = null
    @JvmField var lastPlayedPoint: Long = 0
    @JvmField var isCompleted: Boolean = false
    @JvmField var isFavourite: Boolean = false
}
