package X8

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.player.PreferenceStore

/**
 * The update dialog's Update action (the twin of CaptureAction kind 0, which is not in the build yet): opens the
 * app's store listing; a soft update also stores the version prompted for and closes the dialog.
 */
class q_2(
    private val context: Context, private val isForceUpdate: MutableState<Any?>,
    private val lastUpdatedCode: MutableIntState, private val showUpdateDialog: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
        )
        if (isForceUpdate.value != true) {
            PreferenceStore.instance!!.preferences.edit().putInt("last_sofr_updated_code", lastUpdatedCode.intValue).apply()
            showUpdateDialog.value = false
        }
    }
}
