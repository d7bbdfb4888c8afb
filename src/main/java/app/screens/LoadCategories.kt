/*
 * Suspends until the pager finishes animating its scroll to page 0.
 */
package app.screens

import androidx.compose.foundation.pager.PagerState

suspend fun loadCategories(state: PagerState){
    state.animateScrollToPage(0)
}
