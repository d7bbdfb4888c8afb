/*
 * Supplies the layout action's tooltip body as a three-argument function. It casts a composable
 * TooltipScope lambda to its compiled form and runs it with the caller's composer.
 */
package app.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R
import kotlin.jvm.internal.Ref

/** The layout action's tooltip (kind 3): what the action does. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
class TooltipContentLambdas(
    tooltip: TooltipState,
    callbackRef: Ref.ObjectRef<Any?>,
    nextTooltip: TooltipState,
    kind: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The constructor arguments are never read, and the caller's changed flags are discarded.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable TooltipScope.() -> Unit = {
            PlainTooltip { Text(stringResource(R.string.tooltip_layout)) }
        }
        // The scope is passed through, and the changed argument is replaced by 0.
        V.contentOf<Function3<Any?, Composer, Int, Unit>>(content).invoke(scope, composer as Composer, 0)
        // It returns Unit to fill the Any? result of the function type.
        return Unit
    }
}
