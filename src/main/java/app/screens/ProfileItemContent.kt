/*
 * A composable lambda with two setups, chosen by constructor. With paging items, it shows one of
 * two string resources, picked by comparing the items' state with H3.I_2.b. That text is styled
 * from the theme typography and placed with a modifier combined with a remembered predicate over
 * enabled. With a click handler, it shows a navigation icon button, but only while enabled is
 * true.
 */
package app.screens

import H3.a
import I3.d
import V.j
import Z.D
import Z.N
import Z.S
import Z.Y
import Z.h
import Z.i0
import Z.l
import Z.q
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import components.TopBarIconContents

class ProfileItemContent : (Any, Composer, Int) -> Any {
    /**
     * Set to 0 by the paging-items constructor and to 1 by the click constructor; it also tells
     * invoke which type source holds.
     */
    val stateIndex: Int
    val source: Any
    val enabled: Boolean

    constructor(pagingItems: I3.c_2, enabled: Boolean) {
        stateIndex = 0
        source = pagingItems
        this.enabled = enabled
    }

    constructor(enabled: Boolean, onClick: () -> Unit) {
        stateIndex = 1
        this.enabled = enabled
        source = onClick
    }

    override fun invoke(scope: Any, composer: Composer, changed: Int): Any {
        if (stateIndex == 0) {
            if (changed and 0x51 == 0x10 && composer.D()) {
                composer.S()
            } else {
                // The text is resolved each time this branch runs, so a change in the items' state
                // switches between the two strings.
                val text = com.bumptech.glide.d_2.P(
                    if ((source as I3.c_2).d().a == H3.I_2.b) {
                        2131886504
                    } else {
                        2131886252
                    },
                    composer,
                )
                val modifier = androidx.compose.foundation.layout.d_2.u(
                    androidx.compose.foundation.layout.d_2.s(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.c(1.0f, m0.n_2.b),
                            0.0f,
                            70f,
                            0.0f,
                            0.0f,
                            13,
                        ),
                        m0.b_2.H,
                        2,
                    ),
                    m0.b_2.K,
                    2,
                )

                // Remember the visibility predicate, recreating it only when the flag changes
                composer.Y(-1050145961)
                val enabled = this.enabled
                val enabledChanged = composer.h(enabled)
                var cached = composer.N()
                // composer.i0 stores a new lambda when composer.h reports a change in enabled or
                // when composer.N returns Z.m_2.a; otherwise the stored lambda is reused.
                if (enabledChanged || cached === Z.m_2.a) {
                    cached = { enabled }
                    composer.i0(cached)
                }
                // The predicate captures the enabled value read just above, so it reflects this
                // item's flag at the time it was built.
                val visibility = cached as () -> Boolean
                composer.q(false)

                V.Z3.b(
                    text,
                    androidx.datastore.preferences.protobuf.i0.S(modifier, visibility),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composer.l(V.q4_2.a) as Typography).j,
                    composer,
                    0,
                    0,
                    65532,
                )
            }
        } else {
            if (changed and 0x51 == 0x10 && composer.D()) {
                composer.S()
            } else if (enabled) {
                val icon = TopBarIconContents.navigationIcon
                V.a1_2.h(source as () -> Unit, null, false, null, null, icon, composer, 196608, 30)
            }
        }

        return Unit
    }
}
