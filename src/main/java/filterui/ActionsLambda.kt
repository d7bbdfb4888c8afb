/*
 * Supplies a top bar's actions slot as a function of row scope, composer and flags.
 */
package filterui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The filter top bar's action: Clear. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ActionsLambda(private val onAction: () -> Unit, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // One text button that calls onAction. Scope, kind and the incoming flags are ignored, and
        // the content runs with 0.
        val action: @Composable () -> Unit = { TextButton(onAction) { Text("Clear") } }
        (action as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
