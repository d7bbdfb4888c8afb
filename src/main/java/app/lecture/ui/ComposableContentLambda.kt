/*
 * Packs the arguments of one of sixteen composable calls into a single function object, so the
 * call can run later once a Composer is supplied. Each instance holds a selector, two untyped
 * arguments and a changed mask. invoke casts the composer, picks the target by switchId and casts
 * data and callback back to the types that target expects. A constructor must therefore pair each
 * switchId with values of the matching types, or invoke throws at the cast.
 */
package app.lecture.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.banner.BannerUi
import app.content.ContentUi
import app.controls.LectureControls
import app.dispatch2.AppUiUtils
import app.lecture.filter.LectureListScreen
import app.lecture2.BaseLectureViewModel
import app.lecture2.ContentViewModel
import app.lecture2.DetailsViewModel
import app.lecture2.MainViewModel
import app.lecture2.PageViewModel
import app.lecture2.PanelViewModel
import app.lecture2.SectionViewModel
import app.player.DispatchingAction
import app.secondary.SecondaryScreens
import app.shelf.ShelfUi
import app.ui.UiHelpersKt
import app.ui.screens.UiUtils
import com.melredex.bvks.model.Donation
import com.melredex.bvks.model.ItineraryItem
import com.melredex.bvks.model.Lecture
import java.util.HashMap

/**
 * Every branch ends by returning Unit, so the object's only effect is the composable call it
 * makes.
 */
class ComposableContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 14 each pick one target; any other value reaches the else branch, which reads
     * callback as a Lecture and data as a nullable Modifier.
     */
    val switchId: Int
    /**
     * Its type depends on the branch: a view model in branches 2 and 10, a Function0 or Function1
     * in others, a Lecture in the else branch.
     */
    val callback: Any?
    val data: Any?
    val changed: Int

    /**
     * Fixes switchId to 10, the PlayerBar branch, which reads only callback; the data value stored
     * here is not passed to that target.
     */
    constructor(playerViewModel: BaseLectureViewModel, changed: Int) {
        switchId = 10
        callback = playerViewModel
        data = m0.n_2.b
        this.changed = changed
    }

    /**
     * Each branch ORs 1 into the stored changed mask before handing it through Z.e_2.h0, so the
     * value passed on always has its lowest bit set; for example changed 6 becomes 7.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer?
        // switchId selects the composable this lambda renders
        when (switchId) {
            // Branch 0 needs callback to be a DrawerNavigationAction from this package and data a
            // non-null Modifier.
            0 -> UiHelpersKt.UserInitialsHeader(
                data as Modifier,
                callback as DrawerNavigationAction,
                composer,
                Z.e_2.h0(changed or 1)
            )
            1 -> AppUiUtils.DonationDialog(
                data as Donation,
                callback as Function0<*>,
                composer,
                Z.e_2.h0(changed or 1)
            )
            2 -> AppUiUtils.MainScreen(
                data as Context,
                callback as MainViewModel,
                composer,
                Z.e_2.h0(changed or 1)
            )
            3 -> android.support.v4.media.session.b_2.c(
                data as Lecture,
                callback as Function0<*>,
                composer,
                Z.e_2.h0(changed or 1)
            )
            // Branches 4, 6 and 13 pass callback before data, and data may be null here because it
            // is cast to a nullable view model type.
            4 -> SecondaryScreens.PageScreen(
                callback as ButtonClickAction,
                data as PageViewModel?,
                composer,
                Z.e_2.h0(changed or 1)
            )
            5 -> BannerUi.BannerSlider(
                data as List<*>,
                callback as Function1<*, *>,
                composer,
                Z.e_2.h0(changed or 1)
            )
            6 -> ContentUi.ContentScreen(
                callback as DispatchingAction,
                data as ContentViewModel?,
                composer,
                Z.e_2.h0(changed or 1)
            )
            // Both arguments are one-parameter functions, so the types can't tell them apart and
            // only the constructor's argument order decides which target parameter each one fills.
            7 -> ShelfUi.LectureShelf(
                data as Function1<*, *>,
                callback as Function1<*, *>,
                composer,
                Z.e_2.h0(changed or 1)
            )
            8 -> UiUtils.DetailsScreen(
                data as DetailsViewModel?,
                callback as Function0<*>?,
                composer,
                Z.e_2.h0(changed or 1)
            )
            9 -> UiUtils.ItineraryItemDialog(
                data as ItineraryItem,
                callback as Function0<*>,
                composer,
                Z.e_2.h0(changed or 1)
            )
            // Only callback is read here, which is why the two-argument constructor can put
            // anything in data.
            10 -> LectureControls.PlayerBar(
                callback as BaseLectureViewModel,
                composer,
                Z.e_2.h0(changed or 1)
            )
            // data must be a java.util.HashMap, the imported class, not just any Map.
            11 -> LectureListScreen.FilterChips(
                data as HashMap<*, *>,
                callback as Function2<*, *, *>,
                composer,
                Z.e_2.h0(changed or 1)
            )
            12 -> LectureControls.SortMenu(
                data as BaseLectureViewModel,
                callback as Function0<*>,
                composer,
                Z.e_2.h0(changed or 1)
            )
            13 -> android.support.v4.media.session.b_2.i(
                callback as Function0<*>?,
                data as PanelViewModel?,
                composer,
                Z.e_2.h0(changed or 1)
            )
            14 -> UiUtils.SectionScreen(
                data as SectionViewModel?,
                callback as Function0<*>?,
                composer,
                Z.e_2.h0(changed or 1)
            )
            else -> androidx.datastore.preferences.protobuf.i0.i(
                callback as Lecture,
                data as Modifier?,
                composer,
                Z.e_2.h0(changed or 1)
            )
        }
        return Unit
    }

    /**
     * General constructor for any switchId, taking data before callback.
     */
    constructor(data: Any?, callback: Any?, changed: Int, switchId: Int) {
        this.switchId = switchId
        this.data = data
        this.callback = callback
        this.changed = changed
    }

    // The boolean only tells this overload apart: it takes the callback first.
    constructor(callback: Any?, data: Any?, changed: Int, switchId: Int, swapped: Boolean) {
        // Gives the same fields as the four-argument constructor called with data and callback the
        // other way round.
        this.switchId = switchId
        this.callback = callback
        this.data = data
        this.changed = changed
    }
}
