/*
 * Builds a coroutine body that removes one book slug from an acharya's list in a copy of
 * playerFlow's map and saves the copy as the BOOKS filter.
 */
package app.lecture2

import kotlinx.coroutines.CoroutineScope
import app.player.PreferenceStore
import app.player.ScreenSource

@Suppress("FunctionName")
internal fun RemoveBookCoroutine(

    viewModel: HomeViewModel3,
    acharyaSlug: String,
    bookSlug: String
): suspend CoroutineScope.() -> Unit = remove@{
    val updated = HashMap(viewModel.playerFlow.value)
    // A missing or non-list entry ends the block without saving.
    val books = (updated[acharyaSlug] as? List<*>)?.toMutableList()
        ?: return@remove

    books.remove(bookSlug)

    if (books.isEmpty()) {
        updated.remove(acharyaSlug)
    } else {
        updated[acharyaSlug] = books
    }

    PreferenceStore.instance!!.setFilter(updated, ScreenSource.BOOKS)
}
