/*
 * Exposes the empty Modifier companion as a JvmField, the start of any modifier chain.
 */
package m0

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField val b: Modifier = Modifier
}
