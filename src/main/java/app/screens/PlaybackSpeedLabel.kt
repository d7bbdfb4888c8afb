/*
 * Shows the current playback speed's name by indexing the speed_modes string array with the stored
 * speed index, which must lie within that array's bounds.
 */
package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringArrayResource
import com.melredex.bvks.R

@Composable
fun RowScope.PlaybackSpeedLabel(playbackSpeed: MutableIntState) {
    Text(
        text = stringArrayResource(id = R.array.speed_modes)[playbackSpeed.intValue],
        style = MaterialTheme.typography.titleMedium
    )
}
