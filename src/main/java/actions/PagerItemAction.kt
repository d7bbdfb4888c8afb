package actions

/** A result tap (kind 0 opens a transcript, kind 2 a book) under the name the result pager uses. */
typealias PagerItemAction = app.lecture.ui.NavigationCallback
