package app.lecture.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.R
import com.melredex.bvks.model.Lecture

/** A lecture card's overflow menu: add to a playlist, remove, or show the lecture's details. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun LectureMenu(
    modifier: Modifier,
    viewModel: BaseLectureViewModel,
    lecture: Lecture,
    onAddToPlaylist: () -> Unit,
    onRemove: () -> Unit,
    onShowDetails: () -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier) {
        IconButton(onClick = { expanded = true }) {
            Icon(Icons.Default.MoreVert, contentDescription = null)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            DropdownMenuItem(text = { Text(stringResource(R.string.add_to_playlist)) },
                onClick = { expanded = false; onAddToPlaylist() })
            DropdownMenuItem(text = { Text(stringResource(R.string.remove_lecture)) },
                onClick = { expanded = false; onRemove() })
            DropdownMenuItem(text = { Text(stringResource(R.string.lecture_details)) },
                onClick = { expanded = false; onShowDetails() })
        }
    }
}

/** [LectureMenu] in its compiled form (explicit composer and flags). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LectureMenu(
    modifier: Modifier, viewModel: BaseLectureViewModel, lecture: Lecture, onAddToPlaylist: Function0<*>,
    onRemove: Function0<*>, onShowDetails: Function0<*>, composer: Composer, changed: Int, default: Int
) {
    val content: @Composable () -> Unit = {
        LectureMenu(modifier, viewModel, lecture, { onAddToPlaylist() }, { onRemove() }, { onShowDetails() })
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
