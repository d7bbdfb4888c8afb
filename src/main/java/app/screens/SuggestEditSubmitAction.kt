/*
 * Handles a submit carrying the edited script and a reason. If AppHelpers reports a connected
 * active network, a SuggestEditModel is built from timestamp, suggestEditOriginalText and the two
 * arguments. A block running SuggestEditSubmitter with that model is then passed to qa.G_2.D along
 * with a scope obtained from the view model. Afterwards, a ShowSnackbarJob with suggestEditMsgBody
 * is launched in the given scope and the dialog is closed.
 */
package app.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.lecture2.SearchResultsViewModel
import app.lecture2.SuggestEditSubmitter
import app.player.NetworkAccess as AppHelpers
import com.melredex.bvks.elasticsearch.SuggestEditModel
import kotlinx.coroutines.CoroutineScope

class SuggestEditSubmitAction(
    viewModel: SearchResultsViewModel,
    timestamp: String,
    suggestEditOriginalText: String,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    suggestEditMsgBody: String,
    showSuggestEditDialog: MutableState<Boolean>
) : ga.e_2 {
    @JvmField val viewModel: SearchResultsViewModel = viewModel
    @JvmField val timestamp: String = timestamp
    @JvmField val suggestEditOriginalText: String = suggestEditOriginalText
    @JvmField val scope: CoroutineScope = scope
    @JvmField val snackbarHostState: SnackbarHostState = snackbarHostState
    @JvmField val suggestEditMsgBody: String = suggestEditMsgBody
    @JvmField val showSuggestEditDialog: MutableState<Boolean> = showSuggestEditDialog

    override fun invoke(o: Any?, o1: Any?): Any? {
        val editedScript = o as String
        val reason = o1 as String
        val connectivityManager = AppHelpers.connectivityManager
        var isConnected = false
        // A null connectivityManager, a null active network or a disconnected one all leave
        // isConnected false.
        if (connectivityManager != null) {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                isConnected = true
            }
        }
        // The edit is only submitted when a network is available
        if (isConnected) {
            val model = SuggestEditModel(timestamp, suggestEditOriginalText, editedScript, reason)
            qa.G_2.D(androidx.lifecycle.U_2.j(viewModel), null, null, { SuggestEditSubmitter(viewModel, model).run() }, 3)
        }
        // The snackbar and the dialog close run whether or not the edit was sent, so the same
        // message body is shown when offline.
        qa.G_2.D(scope, null, null, ShowSnackbarJob(snackbarHostState, suggestEditMsgBody, null), 3)
        showSuggestEditDialog.value = false
        return T9.w_2.a
    }
}
