/*
 * Builds a lecture card by copying two player flows into local states. Those states go, with the
 * selection and menu callbacks, into a remembered LectureComposable that draws inside a Card. A
 * second overload takes compiled-form arguments and calls the first through a composable lambda.
 */
package app.lecture.card

import android.icu.text.SimpleDateFormat
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.components.LectureClickAction
import app.lecture.ui.LectureComposable
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * A lecture's card: tapping it runs [onLectureClick]; its content (LectureComposable's card form)
 * follows the player's state, shows a checkbox against [selectedLectures] while [selecting], and
 * otherwise a menu whose entries run [addToPlaylistClick] and [onDelete].
 */
@Composable
fun LectureCard(
    modifier: Modifier?,
    viewModel: BaseLectureViewModel,
    lecture: Lecture,
    selecting: Boolean,
    selectedLectures: List<*>?,
    onLectureClick: () -> Unit,
    addToPlaylistClick: () -> Unit,
    onDelete: (() -> Unit)?
) {
    val player = viewModel.playerManager
    // Each state starts from its flow's current value, so the first frame shows the player's state
    // before the collector below has run.
    val playback = remember { mutableStateOf(player.playbackStateView.value) }
    val current = remember { mutableStateOf(player.currentMediaIdState.value) }
    // Keyed on player: a new player restarts both collectors, and the old ones are cancelled along
    // with their effect.
    LaunchedEffect(player) { player.playbackStateView.collect { playback.value = it } }
    LaunchedEffect(player) { player.currentMediaIdState.collect { current.value = it } }
    // Starts as false. This card never reads it; it is only shared with LectureComposable.
    val details = remember { mutableStateOf<Any?>(false) }
    // Rebuilt only when one of these keys changes. The date format and the IntRef are created anew
    // on each rebuild, and a null onDelete becomes an empty action.
    val content = remember(lecture, viewModel, selecting, selectedLectures, onDelete) {
        LectureComposable(
            lecture, playback, current, Ref.IntRef(), SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()), viewModel,
            selecting, selectedLectures, LectureClickAction(addToPlaylistClick), onDelete ?: {}, details
        )
    }
    Card(onClick = onLectureClick, modifier = modifier ?: Modifier) {
        // The Card's column scope is passed as the receiver, together with the current composer
        // and changed 0.
        content.b(this, currentComposer, 0)
    }
}

/** [LectureCard] in its compiled form (explicit composer and flags; bit 0 of [default]: no modifier). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LectureCard(
    modifier: Modifier?, viewModel: BaseLectureViewModel, lecture: Lecture, selecting: Boolean,
    selectedLectures: List<*>?, onLectureClick: Function0<Unit>, addToPlaylistClick: Function0<Unit>,
    onDelete: Function0<Unit>?, composer: Composer, changed: Int, default: Int
) {
    // Only bit 0 of default is read. A set bit replaces modifier with null, which the first
    // overload turns into a plain Modifier.
    val card: @Composable () -> Unit = {
        LectureCard(
            if (default and 1 != 0) null else modifier, viewModel, lecture, selecting, selectedLectures,
            onLectureClick, addToPlaylistClick, onDelete
        )
    }
    (card as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
