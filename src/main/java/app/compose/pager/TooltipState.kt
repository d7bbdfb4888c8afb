/*
 * Reads the pager's current page as the selected index.
 */
package app.compose.pager

import androidx.compose.foundation.pager.PagerState

fun PagerState.selectedIndex(): Int = currentPage
