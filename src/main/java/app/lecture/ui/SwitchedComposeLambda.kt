/*
 * Lets one class serve as the recomposition lambda for many composables. A constructor stores
 * three captures, the changed flags and a kind. When Compose calls invoke with a Composer, kind
 * picks the target, and the captures are cast back from Any? to that target's parameter types and
 * passed on with the stored flags. The three constructors differ in the order and declared types
 * of their parameters, so a call site can list the captures in its target's order.
 */
package app.lecture.ui

import androidx.compose.runtime.Composer
import app.screens.SearchHistoryPage
import app.screens.SuggestEditSubmitAction
import app.lecture2.LectureListViewModel
import app.lecture2.LectureFeedViewModel
import app.lecture2.PlaylistViewModel
import app.lecture2.HomeViewModel2
import app.lecture2.SearchViewModel2
import app.lecture2.BaseLectureViewModel
import app.lecture2.StubPlaylistDetailViewModel
import app.about.DebouncedClickAction
import app.util3.AppHelpers
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.Playlist
import androidx.navigation.NavController

/**
 * Recomposition callback shared by several composables; [kind] selects the composable
 * and the order in which the captured values are passed to it.
 */
class SwitchedComposeLambda : Function2<Composer, Int, Unit> {
    /**
     * Values 0 to 10 select a named target. Any other value falls to the ColoredDataDialog branch,
     * which casts firstCapture and thirdCapture to List.
     */
    private val kind: Int
    /**
     * Stored as Any? for every kind. A kind built with captures of other types fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    private val firstCapture: Any?
    private val secondCapture: Any?
    private val thirdCapture: Any?
    private val changedFlags: Int

    /**
     * The parameter order first, second, third matches the argument order of kinds 5 and 6.
     * viewModel is kept as firstCapture and cast again in invoke.
     */
    constructor(
        viewModel: BaseLectureViewModel,
        secondCapture: () -> Unit,
        thirdCapture: () -> Unit,
        changedFlags: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.firstCapture = viewModel
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.changedFlags = changedFlags
    }

    /**
     * The changed argument is not read. In every branch, changedFlags with bit 0 set is passed
     * through Z.e_2.h0 as the last argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> BitmapLoader.PlaylistItem(
                    firstCapture as PlaylistViewModel,
                    thirdCapture as Playlist,
                    secondCapture as () -> Unit, composer, Z.e_2.h0(changedFlags or 1))
            // Passes secondCapture before firstCapture. Built with the second constructor as (a,
            // b, c, flags, 1), this stores second = a and first = b, so the call receives a, b, c
            // in the order the caller listed them.
            1 -> android.support.v4.media.session.b_2.g(secondCapture as () -> Unit,
                    firstCapture as () -> Unit,
                    thirdCapture as () -> Unit, composer, Z.e_2.h0(changedFlags or 1))
            2 -> com.bumptech.glide.d_2.d(firstCapture as HomeViewModel2,
                    thirdCapture as (Any?) -> Unit,
                    secondCapture as (Any?) -> Unit,
                    composer, Z.e_2.h0(changedFlags or 1))
            3 -> com.bumptech.glide.d_2.c(firstCapture as LectureFeedViewModel,
                    thirdCapture as (Any?) -> Unit,
                    secondCapture as (Any?) -> Unit, composer,
                    Z.e_2.h0(changedFlags or 1))
            // Casts in the first, third, second order shared with kinds 0, 2, 3, 7, 9 and 10,
            // which is the order the third constructor accepts them in.
            4 -> DbUtil.CurrentMediaItemContent(firstCapture as Lecture,
                    thirdCapture as NavController,
                    secondCapture as BaseLectureViewModel,
                    composer, Z.e_2.h0(changedFlags or 1))
            5 -> CommonUtils2.LogoutContent(firstCapture as StubPlaylistDetailViewModel,
                    secondCapture as () -> Unit,
                    thirdCapture as ConfirmDialogLogout,
                    composer,
                    Z.e_2.h0(changedFlags or 1))
            6 ->  AppHelpers.SearchContent(
                    firstCapture as SearchViewModel2,
                    secondCapture as () -> Unit,
                    thirdCapture as () -> Unit,
                    composer,
                    Z.e_2.h0(changedFlags or 1))
            7 -> AppHelpers.SearchHistoryList(firstCapture as List<*>,
                        thirdCapture as SearchHistoryPage,
                        secondCapture as (Any?) -> Unit, composer,
                    Z.e_2.h0(changedFlags or 1))
            8 -> android.support.v4.media.session.b_2.h(secondCapture as DebouncedClickAction,
                    firstCapture as () -> Unit,
                    thirdCapture as BaseLectureViewModel,
                    composer, Z.e_2.h0(changedFlags or 1))
            9 -> ContentCard.SuggestEditDialog(firstCapture as String,
                    thirdCapture as SuggestEditSubmitAction,
                    secondCapture as () -> Unit,
                    composer,
                    Z.e_2.h0(changedFlags or 1))
            10 -> com.bumptech.glide.c_2.i(firstCapture as LectureListViewModel,
                    thirdCapture as (Any?) -> Unit,
                    secondCapture as (Any?) -> Unit, composer,
                    Z.e_2.h0(changedFlags or 1))
            else -> UiUtils.ColoredDataDialog(firstCapture as List<*>,
                    thirdCapture as List<*>,
                    secondCapture as () -> Unit, composer,
                    Z.e_2.h0(changedFlags or 1))
        }
    }

    /**
     * Takes secondCapture first, mirroring kinds 1 and 8, where secondCapture is passed ahead of
     * firstCapture.
     */
    constructor(
        secondCapture: () -> Unit,
        firstCapture: () -> Unit,
        thirdCapture: Any?,
        changedFlags: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
        this.changedFlags = changedFlags
    }

    /**
     * Accepts changedFlags between the first and third captures, then secondCapture. The captures
     * thus arrive in the first, third, second order used by most branches of invoke.
     */
    constructor(
        firstCapture: Any?,
        changedFlags: Int,
        thirdCapture: Any?,
        secondCapture: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
        this.secondCapture = secondCapture
        this.changedFlags = changedFlags
    }
}
