/*
 * Holds a case number and six untyped argument slots; invoke casts the slots back to the types its
 * case needs and emits that case's composable content. The private primary constructor is wrapped
 * by three typed constructors that fix cases 1, 3 and 5, and by a general one that accepts any
 * case. Each constructor maps its parameters into the generic slots, often into slots whose names
 * do not match what they hold. invoke takes the composer and a changed-flags value, branches on
 * caseIndex and returns Unit. A slot holding the wrong type for the chosen case fails only at
 * composition, with a ClassCastException at its cast.
 */
package app.screens

import V.o4_2
import androidx.compose.material3.Typography
import V.q4_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import app.actions.IconClickAction
import app.actions.IconContent
import app.common.TabRowContent
import app.common.TopBarActions
import app.lecture2.FragmentViewModel
import app.lecture2.ListViewModel
import app.lecture2.PagedListViewModel
import app.lecture2.ScreenViewModel
import app.lecture2.SectionViewModel
import app.lecturebar.LectureBar
import app.navigation.NavigationIconContent
import app.player.ItemsClickAction
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.CoroutineScope

// Composable content shared by several screens; caseIndex selects which content is emitted.
class ScreenContentLambda2 private constructor(
    val caseIndex: Int,
    val activityState: Any?,
    val pageState: Any?,
    val sessionState: Any?,
    val onAction: Any?,
    val onDismiss: Any?,
    val lectureState: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Case 1, the section list. Each parameter lands in the slot of the same name, and case 1 in
     * invoke reads them back that way.
     */
    constructor(
        activityState: MutableState,
        pageState: SectionViewModel,
        sessionState: MutableState,
        onAction: MutableState,
        onDismiss: (Any?, Any?) -> Any?,
        lectureState: (Any?) -> Any?
    ) : this(1, activityState, pageState, sessionState, onAction, onDismiss, lectureState)

    /**
     * Case 3, a column with an optional lecture bar and a tab row. The slots are reused: the view
     * model goes into onAction, navController into pageState, pagerState into sessionState, tabs
     * into onDismiss and scope into lectureState. Case 3 casts them back in exactly that layout.
     */
    constructor(
        viewModel: FragmentViewModel,
        activityState: MutableState,
        navController: NavController,
        pagerState: PagerState,
        tabs: Array<TabItem>,
        scope: CoroutineScope
    ) : this(3, activityState, navController, pagerState, viewModel, tabs, scope)

    /**
     * General entry, and the only way to build cases 0, 2 and 4 or any value above 5. Parameters
     * are stored unchanged in their named slots, but the order differs from the primary
     * constructor and caseIndex comes last. What each slot must hold is fixed by the casts in the
     * selected case below.
     */
    constructor(
        onAction: Any?,
        pageState: Any?,
        activityState: Any?,
        sessionState: Any?,
        onDismiss: Any?,
        lectureState: Any?,
        caseIndex: Int
    ) : this(caseIndex, activityState, pageState, sessionState, onAction, onDismiss, lectureState)

    /**
     * Case 5 stores the list in the onAction slot and reads it back from there as a List.
     */
    constructor(
        list: List<*>,
        pageState: ListViewModel,
        activityState: MutableState,
        sessionState: MutableState,
        lectureState: (Any?) -> Any?,
        onDismiss: (Any?) -> Any?
    ) : this(5, activityState, pageState, sessionState, list, onDismiss, lectureState)

    /**
     * The casts to generic and function types check only the raw class, so a wrong element or
     * parameter type surfaces later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        val modifier = m0.n_2.b
        val composer = composerObject as Composer
        // changed must be a Number. Each case tests (changedFlags and 0xb) == 2 together with
        // composer.D(), and only bits 0, 1 and 3 count. For example, flags 2 and 6 both pass that
        // test, while 3 fails.
        val changedFlags = (changed as Number).toInt()
        when (caseIndex) {
            0 -> {
                // nothing to recompose: skip the group
                if ((changedFlags and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    val text = com.bumptech.glide.d_2.P(2131886718, composer)
                    // Case 0 takes its items from onAction. ItemsClickAction(items, 6) is combined
                    // with the modifier through i0.S for the first V.Z3.b call.
                    val items = onAction as I3.c_2
                    V.Z3.b(
                        text,
                        androidx.compose.foundation.layout.d_2.t(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.d_2.c(
                                    1.0f,
                                    androidx.datastore.preferences.protobuf.i0.S(modifier, ItemsClickAction(items, 6))
                                ),
                                10.0f, 0.0f, 2
                            ),
                            m0.b_2.e, 2
                        ),
                        0L, 0L, null, null, null, 0L, null, f1.i_2(3), 0L, 0, false, 0, 0,
                        null, (composer.l(q4_2.a) as Typography).j, composer, 0, 0, 65020
                    )
                    // When items.c() returns 0, only the text above is emitted. Any other value,
                    // negative included, also emits ListItemsContent with the view model, states
                    // and callbacks from the remaining slots.
                    if (items.c() != 0) {
                        val fullWidth = androidx.compose.foundation.layout.d_2.c(1.0f, modifier)
                        val alignment = m0.b_2.K
                        c4.a_2.c(
                            fullWidth, null, null, false, null, alignment, null, false,
                            ListItemsContent(
                                items,
                                pageState as PagedListViewModel,
                                activityState as MutableState,
                                sessionState as MutableState,
                                onDismiss as (Any?, Any?) -> Any?,
                                lectureState as (Any?) -> Any?
                            ),
                            composer, 196614, 222
                        )
                    }
                }
            }
            1 -> {
                if ((changedFlags and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    val text = com.bumptech.glide.d_2.P(2131886252, composer)
                    composer.Y(2097175132)
                    val state = activityState as State
                    val stateChanged = composer.g(state)
                    var remembered = composer.N()
                    // The object from composer.N() is reused unless composer.g(state) is true or
                    // it equals Z.m_2.a. Only then is a new StateClickAction(state, 0) built and
                    // handed to composer.i0.
                    if (stateChanged || remembered === Z.m_2.a) {
                        remembered = StateClickAction(state as MutableState, 0)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer.q(false)
                    V.Z3.b(
                        text,
                        androidx.compose.foundation.layout.d_2.t(
                            androidx.compose.foundation.layout.d_2.c(
                                1.0f,
                                androidx.datastore.preferences.protobuf.i0.S(modifier, onClick)
                            ),
                            m0.b_2.e, 2
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(q4_2.a) as Typography).j, composer, 0, 0, 65532
                    )
                    // Unlike case 0, the list section here is emitted unconditionally, after the
                    // clickable text.
                    val fullWidth = androidx.compose.foundation.layout.d_2.c(1.0f, modifier)
                    val alignment = m0.b_2.K
                    c4.a_2.c(
                        fullWidth, null, null, false, null, alignment, null, false,
                        ListSectionContent(
                            0,
                            state as MutableState,
                            sessionState as MutableState,
                            onAction as MutableState,
                            pageState as SectionViewModel,
                            lectureState as (Any?) -> Any?,
                            onDismiss as (Any?, Any?) -> Any?
                        ),
                        composer, 196614, 222
                    )
                }
            }
            2 -> {
                if ((changedFlags and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // Case 2 layout: scope in onAction, SnackbarHostState in pageState, two
                    // strings in activityState and sessionState, a MutableState in onDismiss and a
                    // TooltipState in lectureState.
                    val scope = onAction as CoroutineScope
                    val hostState = pageState as SnackbarHostState
                    val first = activityState as String
                    val second = sessionState as String
                    val state = onDismiss as MutableState
                    // The same MutableState goes to both the click action and IconContent, so both
                    // work on one shared value.
                    val onClick = IconClickAction(scope, hostState, first, second, state)
                    val iconState = lectureState as TooltipState
                    V.a1_2.h(
                        onClick, null, false, null, null,
                        h0.b_2.c(-778493470, IconContent(iconState, state, 2), composer), composer,
                        196608, 30
                    )
                }
            }
            3 -> {
                if ((changedFlags and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // column node: measure policy, composition locals, key hash and modifier
                    val measurePolicy = F.x_2.a(F.k.c, m0.b_2.J, composer, 0)
                    val compoundKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = m0.a_2.d(composer, modifier)
                    val nodeFactory = L0.i_2.b
                    if (composer.a !is Applier) {
                        Z.e_2.N()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, L0.i_2.e, measurePolicy)
                    Z.e_2.c0(composer, L0.i_2.d, localMap)
                    val setKeyHash = L0.i_2.f
                    if (composer.O || composer.N() != compoundKeyHash) {
                        o1.c_2.o(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    Z.e_2.c0(composer, L0.i_2.c, materialized)
                    // The assignment needs FragmentViewModel to be a ScreenViewModel. Only
                    // playback.currentLecture is read here before the view model is passed on to
                    // LectureBar.show.
                    val viewModel: ScreenViewModel = onAction as FragmentViewModel
                    val lectureValue = B6.b_2.i(viewModel.playback.currentLecture, composer)
                    composer.Y(-731271298)
                    // The bar needs both a lecture and a true boolean in activityState. A null
                    // lecture short-circuits before activityState is read. The Y call above and
                    // the q(false) below run in either outcome.
                    if ((lectureValue.getValue() as Lecture?) != null && (activityState as State).getValue() as Boolean) {
                        val value = lectureValue.getValue() as Lecture?
                        LectureBar.show(value!!, pageState as NavController, viewModel, composer, 584)
                    }
                    composer.q(false)
                    val dividerModifier = androidx.compose.foundation.layout.d_2.f(1.0f, modifier)
                    val colorSchemeLocal = V.d0_2.a
                    V.a1_2.g(dividerModifier, 0.0f, (composer.l(colorSchemeLocal) as ColorScheme).G, composer, 6, 2)
                    val containerColor = (composer.l(colorSchemeLocal) as ColorScheme).n
                    val pagerState = sessionState as PagerState
                    // The selected index is re-read from pagerState.currentPage on every pass, so
                    // a page change in the pager shows up as the selected tab.
                    val selectedTab = pagerState.currentPage
                    val scope = lectureState as CoroutineScope
                    val tabs = onDismiss as Array<TabItem>
                    V.J3_2.a(
                        selectedTab, null, containerColor, 0L, null, null,
                        h0.b_2.c(-134458258, TabRowContent(tabs, pagerState, scope, 6), composer), composer,
                        1572864, 58
                    )
                    composer.q(true)
                }
            }
            4 -> {
                if ((changedFlags and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // The top bar colours come from o4_2.b, fed with Color.h or Color.i depending
                    // on U9.G_2.A(composer).
                    val colors = o4_2.b(if (U9.G_2.A(composer)) Color.h else Color.i, composer)
                    val title = TopBarLambdas.title
                    // Case 4 layout: a TopBarNavigation in onAction, a back callback in pageState,
                    // and four MutableStates in activityState, sessionState, onDismiss and
                    // lectureState. They reach TopBarActions in that order.
                    val navigation = onAction as TopBarNavigation
                    val onBack = pageState as () -> Any?
                    val navigationIcon = h0.b_2.c(234293645, NavigationIconContent(navigation, onBack, 3), composer)
                    V.x_2.c(
                        title, null, navigationIcon,
                        h0.b_2.c(
                            1038633462,
                            TopBarActions(
                                activityState as MutableState,
                                sessionState as MutableState,
                                onDismiss as MutableState,
                                lectureState as MutableState,
                                6
                            ),
                            composer
                        ),
                        0.0f, null, colors, composer, 3462, 178
                    )
                }
            }
            5 -> {
                if ((changedFlags and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // The Y call and the q(false) after the if run whether the list is empty or
                    // not.
                    composer.Y(1118224359)
                    val list = onAction as List<*>
                    // An empty list gets the text with ListClickAction(3, list) and then
                    // ListItemsContent as well. A non-empty list gets only ListItemsContent.
                    if (list.isEmpty()) {
                        V.Z3.b(
                            com.bumptech.glide.d_2.P(2131886252, composer),
                            androidx.compose.foundation.layout.d_2.t(
                                androidx.compose.foundation.layout.d_2.c(
                                    1.0f,
                                    androidx.datastore.preferences.protobuf.i0.S(modifier, ListClickAction(3, list))
                                ),
                                m0.b_2.e, 2
                            ),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.l(q4_2.a) as Typography).j, composer, 0, 0, 65532
                        )
                    }
                    composer.q(false)
                    val alignment = m0.b_2.K
                    // Unlike cases 0 and 1, null is passed first instead of a full-width modifier,
                    // and the trailing ints are 196608 and 223.
                    c4.a_2.c(
                        null, null, null, false, null, alignment, null, false,
                        ListItemsContent(
                            list,
                            pageState as ListViewModel,
                            activityState as MutableState,
                            sessionState as MutableState,
                            lectureState as (Any?) -> Any?,
                            onDismiss as (Any?) -> Any?
                        ),
                        composer, 196608, 223
                    )
                }
            }
            else -> {
                if ((changedFlags and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // The default case for any index not matched above emits one styled, clickable
                    // text. Its colour is a fixed long literal rather than a ColorScheme lookup.
                    val text = com.bumptech.glide.d_2.P(2131886351, composer)
                    val fontWeight = FontWeight.f
                    val color = t0.M_2.d(4283930879L)
                    val decoration = f1.j_2.c
                    val padded = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 4.0f, 0.0f, 11)
                    // This layout differs from case 2 even though it holds similar values. The
                    // host state comes from activityState, the MutableState from pageState, and
                    // the three strings from sessionState, onDismiss and lectureState. A caller of
                    // the general constructor must fill the slots to match.
                    val first = sessionState as String
                    val scope = onAction as CoroutineScope
                    val state = pageState as MutableState
                    val hostState = activityState as SnackbarHostState
                    val second = onDismiss as String
                    val third = lectureState as String
                    V.Z3.b(
                        text,
                        androidx.compose.foundation.a_2.f(
                            padded, false, null, TextClickAction(scope, state, hostState, first, second, third), 7
                        ),
                        color, 0L, null, fontWeight, null, 0L, decoration, null, 0L, 0, false, 0, 0, null, null,
                        composer, 100860288, 0, 130776
                    )
                }
            }
        }
        // Unit is returned in every case, including when the S() branch runs.
        return Unit
    }
}
