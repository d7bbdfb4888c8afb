/*
 * Runs one of two handlers chosen by the constructor, and both share one set of fields. The
 * creation path reads the title, category, description and a private flag from Compose state. If
 * any text is blank it shows a long error toast. Otherwise it builds a Playlist stamped with the
 * current time and the signed-in user's email, starts a private or public creation job on the view
 * model, and calls the callback. The sign-in path builds a credential request from the web client
 * id and starts a SignInJob on the given scope.
 */
package app.dialog

import T9.w_2
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.Toast
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.U_2
import com.google.firebase.auth.FirebaseAuth
import com.melredex.bvks.R
import com.melredex.bvks.model.Playlist
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import qa.G_2
import qa.Q_2
import signin.SignInJob
import viewmodel.CreatePrivatePlaylistJob
import viewmodel.CreatePublicPlaylistJob
import app.lecture2.PlaylistViewModel

/** Creates a private or public playlist, then shows a toast and calls [onPlaylistCreated]; or starts sign-in. */
class CreatePlaylistAction : ga.a_2 {

    /**
     * 0 marks the creation constructor and 1 the sign-in constructor. invoke treats any non-zero
     * value as sign-in, so each field's runtime type depends on this value.
     */
    val kind: Int
    val context: Context
    val titleState: MutableState<Any?>
    /**
     * Typed Any because it holds a category MutableState in creation mode but the web client id
     * String in sign-in mode.
     */
    val categoryState: Any
    val descriptionState: Any
    /**
     * A MutableState whose value must be a Boolean when creating. It holds the SnackbarHostState
     * for sign-in.
     */
    val privateState: Any
    /**
     * Called once a creation job has been handed off, or passed to SignInJob as the sign-in
     * callback.
     */
    val onPlaylistCreated: ga.a_2
    /**
     * Holds the PlaylistViewModel for creation, or the sign-in failure text.
     */
    val extraE: Any

    /** Playlist creation flow: validation, save and toast. */
    constructor(
            context: Context,
            titleState: MutableState<Any?>,
            categoryState: MutableState<Any?>,
            descriptionState: MutableState<Any?>,
            privateState: MutableState<Any?>,
            playlistViewModel: PlaylistViewModel,
            onPlaylistCreated: ga.a_2
    ) {
        kind = 0
        this.context = context
        this.titleState = titleState
        this.categoryState = categoryState
        this.descriptionState = descriptionState
        this.privateState = privateState
        this.extraE = playlistViewModel
        this.onPlaylistCreated = onPlaylistCreated
    }

    /** Sign-in flow; the shared fields hold the client id, scope, progress state, snackbar host and failure text. */
    constructor(
            defaultWebClientId: String,
            scope: CoroutineScope,
            signInProgress: MutableState<Any?>,
            context: Context,
            onSignedIn: ga.a_2,
            snackbarHostState: SnackbarHostState,
            signInFailed: String
    ) {
        kind = 1
        // The sign-in values go into the shared fields in this exact mapping. The kind-1 branch of
        // invoke casts them back the same way, so the two must change together.
        categoryState = defaultWebClientId
        descriptionState = scope
        titleState = signInProgress
        this.context = context
        onPlaylistCreated = onSignedIn
        privateState = snackbarHostState
        extraE = signInFailed
    }

