/*
 * Emits composable content in one of two forms chosen by kind, with each invoke receiving a
 * Composer and a number of change flags. Kind 0 shows a filter heading whose click lambda is
 * remembered against selectedSegment, then a list whose content is FilterListContent. Kind 1
 * builds a node through composer calls, places a list from ContentBlock in it, and adds a cloud
 * icon whose alpha and remembered click depend on enabledState. It then passes PlayerListEffect
 * with the player service's stateFlow, and a remembered SignInEffect with the first visible item
 * index, to Z.e_2.g. The untyped fields are reinterpreted per kind, so context holds a Context in
 * kind 0 but a PlayerViewModel in kind 1.
 */
package app.screens

import Z.*
import android.content.Context
import com.melredex.bvks.R
import V.f
import V.j
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.screens.ContentBlock
import viewmodel.LectureFilterViewModel
import app.lecture2.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Composable screen content; [kind] 0 builds the filter list, any other
 * value builds the player list with its cloud icon and effects.
 */
class LectureScreenContent2 : Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    /**
     * Holds a Context in kind 0 and a PlayerViewModel in kind 1.
     */
    @JvmField val context: Any
    /**
     * Holds selectedSegment in kind 0 and lectureState in kind 1; the State type fits both.
     */
    @JvmField val state: State<*>
    /**
     * Holds a LectureFilterViewModel in kind 0 and enabledState in kind 1.
     */
    @JvmField val viewModel: Any
    /**
     * Holds initialLecturesModel in kind 0 and a LazyListState in kind 1.
     */
    @JvmField val listState: Any
    /**
     * Holds signInLiveData in kind 0 and a MutableIntState in kind 1.
     */
    @JvmField val signInState: State<*>
    /**
     * Holds the Function2 isUpdating in kind 0 and a CoroutineScope in kind 1.
     */
    @JvmField val callback: Any
    /**
     * Holds the Function1 onItemClick in kind 0 and effectState in kind 1.
     */
    @JvmField val scope: Any

    constructor(
        context: Context,
        selectedSegment: MutableState<*>,
        viewModel: LectureFilterViewModel,
        initialLecturesModel: MutableState<*>,
        signInLiveData: MutableState<*>,
        isUpdating: Function2<*, *, *>,
        onItemClick: Function1<*, *>,
    ) {
        kind = 0
        this.context = context
        state = selectedSegment
        this.viewModel = viewModel
        listState = initialLecturesModel
        signInState = signInLiveData
        callback = isUpdating
        scope = onItemClick
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                // With o2 = 2 the mask gives 2 and the skip path can apply; with o2 = 3 it gives
                // 3, so the else branch always runs.
                val composer = o as Composer
                // Skip when nothing changed and the composer allows skipping
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    val searchStr = (context as Context).getString(R.string.filter)
                    val modifier = m0.n_2.b
                    composer.Y(110677608)
                    val selectedSegment = state
                    // The lambda is rebuilt when composer.g(selectedSegment) is true or the slot
                    // from composer.N is Z.m_2.a; otherwise the stored one is reused.
                    val changed = composer.g(selectedSegment)
                    var remembered = composer.N()
                    if (changed || remembered === Z.m_2.a) {
                        remembered = StateUpdater(selectedSegment as MutableState<*>, 1)
                        composer.i0(remembered)
                    }
                    val onFilterClick = remembered as Function0<*>
                    // Each composer.Y call in this file is followed by composer.q(false) after its
                    // remember block, and these pairs must stay matched.
                    composer.q(false)
                    V.Z3.b(
                        searchStr,
                        androidx.compose.foundation.layout.d_2.t(
                            androidx.compose.foundation.layout.d_2.c(
                                1.0f,
                                androidx.datastore.preferences.protobuf.i0.S(modifier, onFilterClick)
                            ),
                            m0.b_2.e,
                            2
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(V.q4_2.a) as Typography).j,
                        composer, 0, 0, 65532
                    )
                    val horizontalAlignment = m0.b_2.K
                    val tempViewModel = viewModel as LectureFilterViewModel
                    val tempIsUpdating = callback as Function2<*, *, *>
                    val tempOnItemClick = scope as Function1<*, *>
                    // FilterListContent gets selector 1 and receives onItemClick before
                    // isUpdating, the reverse of the constructor order.
                    c4.a_2.c(
                        null, null, null, false, null, horizontalAlignment, null, false,
                        FilterListContent(
                            1,
                            selectedSegment as MutableState<*>,
                            listState as MutableState<*>,
                            signInState as MutableState<*>,
                            tempViewModel,
                            tempOnItemClick,
                            tempIsUpdating,
                        ),
                        composer, 196608, 223
                    )
                }
                return Unit
            }

            else -> {
                val composer = o as Composer
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    val modifier = m0.n_2.b
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(1.0f, modifier)
                    val measurePolicy = F.r_2.e(m0.b_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materializedModifier = m0.a_2.d(composer, fillModifier)
                    val nodeConstructor = L0.i_2.b
                    // If composer.a is not an Applier, Z.e_2.N() runs and a NullPointerException
                    // is thrown, so none of the node steps below run.
                    if (composer.a !is Applier<*>) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    // composer.O selects between m(nodeConstructor) and l0(), and the same flag
                    // also forces the key-hash write below.
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, L0.i_2.e, measurePolicy)
                    Z.e_2.c0(composer, L0.i_2.d, localMap)
                    val setCompositeKeyHash = L0.i_2.f
                    // The key hash is written when composer.O is set or the stored slot differs
                    // from composer.P.
                    if (composer.O || composer.N() != compositeKeyHash) {
                        o1.c_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Z.e_2.c0(composer, L0.i_2.c, materializedModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val listModifier = androidx.compose.foundation.layout.a_2.k(8, modifier)
                    val verticalArrangement = F.k.e
                    val lectureState = state as MutableState<*>
                    val playerViewModel = context as PlayerViewModel
                    // ContentBlock receives selector 7 and the MutableIntState held in
                    // signInState.
                    val listContent = ContentBlock(lectureState, signInState as MutableIntState, playerViewModel, 7)
                    c4.a_2.c(
                        listModifier, listState as LazyListState, null, false, verticalArrangement, null, null, false,
                        listContent, composer, 24582, 236
                    )
                    val vector = android.support.v4.media.session.b_2.C(R.drawable.ic_cloud, composer, 0)
                    val tempModifier = androidx.compose.foundation.layout.a_2.k(12, boxScope.a(modifier, m0.b_2.F))
                    val enabledState = viewModel as MutableState<*>
                    // When enabledState is true the alpha is 1.0, when false it is 0.5, and a
                    // non-Boolean value throws ClassCastException.
                    val alphaModifier = e4.G_2.j(if (enabledState.value as Boolean) 1.0f else 0.5f, tempModifier)
                    composer.Y(1624387478)
                    var remembered = composer.N()
                    val empty = Z.m_2.a
                    // Unlike the filter lambda, this one has no key and is built only when the
                    // slot is empty, so it keeps the enabledState captured first.
                    if (remembered === empty) {
                        remembered = SearchEffect(enabledState, 26)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.q(false)
                    V.Q0_2.a(
                        vector,
                        null,
                        androidx.compose.foundation.a_2.f(alphaModifier, false, null, onClick, 7),
                        (composer.l(V.d0_2.a) as ColorScheme).f,
                        composer, 56, 0
                    )
                    // This q(true) follows the icon, unlike the q(false) calls that close each
                    // remember block.
                    composer.q(true)
                    // stateFlow is the key passed with PlayerListEffect, which also receives the
                    // shared states, the scope and a trailing null.
                    val stateFlow = playerViewModel.service.stateFlow
                    Z.e_2.g(
                        composer,
                        PlayerListEffect(
                            callback as CoroutineScope,
                            playerViewModel,
                            state as MutableState<*>,
                            signInState as MutableIntState,
                            listState as LazyListState,
                            enabledState,
                            scope as MutableState<*>,
                            null,
                        ),
                        stateFlow
                    )
                    val lazyListState = listState as LazyListState
                    // The first visible index is read on each composition and passed with the
                    // effect, while SignInEffect is rebuilt only when composer.g(lazyListState) is
                    // true or the slot is empty.
                    val listStateValue = lazyListState.firstVisibleItemIndex
                    composer.Y(-363929870)
                    val listChanged = composer.g(lazyListState)
                    var rememberedEffect = composer.N()
                    if (listChanged || rememberedEffect === empty) {
                        rememberedEffect = SignInEffect(lazyListState, scope as MutableState<*>, enabledState, null)
                        composer.i0(rememberedEffect)
                    }
                    val effect = rememberedEffect as Function2<*, *, *>
                    composer.q(false)
                    Z.e_2.g(composer, effect, listStateValue)
                }
                return Unit
            }
        }
    }

    constructor(
        playerViewModel: PlayerViewModel,
        lazyListState: LazyListState,
        lectureState: MutableState<*>,
        listContentState: MutableIntState,
        enabledState: MutableState<*>,
        coroutineScope: CoroutineScope,
        effectState: MutableState<*>,
    ) {
        // Kind 1 places its arguments in fields named for kind 0's use; for example,
        // coroutineScope goes into callback and effectState into scope.
        kind = 1
        context = playerViewModel
        listState = lazyListState
        state = lectureState
        signInState = listContentState
        viewModel = enabledState
        callback = coroutineScope
        scope = effectState
    }
}
