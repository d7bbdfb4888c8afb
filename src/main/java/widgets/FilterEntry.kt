package widgets

import app.screens.TitleState

/** One value of a filter category, ticked or not. */
typealias FilterEntry = TitleState

/** The value's text. */
val TitleState.name: String get() = title
