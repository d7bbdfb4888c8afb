/*
 * Polls the player once per second, copying its position into Compose state and counting seconds
 * toward a review prompt. The loop ends as soon as the view model has no media controller.
 */
package app.screens

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.lecture2.PlayerViewModel
import app.lecture2.lecturePlayer
import app.player.PreferenceStore
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class ReviewPromptTimer(

    private val owner: PlayerViewModel,

    private val positionState: MutableLongState,

    private val reviewPromptVisible: MutableState<Boolean>
) {

    suspend operator fun invoke() {

        var elapsedMs = 0L

        val controller = owner.lecturePlayer.mediaController ?: return

        positionState.longValue = maxOf(controller.currentPosition, 0L)

        delay(1000L)

        while (true) {

            // Throws if the store singleton has not been created.
            val prefs = PreferenceStore.instance!!.preferences

            if (!prefs.getBoolean("review_prompted", false)) {

                // Time counts only while no review was prompted, and the equality check fires
                // once, at the 300th tick (300000 ms).
                elapsedMs += 1000L

                if (elapsedMs == TimeUnit.MINUTES.toMillis(5L)) {

                    reviewPromptVisible.value = true
                }
            }

            val current = owner.lecturePlayer.mediaController ?: return

            positionState.longValue = maxOf(current.currentPosition, 0L)

            delay(1000L)
        }
    }
}
