package app.components

/** The main pager's pages under the name the home body uses. */
typealias ScreenSection = app.screens.BrowserItemFactory
