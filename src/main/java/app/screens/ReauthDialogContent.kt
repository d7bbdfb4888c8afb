package app.screens

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lecture2.StubPlaylistDetailViewModel
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope

/**
 * The password account's deletion dialog body: a card asking for the password again (LoginContentLambda
 * id 0, whose other id, the choose-playlist body, keeps that class out of the build for now).
 */
@Composable
fun ReauthDialogContent(
    snackbarHostState: SnackbarHostState,
    onLogout: () -> Unit,
    password: MutableState<String>,
    showDialog: MutableState<Boolean>,
    context: Context,
    user: FirebaseUser,
    viewModel: StubPlaylistDetailViewModel,
    failedText: String,
    emptyText: String,
    scope: CoroutineScope,
) {
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.Center),
        shape = RoundedCornerShape(16.dp),
    ) {
        AuthContentCallbacksImpl(
            snackbarHostState, onLogout, password, showDialog, context, user, viewModel, failedText, emptyText, scope
        ).renderCard(this)
    }
}
