/*
 * Supplies the sleep-timer item's label as a plain (Composer, Int) function. Callers that hold a
 * composer can run it without the composable call form.
 */
package widgets

import V.emit
import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.lecture2.PlayerViewModel
import com.melredex.bvks.R

/** The player menu's sleep-timer item label. */
class PlayerMenuLabel(private val context: Context, private val viewModel: PlayerViewModel, private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * The label text is read from the string resource on every call, so it follows the current
     * locale.
     */
    override fun invoke(composer: Composer, changed: Int) = emit(composer) { Text(stringResource(R.string.player_sleep_timer)) }
}
