package c9

import V.emit
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** Fixed composable parts of the language dialog. */
object c_2 {
    /** The dialog's title. */
    @JvmField val l: (Composer, Int) -> Unit = { composer, _ ->
        emit(composer) { Text(stringResource(R.string.language_dialog_title)) }
    }
}
