package app.util3

/** The lecture lists' navigation callback under the name the menus use (kind 1: add to playlist, else: a banner). */
typealias ScopeHolder = app.lecture.ui.NavigationAction
