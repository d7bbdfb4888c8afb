package com.melredex.bvks.viewmodels

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (where viewModelScope resumes) until [read] gives a value, for up to 5 s. */
fun <T : Any> awaitMain(read: () -> T?): T {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        check(System.currentTimeMillis() < end) { "no value within 5 s" }
        Thread.sleep(20)
    }
}