    override fun invoke(): Any {
        if (kind != 0) {
            val defaultWebClientId = categoryState as String
            val scope = descriptionState as CoroutineScope
            val signInProgress = titleState
            val snackbarHostState = privateState as SnackbarHostState
            val signInFailed = extraE as String
            signInProgress.value = true
            // Precondition: the client id must be non-empty. Otherwise this throws
            // IllegalArgumentException and no job starts.
            if (defaultWebClientId.length <= 0) {
                throw IllegalArgumentException("serverClientId should not be empty")
            }
            val googleIdOption = T6.a_2(false, false, defaultWebClientId)
            // The request carries exactly one credential option, built from the client id.
            val options = ArrayList<androidx.credentials.CredentialOption>()
            options.add(googleIdOption)
            val request = GetCredentialRequest(U9.k.q1(options))
            // SignInJob receives the callback, the progress state, the snackbar host and the
            // failure text, so the outcome is handled inside it.
            G_2.D(
                    scope,
                    null,
                    null,
                    SignInJob(
                            context,
                            request,
                            onPlaylistCreated,
                            scope as CoroutineScope,
                            signInProgress,
                            snackbarHostState,
                            signInFailed,
                            null
                    ),
                    3
            )
            return w_2.a
        }
        val functionContext = context
        val functionTitleState = titleState
        val functionCategoryState = categoryState as MutableState<Any?>
        val functionDescriptionState = descriptionState as MutableState<Any?>
        val functionPrivateState = privateState as MutableState<Any?>
        val functionOnPlaylistCreated = onPlaylistCreated
        // All three texts must be non-empty, and the private flag is not checked. Example: title
        // "Morning", category "Talks" and description "" show the error toast, and nothing is
        // saved or called back. A null value fails the String cast instead of counting as empty.
        if ((functionTitleState.value as String).isEmpty() ||
                        (functionCategoryState.value as String).isEmpty() ||
                        (functionDescriptionState.value as String).isEmpty()
        ) {
            val toast =
                    Toast.makeText(
                            functionContext,
                            R.string.error_fill_all_fields_create,
                            Toast.LENGTH_LONG
                    )
            toast.show()
        } else {
            // With nobody signed in, user and email are null, and the playlist is still built with
            // a null email.
            val auth = FirebaseAuth.getInstance()
            val user = auth.currentUser
            val email = user?.email
            // Visibility is stored as the literal "Private" or "Public", taken from the Boolean
            // flag. The timestamp is the current time in milliseconds.
            val playlist =
                    Playlist(
                            0L,
                            functionDescriptionState.value as String,
                            "",
                            System.currentTimeMillis(),
                            0,
                            null,
                            functionCategoryState.value as String,
                            "",
                            if (functionPrivateState.value as Boolean) "Private" else "Public",
                            null,
                            functionTitleState.value as String,
                            email,
                            1,
                            null
                    )
            // The confirmation text fills a formatted resource with the localized visibility word,
            // another resource string, the title and the "created" label. It is computed once and
            // reaches the job only through a ShowToastAction.
            val visibility =
                    functionContext.getString(
                            2131886753,
                            functionContext.getString(
                                    if (functionPrivateState.value as Boolean) R.string.lbl_visibility_private_word
                                    else R.string.lbl_visibility_public
                            ),
                            functionContext.getString(2131886752),
                            functionTitleState.value as String,
                            functionContext.getString(R.string.lbl_created)
                    )
            val message = visibility
            // Private and public playlists go to different jobs. Both get the same playlist, the
            // same view model and the same message.
            if (functionPrivateState.value as Boolean) {
                val lambda1 = ShowToastAction(0, functionContext, message)
                val playlistViewModel = extraE as PlaylistViewModel

                G_2.D(
                        U_2.j(playlistViewModel),
                        Q_2.b,
                        null,
                        CreatePrivatePlaylistJob(
                                playlist,
                                playlistViewModel,
                                lambda1,
                                null
                        ),
                        2
                )
            } else {
                val lambda1 = ShowToastAction(1, functionContext, message)
                val playlistViewModel = extraE as PlaylistViewModel
                G_2.D(
                        U_2.j(playlistViewModel),
                        Q_2.b,
                        null,
                        CreatePublicPlaylistJob(
                                playlist,
                                playlistViewModel,
                                lambda1,
                                null
                        ),
                        2
                )
            }
            // Reached only on the valid-input path, after the job has been handed off. The
            // error-toast path returns without calling it.
            functionOnPlaylistCreated.invoke()
        }
        return w_2.a
    }
}
