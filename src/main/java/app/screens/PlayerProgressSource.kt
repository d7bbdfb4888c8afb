package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.lecture2.PlayerViewModel
import com.melredex.bvks.R
import kotlinx.coroutines.launch

/**
 * The player's text-button action over its view model (ScreenContentLambda kind 4, which no code builds yet):
 * loads the lecture's transcript again (guess from the player's members; nothing else names this class).
 */
class PlayerProgressSource(private val viewModel: PlayerViewModel, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.loadTranscript(viewModel.id, false) }
    }

    companion object {
        private val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.transcript_reload)) }

        /** The button's label. */
        @JvmField val buttonContent: ComposableLambda = composableLambdaInstance(-1233521017, false, label)
    }
}
