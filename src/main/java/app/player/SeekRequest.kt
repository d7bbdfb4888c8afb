package app.player

/** PlayerActionLambda under the name the position task builds it by: kind 0, the listening tick (position in seconds). */
typealias SeekRequest = PlayerActionLambda
