/*
 * Holds Compose's Medium font weight as a constant.
 */
package text

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    val MEDIUM: FontWeight = FontWeight.Medium
}
