package app.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import material.MaterialWidgets

/** Material 3 Button in compiled form; see [MaterialWidgets.button]. */
fun ActionButton(
    onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?, content: Function3<RowScope, Composer, Int, *>,
    composer: Composer, changed: Int, defaults: Int,
) = MaterialWidgets.button(
    onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
    composer, changed, defaults,
)
