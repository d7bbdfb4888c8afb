/*
 * Exposes the path of a generic Compose outline as a.
 */
package t0

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path

val Outline.Generic.a: Path get() = path
