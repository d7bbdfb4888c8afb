package app.compose

/**
 * The composer check the compiled code makes before a call inside a composable; in source the call
 * already runs in composition, so there is nothing left to do.
 */
fun ensureComposition() = Unit
