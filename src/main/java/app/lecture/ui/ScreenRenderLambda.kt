/*
 * Acts as a two-argument function object that renders one of four composable pieces, chosen by
 * kind, from values captured in six slots. invoke treats its first argument as the Composer, casts
 * the slots back to their types, and sets the lowest bit of flags before passing it through
 * Z.e_2.h0. It then forwards everything to the target composable. Only kind 2 has a typed
 * constructor. Callers using the primary constructor must place each value in the slot its branch
 * reads.
 */
package app.lecture.ui

import android.content.Intent

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import app.about.AboutScreenCallbacks

import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.NotificationClick

import kotlinx.coroutines.CoroutineScope

import app.ui.lambdas.MainActivityNavigationLambda

import queue.RemoveFromQueueLambda

import screens.LectureClickLambda

import app.lecture2.BaseLectureViewModel
import app.lecture2.PlayerViewModel
import app.lecture2.StubPlaylistDetailViewModel

/**
 * fourth and fifth are typed as Function<*>, while the other captured slots are Any?.
 */
class ScreenRenderLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Function<*>?,
    val fifth: Function<*>?,
    val sixth: Any?,
    val flags: Int,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Stores openFilter in fourth, addToPlaylistClick in fifth and onBannerClick in sixth, with
     * kind fixed at 2, which is the layout branch 2 expects.
     */
    constructor(
        newLectureIds: List<*>,
        viewModel: BaseLectureViewModel,
        onLectureClick: AboutScreenCallbacks,
        addToPlaylistClick: (Any?) -> Unit,
        onBannerClick: ItemClickLambda,
        openFilter: FilterClickLambda,
        flags: Int,
    ) : this(newLectureIds, viewModel, onLectureClick, openFilter, addToPlaylistClick, onBannerClick, flags, 2)

    /**
     * Invoked with the function parameters.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                val navController = first as NavHostController
                val dynamicLinkLectureId = second as Intent
                val onLogout = fourth as MainActivityNavigationLambda
                val onNotificationHandled = fifth as MainActivityNavigationLambda
                // flags with its lowest bit set is what gets passed on. For example, flags 4
                // becomes 5 before the call.
                val changed = Z.e_2.h0(flags or 1)

                // The slot order matters here: onLogout comes from fourth and
                // onNotificationHandled from fifth, and MainNavHost takes them in that order after
                // the notification click.
                app.dispatch2.AppUiUtils.MainNavHost(
                    navController,
                    dynamicLinkLectureId,
                    third as NotificationClick?,
                    onLogout,
                    onNotificationHandled,
                    sixth as StubPlaylistDetailViewModel?, p1, changed
                )
            }

            1 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                // Kind 1 holds the Modifier in first and an optional extra callback in sixth,
                // which may be null.
                val viewModel = second as BaseLectureViewModel
                val lecture = third as Lecture
                val onLectureClick = fourth as () -> Unit
                val addToPlaylistClick = fifth as () -> Unit
                val changed = Z.e_2.h0(flags or 1)

                app.lecture.filter.LectureUiUtils.LectureItem(
                    first as Modifier,
                    viewModel,
                    lecture,
                    onLectureClick,
                    addToPlaylistClick,
                    sixth as (() -> Unit)?, p1, changed
                )
            }

            2 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                val newLectureIds = first as List<*>
                val viewModel = second as BaseLectureViewModel
                // The slots are first cast to general function types and then to the specific
                // lambda classes for the call. The values must really be AboutScreenCallbacks,
                // ItemClickLambda and FilterClickLambda instances, which the typed constructor
                // guarantees.
                val onLectureClick = third as (Any?) -> Unit
                val addToPlaylistClick = fifth as (Any?) -> Unit
                val onBannerClick = sixth as (Any?) -> Unit
                val openFilter = fourth as () -> Unit
                val changed = Z.e_2.h0(flags or 1)

                app.util3.AppHelpers.NewLecturesSection(
                    newLectureIds,
                    viewModel,
                    onLectureClick as AboutScreenCallbacks,
                    addToPlaylistClick,
                    onBannerClick as ItemClickLambda,
                    openFilter as FilterClickLambda, p1, changed
                )
            }

            else -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int

                // Kind 3 and any other value land here: the scope, list state and player view
                // model are passed on with three callbacks, each cast to its specific lambda
                // class.
                val coroutineScope = first as CoroutineScope
                val lazyListState = second as LazyListState
                val playerViewModel = third as PlayerViewModel
                val onLectureClick = fourth as (Any?) -> Unit
                val addToPlaylistClick = fifth as (Any?) -> Unit
                val removeFromQueue = sixth as (Any?) -> Unit
                val changed = Z.e_2.h0(flags or 1)

                com.google.common.util.concurrent.r_2.e(
                    coroutineScope as CoroutineScope,
                    lazyListState,
                    playerViewModel,
                    onLectureClick as LectureClickLambda,
                    addToPlaylistClick as ItemClickLambda,
                    removeFromQueue as RemoveFromQueueLambda, p1, changed
                )
            }
        }
    }
}
