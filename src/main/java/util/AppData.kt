package util

/** The playlist helpers under the name the lecture mapper calls them by. */
typealias AppData = app.download.PlaylistUtils
