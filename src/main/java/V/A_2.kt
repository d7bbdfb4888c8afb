/*
 * Builds ButtonColors for a caller that holds a Composer, taking a library default for each slot
 * whose mask bit is set.
 */
package V

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import t0.colorOf

object A_2 {
    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor); the disabled content colour is the default. */
    @JvmStatic fun a(containerColor: Any, contentColor: Any, disabledContainerColor: Any, composer: Composer, defaults: Int): ButtonColors =
        compute(composer) {
            // base supplies the default for each slot whose bit is set, and for the disabled
            // content colour on every call.
            val base = ButtonDefaults.buttonColors()
            // Example: defaults = 5 (bits 0 and 2) keeps the default container and disabled
            // container colours, and only contentColor goes through colorOf.
            ButtonDefaults.buttonColors(
                containerColor = if (defaults.isDefault(0)) base.containerColor else colorOf(containerColor),
                contentColor = if (defaults.isDefault(1)) base.contentColor else colorOf(contentColor),
                disabledContainerColor = if (defaults.isDefault(2)) base.disabledContainerColor else colorOf(disabledContainerColor),
                disabledContentColor = base.disabledContentColor
            )
        }
}
