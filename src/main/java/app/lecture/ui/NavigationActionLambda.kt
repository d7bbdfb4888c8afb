/*
 * Bundles the arguments for one of five screen composables so the call can run later with a
 * composer. The fields are untyped. invoke casts model, argument, handler, extra and onClick to
 * what the branch chosen by switchId needs, then passes changed with its lowest bit set. The role
 * a slot plays differs per branch: onClick is a DispatchingAction in branch 0 but a
 * MainActivityAction in branch 1. So a constructor call must put each value in the slot its branch
 * reads.
 */
package app.lecture.ui

import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.dispatch2.AppUiUtils
import app.lecture.filter.LectureListScreen
import app.lecture2.BaseLectureViewModel
import app.lecture2.KnowledgeBaseViewModel
import app.lecture2.MainViewModel
import app.lecture2.ResultsViewModel
import app.main.MainActivityAction
import app.player.DispatchingAction
import app.screens.ListEntry
import app.secondary.SecondaryScreens
import app.ui.UiHelpersKt
import com.melredex.bvks.model.NotificationClick

class NavigationActionLambda : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 3 select a target; every other value reaches the results-list branch.
     */
    val switchId: Int
    /**
     * Despite the name, branch 1 reads this slot as an Intent and branch 2 as a
     * KnowledgeBaseViewModel, and branch 4 accepts null here.
     */
    val model: Any?
    val argument: Any?
    val handler: Any?
    val extra: Any?
    val onClick: Function0<*>?
    val changed: Int

    /**
     * Takes a BaseLectureViewModel for model, which matches only branches 0 and 3; branches 1, 2
     * and 4 cast model to other types and would throw.
     */
    constructor(
        viewModel: BaseLectureViewModel,
        argument: Any?,
        handler: Any?,
        extra: Any?,
        onClick: Function0<*>?,
        changed: Int,
        switchId: Int
    ) {
        this.switchId = switchId
        model = viewModel
        this.argument = argument
        this.handler = handler
        this.extra = extra
        this.onClick = onClick
        this.changed = changed
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // switchId selects the composable this lambda renders
        when (switchId) {
            0 -> {
                val composer = composerArg as Composer?
                UiHelpersKt.NavigationContent(
                    model as BaseLectureViewModel,
                    argument as String,
                    handler as NavHolder,
                    extra as Modifier?,
                    onClick as DispatchingAction,
                    composer,
                    Z.e_2.h0(changed or 1)
                )
            }
            // The two main-activity actions come from onClick and handler, and the main view model
            // comes through extra and may be null.
            1 -> {
                val composer = composerArg as Composer?
                AppUiUtils.AppContent(
                    model as Intent,
                    argument as NotificationClick?,
                    onClick as MainActivityAction,
                    handler as MainActivityAction,
                    extra as MainViewModel?,
                    composer,
                    Z.e_2.h0(changed or 1)
                )
            }
            // handler and extra must both be KnowledgeBaseClickAction instances, and they reach
            // the target in that order.
            2 -> {
                val composer = composerArg as Composer?
                androidx.datastore.preferences.protobuf.i0.e(
                    model as KnowledgeBaseViewModel,
                    argument as NavController,
                    onClick as ButtonClickAction,
                    handler as KnowledgeBaseClickAction,
                    extra as KnowledgeBaseClickAction,
                    composer,
                    Z.e_2.h0(changed or 1)
                )
            }
            3 -> {
                val composer = composerArg as Composer?
                LectureListScreen.LectureList(
                    model as BaseLectureViewModel,
                    argument as Function1<*, *>,
                    handler as Function1<*, *>,
                    extra as ItemClickAction,
                    onClick as ButtonClickAction,
                    composer,
                    Z.e_2.h0(changed or 1)
                )
            }
            else -> {
                // onClick goes through uncast and may be null; extra may be null or an
                // Array<ListEntry>.
                val composer = composerArg as Composer?
                SecondaryScreens.ResultsList(
                    model as ResultsViewModel?,
                    argument as ItemClickAction,
                    onClick,
                    handler as KnowledgeBaseClickAction,
                    extra as Array<ListEntry>?,
                    composer,
                    Z.e_2.h0(changed or 1)
                )
            }
        }
        return Unit
    }

    /**
     * General constructor that takes onClick before handler; handler must be a Function here,
     * while the view-model constructor accepts any value for it.
     */
    constructor(
        model: Any?,
        argument: Any?,
        onClick: Function0<*>?,
        handler: Function<*>?,
        extra: Any?,
        changed: Int,
        switchId: Int
    ) {
        this.switchId = switchId
        this.model = model
        this.argument = argument
        this.onClick = onClick
        this.handler = handler
        this.extra = extra
        this.changed = changed
    }
}
