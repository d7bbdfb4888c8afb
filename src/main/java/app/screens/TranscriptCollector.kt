/*
 * Attaches drag handling to a pointer input scope. Each call builds four handler objects over the
 * same LazyListHolder and gives them to detectDragGestures as its start, end, cancel and drag
 * callbacks, then suspends there while gestures are tracked. Only the drag handler also gets
 * transcriptState and the coroutine scope.
 */
package app.screens

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.player.ActionFunction
import app.download.LazyListHolder
import kotlinx.coroutines.CoroutineScope

class TranscriptCollector(
    private val repository: LazyListHolder,
    private val transcriptState: MutableState<Any?>,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        val searchResponseFlow: ActionFunction = ActionFunction(repository, 6)
        val searchViewModel: StateResetAction = StateResetAction(repository, 0)
        val mediaController: StateResetAction = StateResetAction(repository, 1)
        val navController = DragGestureHandler(repository, transcriptState, scope)
        // Each cast throws ClassCastException here if the object does not implement the listed
        // function type.
        pointerInputScope.detectDragGestures(
            searchResponseFlow as (Offset) -> Unit,
            searchViewModel as () -> Unit,
            mediaController as () -> Unit,
            navController as (PointerInputChange, Offset) -> Unit,
        )
    }
}
