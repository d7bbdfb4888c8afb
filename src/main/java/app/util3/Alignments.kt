package app.util3

import androidx.compose.ui.Alignment

/**
 * Alignment constants of the lecture screen lambdas. Guess: the empty-state text and the result list are
 * centred horizontally, and the column content starts at the start edge.
 */
object Alignments {
    val textAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    val listAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    val columnAlignment: Alignment.Horizontal = Alignment.Start
}
