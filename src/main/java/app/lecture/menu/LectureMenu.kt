/*
 * Shows an overflow button whose dropdown holds the lecture's menu items. Outside that box it also
 * shows a confirm dialog for removing the download. The two flags, expanded and
 * confirmRemoveDownload, are shared with LectureMenuContent, which can set them. The dialog's OK
 * launches deleteDownloads on the remembered coroutine scope. A compiled-form overload wraps the
 * callbacks and calls this one.
 */
package app.lecture.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.books.ui.LectureMenuContent
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.R
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.launch

/**
 * A lecture card's overflow menu: the lecture's items ([LectureMenuContent] kind 1, with the caller's
 * add to playlist, remove and details), and the confirm before a download is removed.
 */
@Composable
fun LectureMenu(
    modifier: Modifier,
    viewModel: BaseLectureViewModel,
    lecture: Lecture,
    onAddToPlaylist: () -> Unit,
    onRemove: () -> Unit,
    onShowDetails: () -> Unit
) {
    // Both flags are remembered for as long as this menu stays composed, and both start closed.
    val expanded = remember { mutableStateOf(false) }
    val confirmRemoveDownload = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The scope lives only while this menu is composed. A delete launched from the dialog is
    // cancelled if the menu leaves composition first.
    val scope = rememberCoroutineScope()
    Box(modifier) {
        IconButton(onClick = { expanded.value = true }) {
            Icon(Icons.Default.MoreVert, contentDescription = null)
        }
        // Tapping outside the menu or pressing back clears expanded. In this function, only the
        // icon button above sets it.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // Receives the DropdownMenu's column scope and the current composer, with changed 0.
            LectureMenuContent(viewModel, onAddToPlaylist, context, lecture, onRemove, onShowDetails, expanded,
                confirmRemoveDownload, scope).b(this, currentComposer, 0)
        }
    }
    // Drawn outside the Box, so the dialog stays open even after the dropdown has closed.
    if (confirmRemoveDownload.value) {
        // OK closes the dialog before launching the delete and passes the lecture as a one-element
        // list. Cancel and dismissal only close it. The question mark is added to the string
        // resource in code.
        AlertDialog(
            onDismissRequest = { confirmRemoveDownload.value = false },
            text = { Text(stringResource(R.string.remove_downloads) + "?") },
            confirmButton = {
                TextButton(onClick = {
                    confirmRemoveDownload.value = false
                    scope.launch { viewModel.deleteDownloads(context, listOf(lecture)) }
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { confirmRemoveDownload.value = false }) { Text(stringResource(android.R.string.cancel)) }
            }
        )
    }
}

/** [LectureMenu] in its compiled form (explicit composer and flags). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LectureMenu(
    modifier: Modifier, viewModel: BaseLectureViewModel, lecture: Lecture, onAddToPlaylist: Function0<*>,
    onRemove: Function0<*>, onShowDetails: Function0<*>, composer: Composer, changed: Int, default: Int
) {
    // Each Function0 is wrapped in a new lambda to match the () -> Unit parameters. The call uses
    // the composer with changed 0, and neither changed nor default is read.
    val content: @Composable () -> Unit = {
        LectureMenu(modifier, viewModel, lecture, { onAddToPlaylist() }, { onRemove() }, { onShowDetails() })
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
