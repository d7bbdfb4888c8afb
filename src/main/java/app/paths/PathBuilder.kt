package app.paths

typealias PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder

/** The compiled constructor call; its argument (a default mask) has no counterpart in the public constructor. */
@Suppress("UNUSED_PARAMETER")
fun PathBuilder(mask: Int): PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()
