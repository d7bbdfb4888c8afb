package n4

import android.util.Patterns
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.lecture.ui.ContextAction
import com.melredex.bvks.R

/** Library statics that the compiled code reaches under this merged name. */
object e_2 {
    /** Whether [email] (a CharSequence) is a non-empty e-mail address. */
    @JvmStatic fun I(email: Any?): Boolean {
        val text = email as CharSequence?
        return !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

    /** `k(onDonate, composer, changed)`: the donation sheet's donate button; it opens the donation page, then runs [onDonate]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun k(onDonate: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val context = LocalContext.current
            Button(onClick = ContextAction(onDonate, context, 3), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.donate_here))
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
