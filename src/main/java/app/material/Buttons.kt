/*
 * Gives static icon-button and text-button entry points that take the composer, changed flags and
 * defaults mask explicitly. The icon button forwards every argument unchanged to AppBar, and the
 * text button forwards to MaterialWidgets.textButton.
 */
package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.compose.material.AppBar
import material.MaterialWidgets

/** Material 3 IconButton and TextButton in compiled form; see [AppBar] and [MaterialWidgets.textButton]. */
object Buttons {
    /**
     * The nullable modifier, colours and interaction source, along with the defaults mask, reach
     * AppBar in the same order, with nothing replaced here.
     */
    @JvmStatic
    fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Function2<Composer, Int, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = AppBar(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /**
     * content is a RowScope lambda taking a composer and flags. Like the nullable shape, colours,
     * elevation, border and padding, it is passed through as given.
     */
    @JvmStatic
    fun textButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Function3<RowScope, Composer, Int, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = MaterialWidgets.textButton(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, defaults,
    )
}
