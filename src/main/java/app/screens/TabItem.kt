package app.screens

/** The main screen's pager tabs under the name the bottom tab row uses. */
typealias TabItem = BrowserItemFactory
