/*
 * Draws a stateless one-row bar for the choose-playlist screen; the back button only calls the
 * caller's onBack, so all navigation stays with the caller.
 */
package app.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melredex.bvks.R

/** The choose-playlist screen's top bar: back and its title. */
@Composable
fun ChoosePlaylistTopBar(onBack: () -> Unit) {
    // statusBarsPadding keeps the row below the system status bar when the screen draws edge to
    // edge, and the extra 4 dp surrounds both children.
    Row(Modifier.fillMaxWidth().statusBarsPadding().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            // The arrow's description comes from the go_back string, so screen readers announce
            // the button.
            Icon(painterResource(R.drawable.ic_round_arrow_back_24), contentDescription = stringResource(R.string.go_back))
        }
        Text(stringResource(R.string.add_to_playlist), style = MaterialTheme.typography.titleLarge)
    }
}
