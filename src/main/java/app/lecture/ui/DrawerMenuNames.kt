package app.lecture.ui

import app.player.PreferenceStore

/** The donation link PreferenceStore holds in memory (its field is private there; empty until set). */
internal val PreferenceStore.pendingToken: String
    get() = PreferenceStore::class.java.getDeclaredField("pendingToken").let {
        it.isAccessible = true
        it.get(this) as String
    }
