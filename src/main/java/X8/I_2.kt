/*
 * Draws the update dialog's Skip button, or emits nothing when the update is forced.
 */
package X8

import V.emit
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The update dialog's Skip button, shown for a soft update only. */
class I_2(private val isForceUpdate: Boolean, private val onSkip: () -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        if (!isForceUpdate) {
            // A tap calls onSkip and drops its result.
            TextButton(onClick = { onSkip() }) { Text(stringResource(R.string.auth_label_26)) }
        }
    }
}
