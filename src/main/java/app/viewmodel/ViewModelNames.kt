package app.viewmodel

// The view models the home pager's pages take, under the names PlaylistPagerPage imports them by.

/** The home list: paged catalogue with the home search text and filters (the page stores it and reads it back as a LectureListViewModel). */
typealias LecturesViewModel = app.lecture2.HomeViewModel
typealias LectureListViewModel = app.lecture2.HomeViewModel

/** The playlists tab. */
typealias PlaylistsViewModel = app.lecture2.PlaylistViewModel

/** The recently played tab: the user's recentPlayIDs as lectures. */
typealias RecentLecturesViewModel = app.lecture2.HomeViewModel2

/** Guess: the favourites page (a list from one source, the lectures marked favourite). */
typealias SourceLecturesViewModel = app.lecture2.FavoritesViewModel

/** Guess: the top lectures page (the lectures filtered by a period). */
typealias FilteredLecturesViewModel = app.lecture2.TopLecturesViewModel
