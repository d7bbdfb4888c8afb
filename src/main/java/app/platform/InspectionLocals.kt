/*
 * Exposes the composition local that is true while composables render in a preview or inspector.
 */
package app.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object InspectionLocals {
    val inspectionMode: ProvidableCompositionLocal<Boolean> get() = LocalInspectionMode
}
