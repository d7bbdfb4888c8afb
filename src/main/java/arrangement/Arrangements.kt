/*
 * Holds Compose's top vertical arrangement as a ready constant for column layouts.
 */
package arrangement

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    val TOP: Arrangement.Vertical = Arrangement.Top
}
