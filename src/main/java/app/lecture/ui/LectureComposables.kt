/*
 * Renders Compose content for several screens from one class whose f method switches on kind, with
 * six untyped fields holding the inputs that each kind casts back to its own types. Kind 0 draws
 * the main screen and hands a NotificationIntentEffect to Z.e_2.g. Kinds 1, 2, 3, 5 and the else
 * branch each draw one lecture card for the index in p2, pulling the lecture, loading flag,
 * lecture list and callbacks from different fields and different sources (State list, paging
 * items, mutable state, plain list). Kinds 4 and 6 map the index to a LectureTab or
 * SearchHistoryPage and draw the content chosen by its ordinal. The two secondary constructors fix
 * which argument lands in which field for kinds 4 and 6, so building those kinds through the
 * primary constructor must match that order.
 */
package app.lecture.ui

import android.content.Context
import android.content.Intent
import Z.*
import I3.b
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import app.books.ui.ClickHandler
import app.components.LectureCards
import app.lecture2.BaseLectureViewModel
import app.lecture2.LectureViewModel
import app.lecture2.LectureViewModel2
import app.lecture2.PlayerViewModel
import app.lecture2.PlaylistDetailViewModel
import app.lecture2.SearchViewModel
import app.main.MainScreens
import app.player.NavigationCallbacks
import app.screens.ClickAction
import app.screens.LectureClickAction
import app.screens.LectureClickAction2
import app.screens.LectureTab
import app.screens.PlayerCallbacks
import app.screens.SearchHistoryPage
import app.search.SearchPages
import app.ui.lambdas.MainActivityNavigationLambda
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.NotificationClick
import kotlinx.coroutines.CoroutineScope
import ui.compose.lambdas.LambdaAction

/**
 * Composable content shared by several screens; [kind] selects which content is rendered.
 */
