/*
 * A single Material 3 card with no state of its own. Its text comes from fixed string resources.
 * It needs only the caller's [onHide] and the current context, and the rate button's action needs
 * both. Whether the card is shown at all is left wholly to the caller.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.lecture.ui.DrawerMenuAction
import com.melredex.bvks.R

/**
 * The rate-the-app card the review timer shows (BookSearchContent kind 2): five stars, a title, a body, and two
 * buttons. Rate opens the store and remembers the review as prompted; later only hides the card.
 */
@Composable
fun RatePromptCard(onHide: () -> Unit, modifier: Modifier = Modifier) {
    // Captured here so it can be passed into DrawerMenuAction, which takes the context as a
    // constructor argument.
    val context = LocalContext.current
    ElevatedCard(modifier) {
        Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.Center) {
                // Five fixed stars with a null content description, so accessibility services
                // treat them as decoration.
                repeat(5) { Icon(Icons.Filled.Star, null) }
            }
            Text(stringResource(R.string.rating_title), Modifier.padding(10.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.rating_body), Modifier.padding(10.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
            // SpaceEvenly spreads the two buttons across the row, and each keeps an extra 8 dp end
            // padding.
            Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                // The rate button runs DrawerMenuAction kind 6, given both onHide and the context.
                // The later button below calls onHide directly.
                TextButton(DrawerMenuAction(onHide, context, 6), Modifier.padding(end = 8.dp)) { Text(stringResource(R.string.rating_rate)) }
                TextButton(onHide, Modifier.padding(end = 8.dp)) { Text(stringResource(R.string.rating_later)) }
            }
        }
    }
}
