package app.screens

/** The home pager's tabs (PlaylistPagerPage picks a page by the tab's ordinal): the main screen's tab enum. */
typealias PlaylistTab = BrowserItemFactory
