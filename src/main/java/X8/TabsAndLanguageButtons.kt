/*
 * Serves two spots by kind: 11 takes the tab branch, and any other kind takes the button branch.
 * The three untyped fields are cast per branch, so each caller must pass them in that branch's
 * order and types; a mismatch fails with ClassCastException when drawn.
 */
package X8

import V.emit
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.screens.o3
import com.melredex.bvks.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dialog and tab parts. Kind 11: the playlist tabs (tabs, pager state, scope), a tap scrolls the pager to
 * its page. Kind 15: the language dialog's OK button (onDismiss, onLanguageSelected, selection).
 */
@Suppress("UNCHECKED_CAST")
class i_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        if (kind == 11) {
            val tabs = first as Array<o3>
            val pagerState = second as PagerState
            val scope = third as CoroutineScope
            // A tab is selected when its index equals the pager's current page, so the selection
            // follows swipes as well as taps.
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(stringResource(tab.title)) }
                )
            }
        } else {
            val onDismiss = first as (Any?) -> Any?
            val onLanguageSelected = second as (Any?) -> Any?
            val selection = third as MutableState<Any?>
            // Dismiss runs first; then the choice is read from the state at tap time and passed
            // on.
            TextButton(onClick = {
                onDismiss(Unit)
                onLanguageSelected(selection.value)
            }) { Text(stringResource(R.string.auth_label_default)) }
        }
    }
}
