package F

import android.os.Handler
import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

/**
 * The disposal of two effects: kind 9 removes a task posted to a handler, kind 10 removes a player
 * listener.
 */
class k0_2(private val target: Any, private val registered: Any, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> (target as Handler).removeCallbacks(registered as Runnable)
            10 -> (target as Player).removeListener(registered as Player.Listener)
        }
    }
}
