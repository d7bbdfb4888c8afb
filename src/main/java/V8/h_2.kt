package V8

import android.content.Context
import androidx.compose.runtime.MutableState
import app.lecture2.LanguageViewModel

/** The language settings page's language dialog dismissed (with the choice it held): the dialog closes. */
@Suppress("unused")
class h_2(private val viewModel: LanguageViewModel, private val context: Context, private val showDialog: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        showDialog.value = false
    }
}
