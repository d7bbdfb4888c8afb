/*
 * Drives the library screen for a signed-in account whose user document lists lecture 7 in
 * recentPlayIDs, a lecture also stored in the local database, so the screen shows it as "Lecture
 * 7". Clearing the list through the clear button and its Delete confirmation must write an empty
 * recentPlayIDs back and call onBack exactly once. The main looper is idled by hand so that the
 * pending Firestore writes and reads complete between steps.
 */
package com.melredex.bvks.lists

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.util3.AppHelpers
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.viewmodels.AppDeps
import com.melredex.bvks.viewmodels.lecture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.signedOutAfter
import testing.withComposeHost

@RunWith(RobolectricTestRunner::class)
class LibraryScreenTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * signedOutAfter wraps the compose host rule, so both run around every test in that nesting.
     */
    @get:Rule val rules: TestRule = signedOutAfter(withComposeHost(compose))
    private val auth = FirebaseAuth.getInstance()

    @Test
    fun clearingTheLibraryEmptiesThePlayedListOfTheAccount() {
        val deps = AppDeps()
        runBlocking { deps.db.lectureDao().insertLecture(lecture(7)) }
        auth.createUserWithEmailAndPassword("gadadhara@example.com", "secret123")
        val user = FirebaseFirestore.getInstance().collection("users").document(auth.currentUser!!.uid)
        user.set(mapOf("recentPlayIDs" to arrayListOf(7L)))
        // Lets the user document write finish before the screen reads the account's played list.
        shadowOf(Looper.getMainLooper()).idle()
        var closed = 0
        compose.setContent { AppHelpers.LibraryScreen(onNavigate = {}, onBack = { closed++ }) }

        // Waits until lecture 7 is listed, which shows the id list was read and matched a local
        // lecture.
        compose.waitUntil(5000) { runCatching { compose.onNodeWithText("Lecture 7").assertExists() }.isSuccess }
        compose.onNodeWithContentDescription("Clear list").performClick()
        compose.onNodeWithText("Delete").performClick()

        // The looper is idled on every poll so the clearing write and the onBack call can go
        // through; closed counts onBack calls and must reach exactly 1.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); closed == 1 }
        // result is read only after another idle, since the get task has not completed until the
        // main looper runs.
        val stored = user.get().also { shadowOf(Looper.getMainLooper()).idle() }.result.get("recentPlayIDs")
        assertEquals(emptyList<Long>(), stored)
    }
}
