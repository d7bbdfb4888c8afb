/*
 * Emits a Spacer from compiled code.
 */
package F

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object e_2 {
    /** Spacer(modifier). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(composer: Composer, modifier: Modifier) {
        // Invoked as (Composer, Int) with 0 as the changed mask, so the Spacer joins the caller's
        // composition.
        val body: @Composable () -> Unit = { Spacer(modifier) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
