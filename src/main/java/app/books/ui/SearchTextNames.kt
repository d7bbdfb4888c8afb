package app.books.ui

import app.lecture2.BaseLectureViewModel

/** The view model's search text, as the search field sets it: its search-changed hook. */
fun BaseLectureViewModel.setSearchText(text: String) = onSearchChanged(text)
