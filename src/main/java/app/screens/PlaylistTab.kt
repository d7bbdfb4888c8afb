package app.screens

/** The main screen's pager tabs under the name the pager's page content (PlaylistPagerPage) uses. */
typealias PlaylistTab = BrowserItemFactory
