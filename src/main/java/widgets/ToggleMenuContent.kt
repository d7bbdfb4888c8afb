package widgets

import V.emit
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R
import kotlin.jvm.internal.Ref

/** The player menu's repeat item: its label (kind 0) and a check mark while repeat is on (kind 1). */
class ToggleMenuContent(private val repeatOff: Ref.BooleanRef, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        if (kind == 0) Text(stringResource(R.string.menu_repeat))
        else if (!repeatOff.element) Icon(Icons.Filled.Check, contentDescription = null)
    }
}
