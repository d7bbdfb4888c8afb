/*
 * Draws a text button labelled from the update_button string; a tap calls onUpdate and drops its
 * result.
 */
package V8

import V.emit
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The update dialog's Update button. */
class f_2(private val onUpdate: () -> Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        TextButton(onClick = { onUpdate() }) { Text(stringResource(R.string.update_button)) }
    }
}
