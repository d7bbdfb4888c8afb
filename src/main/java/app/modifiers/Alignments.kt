/*
 * Holds Compose alignment constants as object properties for callers that read them as fields.
 */
package app.modifiers

import androidx.compose.ui.Alignment

object Alignments {
    val start: Alignment.Horizontal = Alignment.Start
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    val center: Alignment = Alignment.Center
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
