/*
 * Provides pieces of the info page and shared dialog parts: a top-bar scroll state, a back button,
 * the page's pinned top bar and body text, an image-style holder and a generic confirmation
 * dialog. InfoScreenTopBar reads TopBarState's appBarState, so the bar's scroll offsets live in
 * whichever TopBarState the page holds.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The scroll state of a page's top bar (the info and library pages remember one). */
class TopBarState {
    /**
     * Starts with no height or content offset. The limit of -Float.MAX_VALUE puts no bound on
     * collapse until the bar sets its own limit.
     */
    val appBarState = TopAppBarState(-Float.MAX_VALUE, 0f, 0f)
}

/** The back arrow of the pages' top bars. */
@Composable
fun BackIconButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
}

@Composable
fun InfoTitle() = Text(stringResource(R.string.about_title))

/** The info (about) page's top bar. */
@Composable
fun InfoScreenTopBar(state: TopBarState, onBack: () -> Unit) {
    // A pinned behaviour never collapses the bar. It only tracks content scroll in appBarState,
    // which the bar uses to change its container colour.
    TopAppBar(
        title = { InfoTitle() },
        navigationIcon = { BackIconButton(onBack) },
        scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(state.appBarState),
    )
}

/** The info page's body: what the app is for. */
@Composable
fun InfoScreenContent(padding: PaddingValues) {
    // The scaffold's padding is applied first, then a 16dp margin inside it.
    Column(Modifier.padding(padding).padding(16.dp)) {
        Text(stringResource(R.string.about_intro), style = MaterialTheme.typography.titleMedium)
        // Only the description is spaced 8dp below the intro.
        Text(stringResource(R.string.about_description), Modifier.padding(top = 8.dp))
    }
}

/** How an image is drawn (AppHelpers.StyledImage). */
class ImageStyle(
    val contentDescription: String? = null,
    val alignment: Alignment = Alignment.Center,
    val contentScale: ContentScale = ContentScale.Fit,
    val alpha: Float = 1f,
    val colorFilter: ColorFilter? = null,
)

/** A confirmation with an icon, a title, a message and confirm / dismiss buttons. */
@Composable
fun ConfirmationDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    icon: Painter,
) {
    /**
     * Back, an outside tap and the dismiss button all call onDismiss. Confirm only calls
     * onConfirm, so closing the dialog after a confirm is up to the caller.
     */
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
        icon = { Icon(icon, contentDescription = null) },
        title = { Text(title) },
        text = { Text(message) },
    )
}
