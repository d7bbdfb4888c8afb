package app.navigation

/** The screen a list belongs to, under the name the home body uses. */
typealias FragmentType = app.player.ScreenSource
