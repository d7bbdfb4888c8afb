package app.screens

import androidx.compose.foundation.pager.PagerState

// Moves the pager to the page of the chosen tab.
class LectureSaveCoroutine(private val pagerState: PagerState, private val page: Int) {
    suspend operator fun invoke() {
        // Suspends until the animation ends, and cancelling the scope stops it midway.
        pagerState.animateScrollToPage(page)
    }
}