@Suppress("UNCHECKED_CAST")
class LectureComposables(
    @JvmField val source: Any?,
    @JvmField val content: Any?,
    @JvmField val handler: Any?,
    @JvmField val state: Any?,
    @JvmField val action: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : ga.g_2 {

    /**
     * Builds a kind-4 instance: tabs go to source, the list state to content, the view model to
     * handler, the click function to state, the scope to action and the context to extra, matching
     * the reads in branch 4 of f.
     */
    constructor(
        tabs: Array<LectureTab>?,
        scope: CoroutineScope?,
        listState: LazyListState?,
        viewModel: PlayerViewModel?,
        onClick: Function1<*, *>?,
        context: Context?
    ) : this(tabs, listState, viewModel, onClick, scope, context, 4)

    /**
     * Builds a kind-6 instance; onSelectLast lands in content and onSelect in handler, and the
     * three item states fill state, action and extra in order, so page ordinal 0 reads
     * firstPageItems, ordinal 1 secondPageItems and ordinal 2 thirdPageItems.
     */
    constructor(
        pages: Array<SearchHistoryPage>?,
        onSelect: ga.a_2?,
        onSelectLast: ga.a_2?,
        firstPageItems: MutableState<*>?,
        secondPageItems: MutableState<*>?,
        thirdPageItems: MutableState<*>?
    ) : this(pages, onSelectLast, onSelect, firstPageItems, secondPageItems, thirdPageItems, 6)

    /**
     * p2 is read as the item or page index, p3 as the Composer and, in the card kinds, p4 as an
     * Int of change flags; p1 is never read. A field holding the wrong type fails with
     * ClassCastException at its cast.
     */
    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            // Kind 0 ignores the index and renders the main screen from the NavController in
            // source, the NotificationClick in content and the MainActivityNavigationLambda in
            // handler.
            0 -> {
                val composer = p3 as Composer
                val navController = source as NavController
                val onBack = NavigationAction(navController, 0)
                val onNavigate = NavigationAction(navController, 1)
                val callbacks = handler as MainActivityNavigationLambda?
                MainScreens.mainScreen(
                    navController, null, onBack, onNavigate, null,
                    content as NotificationClick?, callbacks, composer, 8
                )
                // The same BooleanRef in state is read here for its current element and also
                // passed whole to NotificationIntentEffect, together with the scope in action and
                // the Intent in extra; the element becomes the last argument of Z.e_2.g.
                val effectKey = (state as kotlin.jvm.internal.Ref.BooleanRef).element
                val scope = action as CoroutineScope?
                val intentRef = state as kotlin.jvm.internal.Ref.BooleanRef?
                val intent = extra as Intent?
                Z.e_2.g(composer, NotificationIntentEffect(navController, null, intent, intentRef, scope), effectKey)
                // Every branch, the else branch included, ends with this same T9.w_2.a as the
                // result of f.
                T9.w_2.a
            }
            // Kind 1 takes its lecture from the list inside the State in content; an index outside
            // that list throws IndexOutOfBoundsException.
            1 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                // If the bits of changed under 0x70 are zero, 32 or 16 is ORed in depending on
                // composer.e(index), then the result masked with 0x2d1 is compared with 144. For
                // example changed 128 with composer.e false gives 144, and 144 and 0x2d1 is 144,
                // so only composer.S() runs when composer.D() is true; changed 0 gives 16 or 32,
                // which never match.
                val changed = (p4 as Number).toInt()
                // Skip the item when its index is unchanged and the composer allows skipping
                if (((if ((changed and 0x70) == 0) changed or (if (composer.e(index)) 32 else 16) else changed) and 0x2d1) == 144
                    && composer.D()
                ) {
                    composer.S()
                } else {
                    // A null list entry passes this cast but then throws at lecture!! when the
                    // ClickAction is built.
                    val lecture = ((content as State<*>).value as List<*>)[index] as Lecture?
                    val onClick = handler as NavigationAction?
                    val viewModel = source as LectureViewModel2?
                    val firstState = state as MutableState<*>?
                    val secondState = action as MutableState<*>?
                    val clickHandler = ClickHandler(viewModel, lecture, onClick, firstState, secondState, 1)
                    // Both handler and extra are NavigationAction here: handler goes into the
                    // ClickHandler with the view model and both MutableStates, extra into a
                    // ClickAction with tag 0, and a null extra throws at onPlay!!.
                    val onPlay = extra as NavigationAction?
                    LectureCards.lectureCard(
                        null, viewModel, lecture, false, null, clickHandler,
                        ClickAction(onPlay!!, lecture!!, 0), null, composer, 576, 153
                    )
                }
                T9.w_2.a
            }
            // Kind 2 reads its lecture from the paging items in source through
            // pagingItems.b(index) rather than from a State list.
            2 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if (((if ((changed and 0x70) == 0) changed or (if (composer.e(index)) 32 else 16) else changed) and 0x2d1) == 144
                    && composer.D()
                ) {
                    composer.S()
                } else {
                    val pagingItems = source as I3.c_2
                    // A null result draws nothing for this index and f still returns normally; the
                    // same pagingItems object, with the index, is then handed to
                    // LectureClickAction as LazyPagingItems.
                    val lecture = pagingItems.b(index) as Lecture?
                    if (lecture != null) {
                        val viewModel = content as LectureViewModel?
                        val isLoading = (handler as State<*>).value as Boolean
                        // handler supplies the loading flag and state the lecture list given to
                        // the card; a null value in handler's State throws at the cast to Boolean.
                        val lectures = (state as State<*>).value as List<Lecture>?
                        val onAction = action as ga.e_2?
                        val clickAction = LectureClickAction(index, pagingItems as LazyPagingItems<Lecture>, onAction as (Lecture, List<Lecture>) -> Unit, lecture)
                        // Here extra is a ga.c_2 wrapped with tag 1; the 33344, 129 pair is shared
                        // by kinds 2, 3, 5 and the else branch, while kind 1 passes 576, 153.
                        val onPlay = extra as ga.c_2?
                        LectureCards.lectureCard(
                            null, viewModel, lecture, isLoading, lectures, clickAction,
                            ClickAction(onPlay!!, lecture!!, 1), null, composer, 33344, 129
                        )
                    }
                }
                T9.w_2.a
            }
            // Kind 3 takes its list from content and its PlaylistDetailViewModel from source, and
            // uses a LectureItemAction with tag 4 as the item click instead of a
            // LectureClickAction.
            3 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if (((if ((changed and 0x70) == 0) changed or (if (composer.e(index)) 32 else 16) else changed) and 0x2d1) == 144
                    && composer.D()
                ) {
                    composer.S()
                } else {
                    // A null list throws at lectures!!, and an index past its end throws before
                    // any card is built.
                    val lectures = (content as State<*>).value as List<*>?
                    val lecture = lectures!![index] as Lecture?
                    val isLoading = (handler as State<*>).value as Boolean
                    val otherLectures = (state as State<*>).value as List<Lecture>?
                    val onAction = action as ga.c_2?
                    val viewModel = source as PlaylistDetailViewModel?
                    val itemAction = LectureItemAction(viewModel, lecture, onAction, 4)
                    val onPlay = extra as ga.c_2?
                    LectureCards.lectureCard(
                        null, viewModel, lecture, isLoading, otherLectures, itemAction,
                        ClickAction(onPlay!!, lecture!!, 4), null, composer, 33344, 129
                    )
                }
                T9.w_2.a
            }
            // Kind 4 has no change-flag test and never reads p4; every call draws the tab content.
            4 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                // Only the tab's ordinal is used: 0 runs the else branch, 1 calls
                // com.bumptech.glide.d_2.f, and any other ordinal throws
                // NoWhenBranchMatchedException right after composer.q(false).
                val ordinal = (source as Array<LectureTab>)[index].ordinal
                val viewModel = handler as PlayerViewModel?
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.Y(1689065802)
                        composer.q(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composer.Y(822647295)
                    com.bumptech.glide.d_2.f(viewModel, composer, 8)
                    composer.q(false)
                } else {
                    composer.Y(821496668)
                    // viewModel!! throws on a null PlayerViewModel only for ordinal 0; ordinal 1
                    // passes it on without a check.
                    val callbacks = PlayerCallbacks(viewModel!!, 2)
                    val context = extra as Context?
                    val contextAction = LambdaAction(viewModel, context, 8)
                    val scope = action as CoroutineScope?
                    val onClick = state as Function1<*, *>?
                    com.google.common.util.concurrent.r_2.e(
                        scope, content as LazyListState?, viewModel, callbacks, onClick, contextAction, composer, 520
                    )
                    composer.q(false)
                }
                T9.w_2.a
            }
            // Kind 5 indexes the State list in content like kind 1, but that same State must also
            // be a MutableState<List<Lecture>> because it is passed to LectureClickAction2.
            5 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if (((if ((changed and 0x70) == 0) changed or (if (composer.e(index)) 32 else 16) else changed) and 0x2d1) == 144
                    && composer.D()
                ) {
                    composer.S()
                } else {
                    val lecturesState = content as State<*>
                    val lecture = (lecturesState.value as List<*>)[index] as Lecture?
                    val isLoading = (handler as State<*>).value as Boolean
                    val lectures = (state as State<*>).value as List<Lecture>?
                    val onAction = action as ga.e_2?
                    val mutableLectures = lecturesState as MutableState<*>
                    // A null entry at index throws at lecture!! here, before the play action is
                    // built.
                    val clickAction = LectureClickAction2(onAction as (Lecture, List<Lecture>) -> Unit, lecture!!, mutableLectures as MutableState<List<Lecture>>, 2)
                    val onPlay = extra as ga.c_2?
                    val playAction = ClickAction(onPlay!!, lecture!!, 9)
                    LectureCards.lectureCard(
                        null, source as SearchViewModel?, lecture, isLoading, lectures, clickAction,
                        playAction, null, composer, 33344, 129
                    )
                }
                T9.w_2.a
            }
            // Kind 6 picks one SearchHistoryPage by index and passes its items and the page to
            // SearchPages.pageList; each ordinal reads its items from a different field.
            6 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val pages = source as Array<SearchHistoryPage>
                val ordinal = pages[index].ordinal
                // Z.m_2.a is compared by identity with composer.N(); on a match, or when
                // composer.g returns true for the callback, a new NavigationCallbacks is built and
                // passed to composer.i0, otherwise the value from composer.N() is reused.
                val empty = Z.m_2.a
                val onSelect = handler as ga.a_2?
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.Y(530311821)
                            composer.q(false)
                            throw NoWhenBranchMatchedException()
                        }
                        // Ordinal 2 is the only page that uses content (onSelectLast) as its
                        // callback and extra for its items, wrapped with tag 3.
                        composer.Y(-739281690)
                        val items = (extra as State<*>).value as List<*>?
                        val page = pages[index]
                        composer.Y(530343866)
                        val onSelectLast = content as ga.a_2?
                        val changed = composer.g(onSelectLast)
                        var remembered: Any? = composer.N()
                        // Recreate the remembered click lambda when its callback changes
                        if (changed || remembered === empty) {
                            remembered = NavigationCallbacks(onSelectLast as () -> Unit, 3)
                            composer.i0(remembered)
                        }
                        val onItemClick = remembered as ga.c_2?
                        composer.q(false)
                        SearchPages.pageList(items, page, onItemClick, composer, 8)
                        composer.q(false)
                    } else {
                        // Ordinal 1 shares onSelect with ordinal 0 but reads its items from action
                        // and wraps the callback with tag 2.
                        composer.Y(-739722727)
                        val items = (action as State<*>).value as List<*>?
                        val page = pages[index]
                        composer.Y(530329701)
                        val changed = composer.g(onSelect)
                        var remembered: Any? = composer.N()
                        if (changed || remembered === empty) {
                            remembered = NavigationCallbacks(onSelect as () -> Unit, 2)
                            composer.i0(remembered)
                        }
                        val onItemClick = remembered as ga.c_2?
                        composer.q(false)
                        SearchPages.pageList(items, page, onItemClick, composer, 8)
                        composer.q(false)
                    }
                } else {
                    // Ordinal 0 reads its items from state and wraps onSelect with tag 1; the
                    // three pages differ only in these fields, tags and Y keys.
                    composer.Y(-740160292)
                    val items = (state as State<*>).value as List<*>?
                    val page = pages[index]
                    composer.Y(530315462)
                    val changed = composer.g(onSelect)
                    var remembered: Any? = composer.N()
                    if (changed || remembered === empty) {
                        remembered = NavigationCallbacks(onSelect as () -> Unit, 1)
                        composer.i0(remembered)
                    }
                    val onItemClick = remembered as ga.c_2?
                    composer.q(false)
                    SearchPages.pageList(items, page, onItemClick, composer, 8)
                    composer.q(false)
                }
                T9.w_2.a
            }
            else -> {
                // Every kind not matched above, 7 and negative values included, lands here: the
                // list is source itself rather than a State, and the view model comes from
                // content.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if (((if ((changed and 0x70) == 0) changed or (if (composer.e(index)) 32 else 16) else changed) and 0x2d1) == 144
                    && composer.D()
                ) {
                    composer.S()
                } else {
                    val lecture = (source as List<*>)[index] as Lecture?
                    val isLoading = (handler as State<*>).value as Boolean
                    val lectures = (state as State<*>).value as List<Lecture>?
                    val onAction = action as ga.c_2?
                    val clickAction = ClickAction(onAction!!, lecture!!, 10)
                    // action and extra are both ga.c_2 callbacks wrapped as ClickAction with tags
                    // 10 and 11; a null in either, or a null entry at index, throws at the !!.
                    val onPlay = extra as ga.c_2?
                    val playAction = ClickAction(onPlay!!, lecture!!, 11)
                    LectureCards.lectureCard(
                        null, content as BaseLectureViewModel?, lecture, isLoading, lectures, clickAction,
                        playAction, null, composer, 33344, 129
                    )
                }
                T9.w_2.a
            }
        }
    }
}
