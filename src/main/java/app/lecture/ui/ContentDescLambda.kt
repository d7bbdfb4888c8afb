/*
 * Defers one of three icon or text composables until a composer is supplied, keeping a modifier, a
 * string and a changed mask for that call. switchId picks the target, and only the last branch
 * reads the string.
 */
package app.lecture.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.icons.IconButtons
import app.ui.screens.UiUtils

class ContentDescLambda : Function2<Any?, Any?, Any?> {
    val switchId: Int
    val text: String
    val modifier: Modifier?
    val changed: Int

    /**
     * Selects the duration-text branch, switchId 2, and stores the given string for it.
     */
    constructor(duration: String, modifier: Modifier?, changed: Int) {
        switchId = 2
        text = duration
        this.modifier = modifier
        this.changed = changed
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer?
        // switchId selects the composable this lambda renders
        when (switchId) {
            0 -> IconButtons.ContentIcon(modifier, composer, Z.e_2.h0(changed or 1))
            1 -> IconButtons.ContentIconButton(modifier, composer, Z.e_2.h0(changed or 1))
            else -> UiUtils.DurationText(text, modifier, composer, Z.e_2.h0(changed or 1))
        }
        return Unit
    }

    /**
     * Sets text to a fixed placeholder, which only reaches the screen when switchId is neither 0
     * nor 1.
     */
    constructor(modifier: Modifier?, changed: Int, switchId: Int) {
        this.switchId = switchId
        text = "Loading..."
        this.modifier = modifier
        this.changed = changed
    }
}
