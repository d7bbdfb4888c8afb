/*
 * Stores the arguments of one of three composable calls and replays that call when Compose invokes
 * it as a two-argument function with a Composer. Each constructor keeps its captures as Any? and
 * fixes kind. invoke switches on kind, casts the captures back to the types that constructor took,
 * and forwards them with the stored flags.
 */
package app.lecture.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lecture2.BaseLectureViewModel
import app.lecture2.PlaylistViewModel

/** Recomposition callback; the constructor used decides [kind] and the composable it calls. */
class PromptAction : Function2<Composer, Int, Unit> {
    private val kind: Int
    private val firstCapture: Any?
    private val secondCapture: Any?
    private val changedFlags: Int
    /**
     * This is public. For kind 0 it is the first UpdateDialog argument; for kinds 1 and 2 it is
     * the includeSuccess value.
     */
    val flag: Boolean

    constructor(flag: Boolean, onUpdateClick: UpdateClickAction, onSkip: () -> Unit, changed: Int) {
        this.kind = 0
        this.flag = flag
        this.firstCapture = onUpdateClick
        this.secondCapture = onSkip
        this.changedFlags = changed
    }

    constructor(playerViewModel: BaseLectureViewModel, includeSuccess: Boolean, changed: Int) {
        this.kind = 1
        this.firstCapture = playerViewModel
        this.flag = includeSuccess
        this.secondCapture = Modifier
        this.changedFlags = changed
    }

    constructor(viewModel: PlaylistViewModel, includeSuccess: Boolean, extra: (Any?) -> Unit, changed: Int) {
        this.kind = 2
        this.firstCapture = viewModel
        this.flag = includeSuccess
        this.secondCapture = extra
        this.changedFlags = changed
    }

    /**
     * The changed argument is not read. Instead, the changedFlags captured at construction, with
     * bit 0 set, go through Z.e_2.h0 to the callee.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> AppUiUtils.UpdateDialog(flag,
                    firstCapture as UpdateClickAction,
                    secondCapture as () -> Unit,
                    composer, Z.e_2.h0(changedFlags or 1))
            // Only firstCapture and flag are cast and passed here; the value stored in
            // secondCapture by this constructor is not read.
            1 -> com.google.common.util.concurrent.q_2.i(
                    firstCapture as BaseLectureViewModel, flag, composer,
                    Z.e_2.h0(changedFlags or 1))
            else -> UiUtils.PlaylistContent(
                    firstCapture as PlaylistViewModel, flag,
                    secondCapture as (Any?) -> Unit, composer,
                    Z.e_2.h0(changedFlags or 1))
        }
    }
}
