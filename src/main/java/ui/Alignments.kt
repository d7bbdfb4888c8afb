/*
 * Exposes Compose Alignment values as named fields: two are two-dimensional, two horizontal and
 * one vertical.
 */
package ui

import androidx.compose.ui.Alignment

object Alignments {
    val CENTER: Alignment = Alignment.Center
    val TopStart: Alignment = Alignment.TopStart
    val START: Alignment.Horizontal = Alignment.Start
    val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}
