/*
 * Lets callers that pass a composer and flag words by hand use Compose's lazy lists, dimension
 * lookup and paging collection. Each entry wraps its composable body and hands it to composed,
 * which calls it as a (Composer, Int) function with flags 0. In c and d, defaults bits select
 * defaults: 2 for the list state, 8 for reverseLayout, and 128 for userScrollEnabled. Other
 * arguments fall back one by one when null.
 */
package c4

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

/**
 * LazyColumn, LazyRow, dimensionResource and collectAsLazyPagingItems under their compiled names.
 * A bit set in `defaults` (or a null) means that parameter takes its default.
 */
object a_2 {
    /**
     * A null modifier, padding, alignment or fling behaviour each takes Compose's own default.
     * content receives the LazyListScope as a plain argument.
     */
    @JvmStatic fun c(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composed(composer) {
        // Bit 8 forces reverseLayout off. With reverseLayout true, defaults 8 gives false and
        // defaults 0 keeps true.
        val reverse = defaults and 8 == 0 && reverseLayout
        // A fresh remembered state is used when bit 2 is set or state is null. Without an
        // arrangement, a reversed list stacks from the bottom and a normal one from the top. Bit
        // 128 turns scrolling on whatever userScrollEnabled says.
        LazyColumn(
            modifier = modifier ?: Modifier,
            state = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverse,
            verticalArrangement = verticalArrangement ?: if (reverse) Arrangement.Bottom else Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = defaults and 128 != 0 || userScrollEnabled,
        ) { content(this) }
    }

    /**
     * Horizontal twin of c with the same bit meanings. A reversed row without an arrangement
     * starts from the end edge, and verticalAlignment defaults to top.
     */
    @JvmStatic fun d(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composed(composer) {
        // Same rule as in c: defaults 8 gives false even when reverseLayout is true.
        val reverse = defaults and 8 == 0 && reverseLayout
        LazyRow(
            modifier = modifier ?: Modifier,
            state = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverse,
            horizontalArrangement = horizontalArrangement ?: if (reverse) Arrangement.End else Arrangement.Start,
            verticalAlignment = verticalAlignment ?: Alignment.Top,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = defaults and 128 != 0 || userScrollEnabled,
        ) { content(this) }
    }

    /** dimensionResource(id), as its dp value. */
    @JvmStatic fun u(id: Int, composer: Composer): Float = composed(composer) { dimensionResource(id).value }

    /**
     * Turns a paging flow into LazyPagingItems that stay collected for as long as this call stays
     * in composition.
     */
    @JvmStatic fun K(flow: Flow<PagingData<Any>>, composer: Composer): LazyPagingItems<Any> =
        composed(composer) { flow.collectAsLazyPagingItems() }

    /**
     * The cast calls the composable body directly with the caller's composer. Flags 0 tell Compose
     * nothing about which inputs changed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> composed(composer: Composer, body: @Composable () -> T): T =
        (body as (Composer, Int) -> T)(composer, 0)

    // A list's selection (AppUiUtils.LecturesContent).
    /** `K(liveData, composer)`: LiveData.observeAsState(). */
    @JvmStatic fun <T> K(liveData: androidx.lifecycle.LiveData<T>, composer: Composer): androidx.compose.runtime.State<T?> =
        app.lists.ListComposables.observe(liveData, composer)
}
