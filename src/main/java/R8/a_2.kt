package R8

/** ScreenSource under its compiled name. */
typealias a_2 = app.player.ScreenSource
