/*
 * Renders an account page in Compose, with a letter avatar and the e-mail of the Firebase current
 * user, a row that reveals three switches, a row tied to a confirm dialog, and a row for account
 * deletion. The class keeps no state of its own: every flag it reads is a MutableState supplied by
 * the caller and shared with the action objects built here, so writes from either side decide what
 * the next recomposition shows. Strings that handlers need are resolved during composition and
 * passed as plain text. Only the expand flag, the reauthentication flag and the typed password are
 * remembered locally.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import app.lecture2.StubPlaylistDetailViewModel
import actions.AccountAction
import actions.OpenDialogAction
import actions.TwoStateAction
import dialogs.ConfirmDialog
import dialogs.ProgressDialog
import com.melredex.bvks.R
import actions.StateAction

/**
 * The constructor only stores its arguments. The MutableState fields are owned by the caller, so
 * their values outlive this screen's composition, while scope, context, callbacks and
 * scaffoldState are only forwarded to the dialogs and actions below.
 */
class AccountScreen(
    val navController: StubPlaylistDetailViewModel,
    val isEditingName: MutableState<Boolean>,
    val isExpanded: MutableState<Boolean>,
    val isEditingEmail: MutableState<Boolean>,
    val isEditingPhone: MutableState<Boolean>,
    val scope: CoroutineScope,
    val context: Context,
    val callbacks: () -> Unit,
    val scaffoldState: SnackbarHostState,
    val dialogType: MutableState<String>,
    val showConfirmDialog: MutableState<Boolean>,
    val showDeleteDialog: MutableState<Boolean>,
    val showProgress: MutableState<Boolean>,

) {

    // Screen content, called with the scaffold's content padding
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {

        // Firebase.auth is the default FirebaseAuth instance, the same one
        // FirebaseAuth.getInstance() returns further down. currentUser is a plain property and not
        // Compose state, so a sign-in change does not recompose this screen by itself; the avatar
        // and e-mail refresh only when something else triggers recomposition.
        val auth = Firebase.auth

        // The Box stacks its children in order: the Column first, then the overlay, spinner and
        // progress dialog on top of it when their flags are set.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // first letter of the display name, or of the e-mail when the name is blank
                val displayName = auth.currentUser?.displayName
                val firstLetter = if (!displayName.isNullOrBlank()) {
                    val name = auth.currentUser?.displayName

                    if (name != null) {
                        name.substring(0, 1)
                    } else {
                        ""
                    }
                } else {
                    val name = auth.currentUser?.email

                    if (name != null) {
                        name.substring(0, 1)
                    } else {
                        ""
                    }
                }

                // Padding comes before drawBehind, so the circle is centred on the text's own box
                // and its radius equals that box's larger side. For a 20 by 28 dp glyph box the
                // radius is 28, giving a 56 dp circle that extends 18 dp past each side and 14 dp
                // above and below, spilling into the padding.
                Text(
                    text = firstLetter,
                    modifier = Modifier
                        .padding(16.dp)
                        .drawBehind { drawCircle(color = Color.LightGray, radius = size.maxDimension) },
                    color = Color.Black,
                    style = MaterialTheme.typography.titleLarge
                )

                // The padding applies on all sides of an otherwise empty Spacer, so it takes up a
                // 28 dp gap.
                Spacer(modifier = Modifier.padding(14.dp))

                // Falls back to an empty string when there is no user or no e-mail; the 100 dp
                // bottom padding sets the gap above the option rows.
                Text(
                    text = auth.currentUser?.email ?: "",
                    modifier = Modifier.padding(bottom = 100.dp),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyLarge
                )

                Column {
                    // Remembered, so it survives recomposition but resets to false when this
                    // Column leaves composition, unlike the constructor states that the caller
                    // keeps.
                    val expanded = remember { mutableStateOf(false) }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .clickable(onClick = StateAction(expanded, 19)),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.account_edit),
                            contentDescription = null
                        )

                        Text(
                            text = stringResource(R.string.accountDisplayName),
                            style = MaterialTheme.typography.titleLarge
                        )

                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null
                        )
                    }

                    // The switch block is composed only while expanded is true; the switches read
                    // constructor states, so their values persist while it is collapsed.
                    if (expanded.value) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                        ) {
                            Column(modifier = Modifier.fillMaxWidth()) {

                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    Text(
                                        text = stringResource(R.string.account_displayName_error),
                                        modifier = Modifier.padding(top = 12.dp, end = 60.dp),
                                        textAlign = TextAlign.Start,
                                        style = MaterialTheme.typography.titleMedium
                                    )
                                    // Each SwitchAction gets isExpanded first, then the state
                                    // bound to this switch's checked value, then the other two
                                    // states and an index of 0, 1 or 2; the next two switches
                                    // repeat the pattern with their own state moved into second
                                    // position.
                                    Switch(
                                        checked = isEditingName.value,
                                        onCheckedChange = SwitchAction(isExpanded, isEditingName, isEditingEmail, isEditingPhone, 0)
                                    )
                                }

                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    Text(
                                        text = stringResource(R.string.account_displayName_reason),
                                        modifier = Modifier.padding(top = 12.dp, end = 60.dp),
                                        textAlign = TextAlign.Start,
                                        style = MaterialTheme.typography.titleMedium
                                    )
                                    Switch(
                                        checked = isEditingEmail.value,
                                        onCheckedChange = SwitchAction(isExpanded, isEditingEmail, isEditingName, isEditingPhone, 1)
                                    )
                                }

                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    Text(
                                        text = stringResource(R.string.account_displayName_contact),
                                        modifier = Modifier.padding(top = 12.dp, end = 60.dp),
                                        textAlign = TextAlign.Start,
                                        style = MaterialTheme.typography.titleMedium
                                    )
                                    Switch(
                                        checked = isEditingPhone.value,
                                        onCheckedChange = SwitchAction(isExpanded, isEditingPhone, isEditingName, isEditingEmail, 2)
                                    )
                                }
                            }
                        }
                    }

                    // re-authentication dialog
                    val currentUser = FirebaseAuth.getInstance().currentUser
                    // The flag and the password share the lifetime of this Column's composition,
                    // so leaving the screen clears any typed password.
                    val showReauthDialog = remember { mutableStateOf(false) }
                    val password = remember { mutableStateOf("") }
                    // stringResource is composable and cannot be called from a click handler, so
                    // the title and message are resolved here and passed as Strings to
                    // ReauthDialogContent and ConfirmAccountAction.
                    val reauthTitle = stringResource(2131886231)
                    val reauthMessage = stringResource(2131886251)

                    // Both conditions are needed; the null check also smart-casts currentUser so
                    // it can be passed as non-null to ReauthDialogContent.
                    if (currentUser != null && showReauthDialog.value) {
                        // Back press and an outside tap both call the dismiss handler, which
                        // receives the flag and the password state; usePlatformDefaultWidth =
                        // false lets the content set its own width instead of the platform dialog
                        // width.
                        Dialog(
                            onDismissRequest = TwoStateAction(showReauthDialog, password, 4),
                            properties = DialogProperties(
                                dismissOnBackPress = true,
                                dismissOnClickOutside = true,
                                usePlatformDefaultWidth = false
                            )
                        ) {
                            // Arguments are positional, so their order must follow
                            // ReauthDialogContent's parameter list.
                            ReauthDialogContent(
                                scaffoldState, callbacks, password, showReauthDialog, context,
                                currentUser, navController, reauthTitle, reauthMessage, scope
                            )
                        }
                    }

                    // The handler receives dialogType and showConfirmDialog, the two states that
                    // decide below whether a confirm dialog is composed and which texts it shows.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .clickable(onClick = OpenDialogAction(navController, dialogType, showConfirmDialog, 14)),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_launcher_send_foreground),
                            contentDescription = null
                        )

                        Text(
                            text = stringResource(R.string.account_phone),
                            style = MaterialTheme.typography.titleLarge
                        )

                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null
                        )
                    }

                    // The dialog takes four strings and then three handlers. The AccountAction
                    // built here takes context and showProgress, unlike the one on the delete row,
                    // so showProgress links this dialog to the ProgressDialog at the end.
                    if (showDeleteDialog.value) {
                        ConfirmDialog(
                            stringResource(2131886886),
                            stringResource(2131886889),
                            stringResource(2131886887),
                            stringResource(2131886509),
                            StateAction(showDeleteDialog, 14),
                            AccountAction(navController, context, showProgress, showDeleteDialog),
                            DeleteDialogAction(showDeleteDialog, isExpanded, context, scope, navController, callbacks)
                        )
                    }

                    // Resolved on every composition, even while no dialog is shown, so that
                    // ConfirmAccountAction receives it as a plain String.
                    val accountMessage = stringResource(2131886225)

                    // texts depend on whether the dialog confirms a logout
                    if (showConfirmDialog.value) {
                        // Example: with dialogType "LOGOUT" the first three texts come from the
                        // logout resources; any other value, including an empty string or "logout"
                        // (the comparison is exact and case-sensitive), gives account_phone as the
                        // title plus the other two ids. The fourth label is the platform's cancel
                        // string either way.
                        ConfirmDialog(
                            stringResource(if (dialogType.value == "LOGOUT") 2131886508 else R.string.account_phone),
                            stringResource(if (dialogType.value == "LOGOUT") 2131886506 else 2131886138),
                            stringResource(if (dialogType.value == "LOGOUT") 2131886507 else 2131886226),
                            stringResource(android.R.string.cancel),
                            TwoStateAction(showConfirmDialog, dialogType, 5),
                            ConfirmAccountAction(
                                currentUser, accountMessage, scope, showConfirmDialog, dialogType, isExpanded,
                                context, navController, callbacks, showReauthDialog, scaffoldState, reauthTitle
                            ),
                            TwoStateAction(showConfirmDialog, dialogType, 6)
                        )
                    }

                    // The handler receives showDeleteDialog together with dialogType and
                    // showConfirmDialog; the 50 dp bottom padding keeps this last row clear of the
                    // screen's lower edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 50.dp)
                            .clickable(onClick = AccountAction(navController, showDeleteDialog, dialogType, showConfirmDialog, 9)),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.delete_account),
                            contentDescription = null
                        )

                        Text(
                            text = stringResource(R.string.account_delete),
                            style = MaterialTheme.typography.titleLarge
                        )

                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null
                        )
                    }
                }
            }

            // translucent overlay with a progress indicator
            if (isExpanded.value) {
                // The overlay fills the Box at 80% opacity, black in dark theme and white
                // otherwise, and covers the Column because it is drawn after it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            (if (isSystemInDarkTheme()) Color.Black else Color.White).copy(alpha = 0.8f),
                            RectangleShape
                        )
                )
                // align comes from the enclosing Box scope, so the spinner is centred over the
                // whole screen rather than within the Column.
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.primary
                )
            }

            // The dialog stays composed while showProgress is true; its handler receives the same
            // state.
            if (showProgress.value) {
                ProgressDialog(StateAction(showProgress, 18))
            }
        }
    }
}
