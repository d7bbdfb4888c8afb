/*
 * Exposes Compose's default path fill type for building vector paths.
 */
package app.vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object VectorDefaults {
    val fillType: PathFillType get() = DefaultFillType
}
