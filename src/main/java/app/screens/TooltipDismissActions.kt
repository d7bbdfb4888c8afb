/*
 * Dismiss handler for tooltips. Every kind first dismisses the given TooltipState and then writes
 * a preference. Kind 0 sets knowledge_base_tooltip to false, kinds 1 through 5 call
 * disableMainScreenTooltip, and kind 6 and every other kind set mention_tooltip to false.
 */
package app.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.core.content.edit
import app.player.PreferenceStore

@OptIn(ExperimentalMaterial3Api::class)
class TooltipDismissActions(
    private val modeToolTipState: TooltipState,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
        0 -> {
      modeToolTipState.dismiss()
      // PreferenceStore.instance must be set before any dismissal, since the !! throws otherwise.
      PreferenceStore.instance!!.sharedPreferences.edit { putBoolean("knowledge_base_tooltip", false) }
    }
            1, 2, 3, 4, 5 -> {
      modeToolTipState.dismiss()
      PreferenceStore.instance!!.disableMainScreenTooltip()
    }
            6 -> {
      modeToolTipState.dismiss()
      PreferenceStore.instance!!.sharedPreferences.edit { putBoolean("mention_tooltip", false) }
    }
            else -> {
      modeToolTipState.dismiss()
      PreferenceStore.instance!!.sharedPreferences.edit { putBoolean("mention_tooltip", false) }
    }
        }
    }
}
