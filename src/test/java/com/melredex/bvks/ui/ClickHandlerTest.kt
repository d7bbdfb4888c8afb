/*
 * Tests two ClickHandler overloads against a local search server. One sends a suggested transcript
 * edit only when it differs from the original. The other runs a search and records it once in the
 * search history.
 */
package com.melredex.bvks.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import app.books.ui.ClickHandler
import app.lecture2.DownloadsViewModel
import app.lecture2.SearchResultsViewModel
import app.player.PreferenceStore
import app.screens.SuggestEditSubmitAction
import com.melredex.bvks.R
import com.melredex.bvks.viewmodels.AppDeps
import com.melredex.bvks.viewmodels.awaitMain
import kotlinx.coroutines.MainScope
import testing.startSearchServer
import testing.stopServing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ClickHandlerTest {
    private val server = startSearchServer()
    private val deps = AppDeps()

    @After
    fun tearDown() {
        server.stopServing()
    }

    @Test
    fun suggestedEditIsSentOnlyWhenItDiffersFromTheTranscript() {
        deps.store.preferences.edit().putString("id_token", "t").apply()
        val vm = deps.viewModel<SearchResultsViewModel>(mapOf("search" to "soul", "title" to "Talk", "id" to 101))
        val dialog = mutableStateOf(true)
        val submit = SuggestEditSubmitAction(vm, "00:10", "the original", MainScope(), SnackbarHostState(), "Thanks", dialog)
        // Each call builds a fresh handler around the same submit action and dialog state, with
        // typo as the reason.
        fun suggest(edit: String) = ClickHandler("the original", submit, deps.app, mutableStateOf(edit), mutableStateOf("typo"))()

        suggest("   ")
        // A blank edit is dropped without a toast.
        assertNull(ShadowToast.getTextOfLatestToast())
        // Spaces around an edit are ignored when comparing, so this counts as the original text.
        suggest(" the original ")
        assertEquals(deps.app.getString(R.string.cant_submit_same_text_suggestion), ShadowToast.getTextOfLatestToast())
        suggest("the edited text")
        // The edit reaches the server asynchronously, and the lecture id arrives as the string
        // 101.
        val sent = awaitMain { server.suggestedEdits.firstOrNull() }
        assertEquals(listOf("101", "the edited text", "typo"), listOf(sent.lectureId, sent.suggestedText, sent.reason))
        // Exactly one edit arrived, so neither the blank text nor the unchanged text was sent.
        assertEquals(1, server.suggestedEdits.size)
        // A sent edit closes the dialog by setting its state to false.
        assertFalse(dialog.value)
    }

    @Test
    fun submittedSearchRunsAndIsKeptOnceInTheHistory() {
        val vm = deps.viewModel<DownloadsViewModel>()
        val pressed = mutableStateOf(false)
        // Submitting the same text twice leaves one history entry, and its trailing space is kept.
        repeat(2) { ClickHandler(pressed, mutableStateOf("gita "), mutableStateOf(false), vm, MainScope())() }
        assertEquals(true, pressed.value)
        assertEquals(setOf("gita "), PreferenceStore.instance!!.getSearchHistory())
    }
}
