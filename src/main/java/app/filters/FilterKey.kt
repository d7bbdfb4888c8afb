package app.filters

/** The filter categories under the package the player's actions name them in. */
typealias FilterKey = app.util3.FilterKey
