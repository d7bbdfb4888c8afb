package app.screens

import androidx.compose.runtime.State
import com.melredex.bvks.model.Lecture

// True while there are no lectures.
internal fun LecturesEmptyCheck(lectures: State<List<Lecture>>): Boolean {
    // Reading state here makes a composable caller recompose when the list changes.
    return lectures.value.isEmpty()
}
