package app.observers

/** The Room table observer under the package the player's actions name it in. */
typealias TableObserver = app.database.TableObserver
