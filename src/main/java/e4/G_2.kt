/*
 * Gathers one-call helpers: a Room cursor column lookup that throws when the column is absent, a
 * font from a resource id, an alpha modifier, and a wrapper around HorizontalPager.
 */
package e4

import android.database.Cursor
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.Font
import androidx.room.util.getColumnIndexOrThrow

/** Merged statics of several libraries. */
object G_2 {
    /** Room's `getColumnIndexOrThrow`. */
    @JvmStatic
    fun u(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    /** `Font(resId)`. */
    @JvmStatic
    fun g(resId: Int): Font = Font(resId)

    /** `Modifier.alpha(alpha)`. */
    @JvmStatic
    fun j(alpha: Float, modifier: Modifier): Modifier = modifier.alpha(alpha)

    // The playlist tabs' pager.
    /** HorizontalPager in compiled form; only the state, modifier, vertical alignment and page content are passed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun h(
        state: androidx.compose.foundation.pager.PagerState, modifier: Modifier, contentPadding: Any?, pageSize: Any?,
        beyondViewportPageCount: Int, pageSpacing: Float, verticalAlignment: androidx.compose.ui.Alignment.Vertical,
        flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Boolean, key: Any?, pageNestedScrollConnection: Any?,
        snapPosition: Any?, pageContent: Function4<*, *, *, *, *>, composer: androidx.compose.runtime.Composer,
        changed: Int, changed1: Int, defaults: Int
    ) = V.emit(composer) {
        // Every other argument, such as contentPadding, pageSpacing, userScrollEnabled or
        // reverseLayout, is dropped, so the pager keeps its own defaults whatever the caller asks
        // for. pageContent goes through V.contentOf, typed as a PagerScope lambda that takes the
        // page index.
        androidx.compose.foundation.pager.HorizontalPager(
            state, modifier, verticalAlignment = verticalAlignment,
            pageContent = V.contentOf<@androidx.compose.runtime.Composable androidx.compose.foundation.pager.PagerScope.(Int) -> Unit>(pageContent)
        )
    }
}
