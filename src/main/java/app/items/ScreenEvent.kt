package app.items

/** A search_history row under the package the player's actions name it in. */
typealias ScreenEvent = app.model.ScreenEvent
