package app.components

import app.player.ScreenSource

/** The state the home top bar's actions work on: which list's filters its filter action opens. */
class HomeTopBarState(val source: ScreenSource = ScreenSource.HOME)
