/*
 * A composable content lambda whose layout is fixed by the constructor that built it. The card
 * layout nests a box (thumbnail and playing indicator) and a row (title and menu) inside a column.
 * The list layout sizes a lazy list to the scaffold padding. The refresh layout saves preferences
 * and hosts the refresh body in one column. All three constructors fill the same seven generic
 * fields in different orders, and invoke casts them back per mode, so a field's meaning depends on
 * which constructor ran. invoke emits layout nodes directly through the Composer, and every node
 * it starts must be closed with endNode in reverse order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.lecture.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import J0.f
import V.o
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import t0.e
import t0.h
import t0.i
import app.common.MapEffect
import app.lecture.menu.LectureMenu
import app.lecture2.BaseLectureViewModel
import app.lecture2.LectureListViewModel
import app.lecture2.LectureViewModel
import app.player.PlaybackStatus
import app.screens.LectureListContent
import app.screens.PreferenceSaver
import app.screens.RefreshContentLambda
import app.util2.IsWideScreen
import com.melredex.bvks.model.Lecture
import java.util.HashMap

// Mode 0: lecture card content, mode 1: scaffold list content, mode 2: pull-to-refresh content.
class LectureContentLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Set once by the constructor (0, 1 or 2). invoke treats any value other than 0 and 1 the same
     * as 2.
     */
    val mode: Int
    /**
     * Holds the Lecture in mode 0, the LazyListState in mode 1 and the controller in mode 2.
     */
    val target: Any?
    val state: State<*>
    /**
     * Holds the currentMediaItem state in mode 0, the list view model in mode 1 and the first
     * state in mode 2.
     */
    val extra: Any?
    val model: Any?
    val toggle: Any?
    val action: Any?
    val callback: Function<*>

    /**
     * Mode 0 wiring: playerState and currentMediaItem feed the playing indicator, and infoDialog
     * goes to toggle so the menu's info callback can set it. The view model and the
     * add-to-playlist and delete callbacks are handed to LectureMenu.
     */
    constructor(
        lecture: Lecture,
        playerState: MutableState<*>,
        currentMediaItem: MutableState<*>,
        viewModel: BaseLectureViewModel,
        addToPlaylistClick: Function0<*>,
        onDelete: Function0<*>,
        infoDialog: MutableState<*>
    ) {
        mode = 0
        target = lecture
        state = playerState
        extra = currentMediaItem
        model = viewModel
        action = addToPlaylistClick
        callback = onDelete
        toggle = infoDialog
    }

    /**
     * Mode 1 wiring: every argument except listState is forwarded to LectureListContent in its
     * constructor order, and listState goes to target for the list call.
     */
    constructor(
        listState: LazyListState,
        firstState: MutableState<*>,
        listViewModel: LectureListViewModel,
        firstAction: ItemActionLambda,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        secondAction: ItemActionLambda
    ) {
        mode = 1
        target = listState
        state = firstState
        extra = listViewModel
        model = firstAction
        toggle = secondState
        action = thirdState
        callback = secondAction
    }

    /**
     * Mode 2 fills the fields in a different order: the view model goes to model and the
     * controller to target. The value of preferencesState must be a HashMap, because invoke casts
     * it to one.
     */
    constructor(
        preferencesState: MutableState<*>,
        viewModel: LectureViewModel,
        controller: I3.c_2,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        onEvent: Function2<*, *, *>,
        onResult: Function1<*, *>
    ) {
        mode = 2
        state = preferencesState
        model = viewModel
        target = controller
        extra = firstState
        action = secondState
        callback = onEvent
        toggle = onResult
    }

    /**
     * p1 is the receiver (ColumnScope, PaddingValues or BoxScope, by mode), p2 the Composer and p3
     * the changed bitmask. A caller passing other types gets a ClassCastException from the casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the masked flags equal 16 and the composer allows
                // skipping. For example, changed = 16 gives 16 and 0x51 = 16, so nothing is
                // emitted and the earlier output stays. With changed = 17 the result is 17, so the
                // body runs.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // Column node
                    val columnPolicy = F.x_2.a(F.k.c, m0.b_2.J, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = m0.a_2.d(composer, modifier)
                    val factory = L0.i_2.b
                    // The applier check is computed once and reused for all three nodes in this
                    // branch, and Z.e_2.N is called before each node whenever it fails.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        Z.e_2.N()
                    }
                    // Each node follows the same steps: start a reusable node, create it while
                    // inserting or reuse the existing one otherwise, then set the measure policy,
                    // locals, key hash and modifier in that order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = L0.i_2.e
                    Z.e_2.c0(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = L0.i_2.d
                    Z.e_2.c0(composer, setLocals, columnLocals)
                    val setKeyHash = L0.i_2.f
                    Z.e_2.c0(composer, setKeyHash, columnKeyHash)
                    val setModifier = L0.i_2.c
                    Z.e_2.c0(composer, setModifier, columnModifier)
                    // Box node holding the thumbnail and the playing indicator
                    val boxPolicy = F.r_2.e(m0.b_2.a, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = m0.a_2.d(composer, modifier)
                    if (!hasApplier) {
                        Z.e_2.N()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Z.e_2.c0(composer, setMeasurePolicy, boxPolicy)
                    Z.e_2.c0(composer, setLocals, boxLocals)
                    Z.e_2.c0(composer, setKeyHash, boxKeyHash)
                    Z.e_2.c0(composer, setModifier, boxModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val lecture = target as Lecture
                    val thumbnailUrl = lecture.thumbnailUrl
                    val thumbnailSize = Modifier.width(160.dp).height(100.dp)
                    val smallPadding = 2.dp
                    val paddedThumbnail = thumbnailSize.padding(smallPadding)
                    val mediumPadding = 4.dp
                    // Passes the lecture's thumbnailUrl and a 160 by 100 dp modifier, inset by 2
                    // dp and further wrapped by f4.x_2.p with a 4 dp M.e_2 value, to ia.a_2.d.
                    ia.a_2.d(
                        thumbnailUrl,
                        f4.x_2.p(paddedThumbnail, M.e_2.a(mediumPadding)),
                        null,
                        ContentScale.f,
                        0.0f,
                        null,
                        null,
                        t4.r_2(2131230916),
                        null,
                        null,
                        composer,
                        24624,
                        0,
                        1768
                    )
                    val indicatorSize = Modifier.size(30.dp, 24.dp)
                    val playerState = state as MutableState<PlaybackStatus>
                    val currentMediaItem = extra as MutableState<Lecture?>
                    // The indicator modifier is given an IsPlayingLambda with index 0, so the
                    // playing check runs whenever that lambda is invoked rather than once here.
                    // The modifier is then aligned inside the box. The two casts above assume the
                    // mode 0 constructor stored states of these types.
                    val indicatorModifier = with(boxScope) {
                        androidx.datastore.preferences.protobuf.i0.S(
                            indicatorSize,
                            IsPlayingLambda(lecture, playerState, currentMediaItem, 0)
                        ).align(m0.b_2.F)
                    }
                    f4.x_2.a(
                        indicatorModifier.padding(end = mediumPadding),
                        0.0f,
                        0.0f,
                        Color.e,
                        false,
                        composer,
                        3072,
                        22
                    )
                    // Closes the box node, while the column stays open until the row is finished.
                    composer.endNode()
                    // Row node holding the title and the menu
                    val rowModifier = Modifier.fillMaxWidth(1.0f).padding(smallPadding)
                    val rowPolicy = F.a0_2.a(F.k.a, m0.b_2.G, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val materializedRowModifier = m0.a_2.d(composer, rowModifier)
                    if (!hasApplier) {
                        Z.e_2.N()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Z.e_2.c0(composer, setMeasurePolicy, rowPolicy)
                    Z.e_2.c0(composer, setLocals, rowLocals)
                    Z.e_2.c0(composer, setKeyHash, rowKeyHash)
                    Z.e_2.c0(composer, setModifier, materializedRowModifier)
                    val name = lecture.name
                    val titleStyle = (composer.consume(V.q4_2.a) as Typography).o
                    val titleModifier = Modifier.padding(smallPadding).fillMaxWidth(1.0f)
                    // This check always passes for the literal 1.0, and the Float.MAX_VALUE cap
                    // leaves the weight at 1.0. With fill set to false, the title may use up to
                    // the row width left beside the 16 dp menu.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
                    }
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    V.Z3.b(
                        name,
                        with(androidx.compose.foundation.layout.b_2.rowScope) { titleModifier.weight(weight, false) },
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        f1.i_2(5),
                        0L,
                        2,
                        false,
                        2,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        3120,
                        54780
                    )
                    val menuModifier = Modifier.height(18.dp).width(16.dp)
                    // This replace group holds one remembered slot. On first composition the slot
                    // is Composer.Empty, so FlagSetterLambda(toggle, 1) is created and stored.
                    // Later recompositions reuse that same instance, so LectureMenu keeps getting
                    // one stable callback that sets the info state to true.
                    composer.startReplaceGroup(444205479)
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = FlagSetterLambda(toggle as MutableState<Any?>, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val showInfo = remembered as Function0<*>
                    composer.endReplaceGroup()
                    LectureMenu(
                        menuModifier,
                        model as BaseLectureViewModel,
                        lecture,
                        action as Function0<*>,
                        callback as Function0<*>,
                        showInfo,
                        composer,
                        197190,
                        0
                    )
                    // The two endNode calls close the row and then the outer column, the two nodes
                    // still open at this point.
                    composer.endNode()
                    composer.endNode()
                }
            }
            1 -> {
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 0xe are 0, the caller has not said whether contentPadding changed, so
                // the composer is asked: it adds 4 if the padding changed and 2 if not. For
                // example, changed = 16 with unchanged padding gives dirty = 18.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(contentPadding)) 4 else 2)
                } else {
                    changed
                }
                // dirty = 18 masks to 18, so the body is skipped if skipping is allowed. dirty =
                // 20 (padding changed) masks to 16, so the list is rebuilt.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The list fills the space inside the scaffold padding, and its background is
                    // Color.h on wide screens and Color.i otherwise.
                    val listModifier = Modifier.padding(contentPadding)
                        .fillMaxSize(1.0f)
                        .background(if (IsWideScreen.check(composer)) Color.h else Color.i, t0.M_2.a)
                    val horizontalAlignment = m0.b_2.K
                    val firstState = state as MutableState<*>
                    val firstAction = model as ItemActionLambda
                    val secondAction = callback as ItemActionLambda
                    val listViewModel = extra as LectureListViewModel
                    val secondState = toggle as MutableState<*>
                    val thirdState = action as MutableState<*>
                    // The content built here is passed, together with the LazyListState held in
                    // target, to c4.a_2.c.
                    val content = LectureListContent(
                        firstState,
                        listViewModel,
                        firstAction,
                        secondState,
                        thirdState,
                        secondAction
                    )
                    c4.a_2.c(
                        listModifier,
                        target as LazyListState,
                        null,
                        false,
                        null,
                        horizontalAlignment,
                        null,
                        false,
                        content,
                        composer,
                        196608,
                        220
                    )
                }
            }
            else -> {
                // This branch serves mode 2 and any other mode value, and it builds a single
                // column node.
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // Column node
                    val columnPolicy = F.x_2.a(F.k.c, m0.b_2.J, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = m0.a_2.d(composer, modifier)
                    val factory = L0.i_2.b
                    if (composer.applier !is Applier<*>) {
                        Z.e_2.N()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Z.e_2.c0(composer, L0.i_2.e, columnPolicy)
                    Z.e_2.c0(composer, L0.i_2.d, columnLocals)
                    val setKeyHash = L0.i_2.f
                    Z.e_2.c0(composer, setKeyHash, columnKeyHash)
                    Z.e_2.c0(composer, L0.i_2.c, columnModifier)
                    // The cast assumes the preferences state holds a HashMap. MapEffect receives
                    // that map and a PreferenceSaver bound to the view model on every run of this
                    // branch.
                    val preferences = state.value as HashMap<*, *>
                    val lectureViewModel = model as LectureViewModel
                    MapEffect(preferences, PreferenceSaver(lectureViewModel, 0), composer, 8)
                    val backgroundColor = if (IsWideScreen.check(composer)) Color.h else Color.i
                    val firstState = extra as MutableState<*>
                    val secondState = action as MutableState<*>
                    val controller = target as I3.c_2
                    val onEvent = callback as Function2<*, *, *>
                    val onResult = toggle as Function1<*, *>
                    // The refresh body is a RefreshContentLambda wrapped by h0.b_2.c with key
                    // 999079614, carrying the controller, the view model, both states and both
                    // callbacks. The background uses the same wide-screen color choice as mode 1.
                    V.v3_2.a(
                        null,
                        null,
                        backgroundColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        h0.b_2.c(
                            999079614,
                            RefreshContentLambda(controller, lectureViewModel, firstState, secondState, onEvent, onResult, 0),
                            composer
                        ),
                        composer,
                        12582912,
                        123
                    )
                    // Only one node was started in this branch, so a single endNode closes it.
                    composer.endNode()
                }
            }
        }
    }

}
