/*
 * Captures the arguments of an IconTextButton call and replays them with whatever Composer invoke
 * receives. p2 is ignored, and the stored flags with the lowest bit set are passed as `$dirty`
 * instead.
 */
package app.screens

import androidx.compose.runtime.Composer
import Z.e_2.h0 as updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter

class IconTextButtonLambda(
    private val icon: Painter,
    private val text: String,
    private val enabled: Boolean,
    private val highlighted: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(p1: Composer?, p2: Int) {
        val `$dirty` = updateChangedFlags(changed or 0b1)
        IconTextButton(
            icon,
            text,
            enabled,
            highlighted,
            onClick,
            p1,
            `$dirty`
        )
    }

}
