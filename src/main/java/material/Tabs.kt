/*
 * A static, Java-callable tab entry point that passes all twelve arguments straight to
 * TooltipStateFunc.
 */
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.material.TooltipStateFunc

/** Material 3 Tab in compiled form; see [TooltipStateFunc]. */
object Tabs {
    /**
     * Argument order is kept exactly, including composer, changed and defaults. TooltipStateFunc's
     * result is returned as this method's result.
     */
    @JvmStatic
    fun tab(
        selected: Boolean, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean,
        text: Function2<Composer, Int, *>?, icon: Function2<Composer, Int, *>?,
        selectedContentColor: Long, unselectedContentColor: Long, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int, defaults: Int,
    ) = TooltipStateFunc(
        selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor,
        interactionSource, composer, changed, defaults,
    )
}
