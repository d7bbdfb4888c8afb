package app.screens

import app.lecture2.SearchResultsViewModel
import app.lecture2.SuggestEditSubmitter
import app.player.NetworkAccess as AppHelpers
import com.melredex.bvks.elasticsearch.SuggestEditModel

/**
 * Callback taking the edited script and the reason as its two string arguments.
 */
class SuggestEditSubmitAction(
    viewModel: SearchResultsViewModel,
    timestamp: String,
    suggestEditOriginalText: String,
    scope: va.e_2,
    snackbarHostState: V.h3_2,
    suggestEditMsgBody: String,
    showSuggestEditDialog: Z.X_2<Boolean>
) : ga.e_2 {
    @JvmField val viewModel: SearchResultsViewModel = viewModel
    @JvmField val timestamp: String = timestamp
    @JvmField val suggestEditOriginalText: String = suggestEditOriginalText
    @JvmField val scope: qa.E_2 = scope
    @JvmField val snackbarHostState: V.h3_2 = snackbarHostState
    @JvmField val suggestEditMsgBody: String = suggestEditMsgBody
    @JvmField val showSuggestEditDialog: Z.X_2<Boolean> = showSuggestEditDialog

    override fun invoke(o: Any?, o1: Any?): Any? {
        val editedScript = o as String
        val reason = o1 as String
        val connectivityManager = AppHelpers.connectivityManager
        var isConnected = false
        // A null connectivityManager, or a null or disconnected activeNetworkInfo, counts as
        // offline.
        if (connectivityManager != null) {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                isConnected = true
            }
        }
        // The edit is only submitted when a network is available
        if (isConnected) {
            val model = SuggestEditModel(timestamp, suggestEditOriginalText, editedScript, reason)
            // The submission is launched on the scope derived from viewModel, not on the scope
            // field.
            qa.G_2.D(androidx.lifecycle.U_2.j(viewModel), null, null, { SuggestEditSubmitter(viewModel, model).run() }, 3)
        }
        // The snackbar is shown and the dialog is hidden whether or not the submission was
        // launched, so offline attempts show the same message.
        qa.G_2.D(scope, null, null, ShowSnackbarJob(snackbarHostState, suggestEditMsgBody, null), 3)
        showSuggestEditDialog.value = false
        return T9.w_2.a
    }
}
