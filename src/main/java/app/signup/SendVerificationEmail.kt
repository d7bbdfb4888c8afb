/*
 * Shows the key, a space and the user's email as a snackbar. A null email appears as the text
 * "null". After the snackbar closes, it waits one second and then calls onComplete.
 */
package app.signup

import androidx.compose.material3.SnackbarHostState
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.delay

suspend fun sendVerificationEmail(store: SnackbarHostState, key: String, user: FirebaseUser, onComplete: () -> Unit) {
    store.showSnackbar(key + " " + user.email)
    delay(1000)
    onComplete()
}
