package X8

import V.emit
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The update dialog's title (kind 0) and message (kind 1); a forced update says it can't be skipped. */
class J_2(private val kind: Int, private val isForceUpdate: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        when {
            kind == 0 -> Text(stringResource(R.string.dialog_title))
            isForceUpdate -> Text(stringResource(R.string.update_force_message))
            else -> Text(stringResource(R.string.dialog_message))
        }
    }
}
