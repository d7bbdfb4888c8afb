/*
 * Re-runs one of four composable calls when Compose restarts a scope, picking the call by
 * caseIndex and casting captured to that call's parameter type. Each branch passes flags with bit
 * 0 set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lecture.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dispatch2.AppUiUtils
import app.lecture2.BaseLectureViewModel
import app.lecture2.PlayerViewModel
import app.lecture2.StubPlaylistDetailViewModel
import app.ui.screens.UiUtils
import app.work.scheduler.DbUtil

/** Recomposition callback that calls a composable again with the value it captured. */
class ComposableRestartAction(val captured: Any?, val flags: Int, val caseIndex: Int) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Any caseIndex outside 0 to 2, negative values included, reaches the else branch. A p1
        // that is not a Composer, or a captured value of the wrong type, throws
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                AppUiUtils.SettingsContent(captured as BaseLectureViewModel, composer, updateChangedFlags(flags or 1))
            }

            1 -> {
                UiUtils.TitleText(captured as String, composer, updateChangedFlags(flags or 1))
            }

            2 -> {
                DbUtil.PlayerContent(captured as StubPlaylistDetailViewModel, composer, updateChangedFlags(flags or 1))
            }

            else -> {
                com.bumptech.glide.d_2.f(captured as PlayerViewModel, composer, updateChangedFlags(flags or 1))
            }
        }
    }
}
