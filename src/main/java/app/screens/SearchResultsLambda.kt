/*
 * Replays one of three composable calls, chosen by kind. Kinds 0 and 1 show paged search results
 * through two different functions, and any other kind shows the language picker. The secondary
 * constructor fixes kind at 2 and reuses the same slots, placing the two language callbacks in
 * content and onClick.
 */
package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.paging.compose.LazyPagingItems
import app.lecture.ui.NavigationCallback

class SearchResultsLambda(
    private val search: String,
    private val position: Int,
    private val content: Any,
    private val onClick: Any,
    private val dirtyFlags: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {

    // For the language picker, position carries the changed flags and dirtyFlags the defaults mask.
    constructor(
        search: String,
        onSelectedLanguage: Function1<String, Unit>,
        onDismiss: Function1<Any?, Unit>,
        changed: Int,
        defaults: Int,
    ) : this(search, changed, onSelectedLanguage, onDismiss, defaults, 2)

    /**
     * In kinds 0 and 1, dirtyFlags is the changed value and gets the lowest bit set. In the
     * language branch that bit is set on position instead, and dirtyFlags is passed on unmodified.
     */
    override operator fun invoke(p1: Composer?, p2: Int) {
        when (kind) {
            0 -> androidx.datastore.preferences.protobuf.i0.c(
                search,
                position,
                content as LazyPagingItems<*>,
                onClick as NavigationCallback,
                p1,
                updateChangedFlags(dirtyFlags or 0b1)
            )

            1 -> androidx.datastore.preferences.protobuf.i0.d(
                search,
                position,
                content as LazyPagingItems<*>,
                onClick as NavigationCallback,
                p1,
                updateChangedFlags(dirtyFlags or 0b1)
            )

            else -> showLanguages(
                search,
                content as Function1<String, Unit>,
                onClick as Function1<Any?, Unit>,
                p1,
                updateChangedFlags(position or 0b1),
                dirtyFlags
            )
        }
    }

}
