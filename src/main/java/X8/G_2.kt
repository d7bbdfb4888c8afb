package X8

/** ScreenLambda under its compiled name. */
typealias G_2 = app.lecture.ui.ScreenLambda
