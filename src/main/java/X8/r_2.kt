package X8

/** The update dialog's Skip action (LambdaAction kind 0: stores the skipped version) under its compiled name. */
typealias r_2 = app.lecture.ui.LambdaAction
