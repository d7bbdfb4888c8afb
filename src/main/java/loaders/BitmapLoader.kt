package loaders

import V.emit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lecture2.PlaylistViewModel
import com.melredex.bvks.model.Playlist

/** The playlist lists' composables. */
object BitmapLoader {
    /** One playlist row: its title and its number of lectures; a tap runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    fun playlistItem(viewModel: PlaylistViewModel, playlist: Playlist, onClick: () -> Unit, composer: Composer, changed: Int) =
        emit(composer) {
            Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(playlist.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
                Text("${playlist.lectureCount ?: 0}", style = MaterialTheme.typography.bodySmall)
            }
            HorizontalDivider()
        }
}
