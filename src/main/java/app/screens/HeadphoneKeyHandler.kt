/*
 * Handles Compose key events for two player layouts. The event is unwrapped to the platform
 * KeyEvent and offered to the bound view's own dispatchKeyEvent; only when that view declines it
 * are the headset-hook and media play/pause key codes handled here, through the view model's
 * player controller. kind only decides which binding class the dispatcher is cast to, and both
 * branches then run the same steps.
 */
package app.screens

import D0.a
import app.factory.view
import android.util.Log
import android.view.KeyEvent
import androidx.viewbinding.ViewBinding
import app.factory.PlayerControlViewBinding
import app.factory.PlayerViewBinding
import app.lecture2.BaseLectureViewModel

/**
 * Lets the bound view handle a key first; otherwise headset and play/pause keys pause playback.
 */
class HeadphoneKeyHandler(val dispatcher: ViewBinding, val playerHolder: BaseLectureViewModel, val kind: Int) : ga.c_2 {
    override fun invoke(p1: Any?): Any {
        // The Compose event wraps the platform event in its a field, which is what both the view
        // and the key-code checks need.
        val convertedKeyEvent: KeyEvent = (p1 as androidx.compose.ui.input.key.KeyEvent).a

        // kind 0 expects a PlayerControlViewBinding and any other value a PlayerViewBinding; a
        // dispatcher of the other type makes the cast throw ClassCastException.
        return when (kind) {
            0 -> {
                if ((dispatcher as PlayerControlViewBinding).view.dispatchKeyEvent(convertedKeyEvent)) {
                    true
                } else if (convertedKeyEvent.keyCode == 79) { // KEYCODE_HEADSETHOOK
                    Log.d("PlayerScreen", "Headphone key pressed " + convertedKeyEvent.keyCode)
                    // If the controller is null, the safe call yields null, the comparison with
                    // true fails, and V(false) is not called.
                    if (playerHolder.playerManager.controller?.i0() == true) {
                        playerHolder.playerManager.controller?.V(false)
                    }
                    // The key counts as handled even when V(false) was not called.
                    true
                } else if (convertedKeyEvent.keyCode == 85) { // KEYCODE_MEDIA_PLAY_PAUSE
                    if (playerHolder.playerManager.controller?.i0() == true) {
                        playerHolder.playerManager.controller?.V(false)
                    }
                    true
                } else false
            }
            else -> {
                if ((dispatcher as PlayerViewBinding).view.dispatchKeyEvent(convertedKeyEvent)) {
                    true
                } else if (convertedKeyEvent.keyCode == 79) { // KEYCODE_HEADSETHOOK
                    Log.d("PlayerScreen", "Headphone key pressed " + convertedKeyEvent.keyCode)
                    if (playerHolder.playerManager.controller?.i0() == true) {
                        playerHolder.playerManager.controller?.V(false)
                    }
                    true
                } else if (convertedKeyEvent.keyCode == 85) { // KEYCODE_MEDIA_PLAY_PAUSE
                    if (playerHolder.playerManager.controller?.i0() == true) {
                        playerHolder.playerManager.controller?.V(false)
                    }
                    true
                } else false
            }
        }
    }
}
