/*
 * Turns the callbacks from SettingsSyncCoroutine into a flow. Each emission is treated as a list
 * whose elements are turned into Longs through their strings, so "12" becomes 12L and a
 * non-numeric element throws. collectLatest cancels a load that is still running when a newer list
 * arrives.
 */
package app.lecture2

import app.player.SettingsSyncCoroutine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.callbackFlow

class ObserveLecturesAction(private val viewModel: LecturesViewModel) {
    suspend operator fun invoke()  {

                callbackFlow { SettingsSyncCoroutine(viewModel.lectureManager).syncSettings(this) }
                    .collectLatest {
                        LoadLecturesAction(viewModel)((it as List<*>).map { id -> id.toString().toLong() })
                    }
            }

}
