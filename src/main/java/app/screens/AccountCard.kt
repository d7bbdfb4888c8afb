/*
 * Draws a padded column with a title text field and a Cancel/Submit button row, backed by two
 * MutableState holders that the caller owns. Typing writes straight into title. Cancel sets
 * expanded to false and empties title. Submit hands every constructor value, including both
 * states, to a SubmitCardAction that serves as the click handler.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.google.firebase.auth.FirebaseUser
import app.lecture2.StubPlaylistDetailViewModel
// The profile page hands its onLogout callback (a ScreenAction) here under this name.
import actions.ScreenAction as MainActivityNavigationLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own: title and expanded come from the caller. Changes made here show up
 * wherever those states are read, and reading them in a composable triggers recomposition.
 */
class AccountCard(
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: MainActivityNavigationLambda,
    private val title: MutableState<String>,
    private val expanded: MutableState<Boolean>,
    private val context: Context,
    private val user: FirebaseUser?,
    private val repository: StubPlaylistDetailViewModel,
    private val label: String,
    private val sourceTag: String,
    private val scope: CoroutineScope
) {
    @Composable
fun renderCard(columnScope: ColumnScope) {
            Column(Modifier.padding(24.dp)) {
                // The field shows title.value and writes each edit back to it, so the text lasts
                // across recompositions only while the caller keeps the same state object.
                TextField(value = title.value, onValueChange = { title.value = it }, label = { Text("Title") })
                Row(horizontalArrangement = Arrangement.Center) {
                    // Cancel clears title as well as collapsing, so the card reopens with an empty
                    // field rather than the last draft.
                    TextButton(
                        onClick = {
                            expanded.value = false
                            title.value = ""
                        },
                        modifier = Modifier.padding(10.dp)
                    ) {
                        Text("Cancel")
                    }
                    // Submits the entered title together with the user and context data
                    TextButton(
                        onClick = SubmitCardAction(
                            snackbarHostState,
                            viewModel,
                            title,
                            expanded,
                            context,
                            user,
                            repository,
                            label,
                            sourceTag,
                            scope
                        ),
                        modifier = Modifier.padding(10.dp)
                    ) {
                        Text("Submit")
                    }
                }
            }
        }

}
