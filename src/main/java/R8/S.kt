package R8

/** PlayerActionLambda under its compiled name (kind 1: the donation sheet dismissed). */
typealias S = app.player.PlayerActionLambda
