/*
 * Builds and remembers a pager state from a call that carries an explicit composer and a default
 * mask, by running rememberPagerState in that composer.
 */
package J

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object K_2 {
    /** `b(initialPage, pageCount, composer, $changed, $default)` = `rememberPagerState(initialPage, pageCount = pageCount)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(initialPage: Int, pageCount: () -> Int, composer: Composer, changed: Int, default: Int): PagerState {
        // Bit 0 set means no initial page was given, so default = 1 starts at page 0.
        val page = if (default and 1 != 0) 0 else initialPage
        val remember: @Composable () -> PagerState = { rememberPagerState(page, pageCount = pageCount) }
        // Invoking the lambda with the caller's composer keeps the state in that composition.
        return (remember as Function2<Composer, Int, PagerState>).invoke(composer, 0)
    }
}
