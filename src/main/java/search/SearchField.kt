package search

import androidx.annotation.StringRes
import com.melredex.bvks.R

/** The fields the book filter's list is searched by (the filter offers the title alone). */
enum class SearchField(@StringRes val labelRes: Int) {
    BOOK_TITLE(R.string.search_field_book_title),
}
