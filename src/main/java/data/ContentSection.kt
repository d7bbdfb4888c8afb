package data

/** The lecture lists as the filter sheet names them (KNOWLEDGE_BASE, HOME, BHAJAN, ...). */
typealias ContentSection = app.player.ScreenSource
