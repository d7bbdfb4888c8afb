package app.lecture.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melredex.bvks.model.Lecture

/** Caption (verse, category, count) colours of a lecture item. */
val LightCaptionColor = Color(0xFF42A5F5)
val DarkCaptionColor = Color(0xFF90CAF9)

/** Whether the current theme is dark, from its background. */
@Composable
fun isDarkTheme(): Boolean = MaterialTheme.colorScheme.background.luminance() < 0.5f

/** Keeps a single-line caption [inset] clear of what follows it. */
fun Modifier.textInset(inset: Dp): Modifier = padding(end = inset)

/** Three bars that rise and fall while a lecture plays. */
@Composable
fun PlayingIndicator(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "playing")
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom
    ) {
        repeat(3) { bar ->
            val height by transition.animateFloat(
                initialValue = 0.2f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(300 + bar * 150), RepeatMode.Reverse),
                label = "bar$bar"
            )
            Box(
                Modifier
                    .width(3.dp)
                    .fillMaxHeight(height)
                    .background(MaterialTheme.colorScheme.primary)
            )
        }
    }
}

/**
 * The item's overflow menu: the lecture's own menu ([app.lecture.menu.LectureMenu], with the list's view model), whose
 * add-to-playlist entry runs [onPrimaryClick], its remove entry [onSecondaryClick] and its details entry the lecture's
 * info dialog. [onDismiss] is the card's: the menu leaves the card's highlight alone.
 */
@Composable
fun LectureOptionsMenu(
    listState: LectureListState,
    lecture: Lecture,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onDismiss: () -> Unit
) {
    var details by remember { mutableStateOf(false) }
    app.lecture.menu.LectureMenu(Modifier, listState.viewModel, lecture, onPrimaryClick, onSecondaryClick) { details = true }
    if (details) android.support.v4.media.session.b_2.c(lecture) { details = false }
}
