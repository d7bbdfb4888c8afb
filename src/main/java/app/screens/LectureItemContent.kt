/*
 * Draws the text entry at index and keeps its latest layout so that handleLectureTextTap can map
 * taps onto the laid-out text. onTextLayout fills the layout holder after each layout, and the tap
 * handler inside pointerInput reads it; the selection and dialog states pass through unchanged for
 * that handler to update.
 */
package app.screens

import J0.P_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import app.lecture2.LectureTextViewModel
import com.melredex.bvks.model.Lecture

// One row of the list: a text line whose taps are resolved against its text layout.
@Composable
internal fun LectureItemContent(
    index: Int,
    lectures: State<List<AnnotatedString>>,
    ref: Any,
    viewModel: LectureTextViewModel,
    openSelectedLecture: MutableState<Lecture?>,
    selectedLectureList: MutableState<List<Lecture>?>,
    showConfirmationDialog: MutableState<Boolean>,
    selectedLecture: MutableState<Lecture?>
) {
    // index must lie inside the current list; LecturesList only passes 0 until size.
    val lecture = lectures.value[index]
    P_2.a.current?.b()
    // Starts null until the first layout; remembering the holder keeps one instance that the
    // long-lived gesture block can read later.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val style = MaterialTheme.typography.j
    Text(
        text = lecture,
        modifier = Modifier.padding(vertical = 8.dp).pointerInput(
            lecture,
            ref,
            viewModel,
            openSelectedLecture,
            selectedLectureList,
            showConfirmationDialog,
            selectedLecture
        ) {
            // Every input is a pointerInput key, so a change to any of them cancels this gesture
            // block and restarts it with the new values.
            handleLectureTextTap(
                layoutResult,
                lecture,
                ref,
                viewModel,
                openSelectedLecture,
                selectedLectureList,
                showConfirmationDialog,
                selectedLecture
            )
        },
        style = style,
        onTextLayout = { layoutResult.value = it }
    )
}
