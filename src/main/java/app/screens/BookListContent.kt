/*
 * Fills a lazy list, always starting with a header item built from the filter map, navigation
 * controller and view model. After that it adds either one ProfileItemContent item for books when
 * showBooks is true, or one row per book otherwise.
 */
package app.screens

import I3.c
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.lecture2.HomeViewModel3
import app.lecture.ui.NavigationCallback

class BookListContent(
    val showBooks: Boolean,
    val books: I3.c_2,
    val booksFilters: MutableState<*>,
    val navController: NavController,
    val viewModel: HomeViewModel3,
    val onKnowledgeBaseBookClick: NavigationCallback,
    val search: MutableState<*>): (LazyListScope) -> Unit {
    override fun invoke(
        lazyList: LazyListScope
    ) {
       val headerContent= ItemContentLambda(booksFilters,navController,viewModel,1)
        A.y_2.s(lazyList, h0.a_2(-1749377289, headerContent, true))
        if (showBooks) {
            A.y_2.s(lazyList, h0.a_2(-1039390660, ProfileItemContent(books , showBooks), true))
        } else {
           // The row count comes from books.c(), and ItemsListLambda builds each row with the
           // click callback and the search state.
           val itemCount=books.c()
            val bookItem= ItemsListLambda(books,onKnowledgeBaseBookClick, search,1)
            A.y_2.u(lazyList, itemCount, null, h0.a_2(-570464918, bookItem, true), 6)
        }
    }
}
