package app.screens

import androidx.media3.session.MediaController

/** Shows or hides the player: hidden, it plays nothing and holds no queue (as after signing out). */
fun MediaController.setVisible(visible: Boolean) {
    if (!visible) {
        stop()
        clearMediaItems()
    }
}
