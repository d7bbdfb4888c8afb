/*
 * Draws a Material 3 Snackbar for Java callers from its SnackbarData. For each optional argument,
 * the defaults mask chooses between the caller's value and the SnackbarDefaults value. Colours
 * arrive as Any and go through colorOf, and the changed mask is not used.
 */
package V

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import t0.colorOf

object p3_2 {
    /** Snackbar(snackbarData) in its compiled form. */
    @JvmStatic fun b(
        snackbarData: SnackbarData, modifier: Modifier?, actionOnNewLine: Boolean, shape: Shape?,
        containerColor: Any, contentColor: Any, actionColor: Any, actionContentColor: Any,
        dismissActionContentColor: Any, composer: Composer, changed: Int, defaults: Int
    ) = emit(composer) {
        // snackbarData is never defaulted. actionOnNewLine is true only when the mask leaves it
        // non-default and the caller passed true, so a defaulted flag reads false whatever its
        // value. A non-default modifier or shape must be non-null, or !! throws.
        Snackbar(
            snackbarData,
            modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
            actionOnNewLine = !defaults.isDefault(2) && actionOnNewLine,
            shape = if (defaults.isDefault(3)) SnackbarDefaults.shape else shape!!,
            containerColor = if (defaults.isDefault(4)) SnackbarDefaults.color else colorOf(containerColor),
            contentColor = if (defaults.isDefault(5)) SnackbarDefaults.contentColor else colorOf(contentColor),
            actionColor = if (defaults.isDefault(6)) SnackbarDefaults.actionColor else colorOf(actionColor),
            actionContentColor = if (defaults.isDefault(7)) SnackbarDefaults.actionContentColor else colorOf(actionContentColor),
            dismissActionContentColor = if (defaults.isDefault(8)) SnackbarDefaults.dismissActionContentColor
                else colorOf(dismissActionContentColor)
        )
    }
}
