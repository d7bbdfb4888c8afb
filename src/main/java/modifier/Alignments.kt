/*
 * Holds the horizontal start alignment under a constant name.
 */
package modifier

import androidx.compose.ui.Alignment

object Alignments {
    val START: Alignment.Horizontal = Alignment.Start
}
