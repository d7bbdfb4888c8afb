package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

// Scrolls the list to the stored index once it is not negative.
class ScrollToIndexCoroutine(private val listState: LazyListState, private val scrollIndex: State<Int>) {
    suspend operator fun invoke() {
        // A negative index means there is no target, so nothing scrolls. Otherwise the list jumps
        // without animation.
        if (scrollIndex.value >= 0) {
            listState.scrollToItem(scrollIndex.value)
        }
    }
}
