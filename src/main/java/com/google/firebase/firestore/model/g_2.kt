package com.google.firebase.firestore.model

import com.melredex.bvks.model.Lecture

/** The app's progress comparator (share of the lecture played): kind 6 ascending, kind 7 descending. */
class g_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val order = progress(a as Lecture).compareTo(progress(b as Lecture))
        return if (kind == 6) order else -order
    }

    private fun progress(lecture: Lecture) =
        if (lecture.mediaLength == 0L) 0L else lecture.lastPlayedPoint * 100 / lecture.mediaLength
}
