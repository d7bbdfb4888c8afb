package app.lecture.ui

/** The player menu's play-from-start item: LambdaAction kind 13. */
typealias PlayerAction = LambdaAction
