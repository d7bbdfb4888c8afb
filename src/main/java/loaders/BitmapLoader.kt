package loaders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.download.PlaylistUtils
import app.lecture2.PlaylistViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.melredex.bvks.R
import com.melredex.bvks.model.Playlist

/** The playlist row of the playlists page, in compiled form. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object BitmapLoader {
    fun playlistItem(viewModel: PlaylistViewModel, playlist: Playlist, onClick: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { PlaylistRow(playlist, onClick) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** A playlist: its thumbnail, title, lecture count and total duration, and its author; a tap opens it. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PlaylistRow(playlist: Playlist, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        GlideImage(
            model = playlist.thumbnail, contentDescription = null, modifier = Modifier.size(56.dp),
            contentScale = ContentScale.Crop
        )
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(playlist.title ?: "", style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                stringResource(R.string.playlist_lecture_count, playlist.lectureCount ?: 0L, PlaylistUtils.formatDuration(playlist.totalLength.toLong())),
                style = MaterialTheme.typography.bodySmall
            )
            playlist.authorEmail?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1) }
        }
    }
}
