/*
 * Drives the create-playlist dialog from end to end. Each test signs up a fresh user, builds a
 * PlaylistViewModel from AppDeps, composes the dialog, types into its fields by label and presses
 * Add. Results are read from three places: the counter that the dialog's trailing callback bumps,
 * the view model's playlistState, and the Firestore collections on PlaylistRepository2. The helper
 * waits for the signed-in user before composing, and the first test expects that user's email as
 * the playlist's author.
 */
package com.melredex.bvks.lists

import testing.withComposeHost
import org.junit.rules.TestRule
import androidx.compose.ui.test.junit4.createComposeRule
import a.CreatePlaylistDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import app.lecture2.PlaylistViewModel
import app.player.FirestoreDataSourceHolder
import app.player.ListenStatsRepository
import app.player.PlaylistRepository
import app.player.PlaylistRepository2
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.viewmodels.AppDeps
import com.melredex.bvks.viewmodels.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The create-playlist dialog, over the Firestore and sign-in stand-ins. */
@RunWith(RobolectricTestRunner::class)
class CreatePlaylistDialogTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    /**
     * Returns the view model and a reader for the callback count. The count is a local var
     * captured by both lambdas, so the reader sees increments made after it was returned.
     */
    private fun dialog(email: String): Pair<PlaylistViewModel, () -> Int> {
        val deps = AppDeps()
        // The sign-up call is not awaited directly. awaitMain polls until currentUser is non-null,
        // so the dialog is composed only once a user is signed in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123")
        awaitMain { FirebaseAuth.getInstance().currentUser }
        val vm = PlaylistViewModel(deps.repository, PlaylistRepository(deps.repository), deps.player,
            FirestoreDataSourceHolder(deps.db.searchHistoryDao()), ListenStatsRepository(), deps.app, SavedStateHandle(), deps.syncManager)
        var created = 0
        // Of the dialog's two callbacks only the trailing one is counted. The tests expect it to
        // run once on a saved playlist and never on a rejected form.
        compose.setContent { CreatePlaylistDialog(deps.app, vm, {}) { created++ } }
        return vm to { created }
    }

    /**
     * Matches an editable node whose text includes the label, so each field is found by its label
     * rather than by its position.
     */
    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    @Test
    fun aNewPrivatePlaylistIsSavedAndShowsInThePrivateList() {
        val (vm, created) = dialog("maker@example.com")
        type("Title", "Evening talks")
        type("Category", "Seminars")
        type("Description", "Talks for the evening")
        // The click goes through the semantics action rather than a touch, so it does not depend
        // on where the button lies on screen.
        compose.onNodeWithText("Add").performSemanticsAction(SemanticsActions.OnClick)

        assertEquals(1, created())
        // awaitMain keeps polling while the list is empty. single() then fails if more than one
        // playlist arrived.
        val mine = awaitMain { vm.playlistState.value.takeIf { it.isNotEmpty() } }.single()
        assertEquals(listOf("Evening talks", "Private", "maker@example.com"), listOf(mine.title, mine.listType, mine.authorEmail))
        // The stored document is looked up by the id the view model holds, which ties the list
        // entry to a document in the private collection.
        val saved = PlaylistRepository2.privatePlaylistsCollection.document(mine.listID!!).get().result
        assertEquals("Seminars", saved.getString("category"))
        // ShowToast yields null for any toast not starting with "Private", so awaitMain keeps
        // waiting past toasts of other kinds.
        assertEquals("Private playlist \"Evening talks\" created", awaitMain { ShowToast.latest() })
    }

    @Test
    fun aPublicPlaylistGoesToThePublicCollection() {
        val (vm, created) = dialog("public@example.com")
        type("Title", "Open talks")
        type("Category", "Seminars")
        type("Description", "For everyone")
        // The first test never touches a visibility choice and gets a private playlist. Here
        // "Public" is clicked before Add.
        compose.onNodeWithText("Public").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Add").performSemanticsAction(SemanticsActions.OnClick)

        assertEquals(1, created())
        // Polls the public collection by title. singleOrNull keeps awaitMain waiting while there
        // are zero matches and returns null on several.
        val saved = awaitMain { PlaylistRepository2.playlistsCollection.whereEqualTo("title", "Open talks").get().result.documents.singleOrNull() }
        assertEquals("Public", saved.getString("listType"))
        // The public playlist is not expected in playlistState, which in the first test held the
        // private one.
        assertFalse(vm.playlistState.value.any { it.title == "Open talks" })
    }

    @Test
    fun aPlaylistWithAnEmptyFieldIsNotCreated() {
        val (vm, created) = dialog("blank@example.com")
        // Description is left empty, so the dialog is expected to reject the form.
        type("Title", "No description")
        type("Category", "Seminars")
        compose.onNodeWithText("Add").performSemanticsAction(SemanticsActions.OnClick)

        assertEquals(0, created())
        // Read straight after the click with no waiting, so the test expects the Add handler to
        // post this toast before the click returns.
        assertEquals("Please fill in all fields to create the playlist.", ShadowToast.getTextOfLatestToast())
        assertFalse(vm.playlistState.value.any { it.title == "No description" })
    }
}

/**
 * Gives the latest toast text, or null unless it begins with "Private", so polling skips toasts of
 * other kinds.
 */
private object ShowToast {
    fun latest(): String? = ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Private") }
}
