package app.screens

/** The book results page's list under the name ProfilePagerContent uses. */
typealias SecondaryPageListContent = BookListContent
