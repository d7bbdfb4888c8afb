/*
 * Supplies the text content of a dialog's two buttons. Variant 0 draws the system cancel label,
 * and any other variant draws the add label with a modifier. Both use the same Typography style
 * read from the composition. The companion holds one ready instance per variant.
 */
package app.dialog

import A.s_2
import T9.w_2
import V.Z3
import androidx.compose.material3.Typography
import V.q4_2
import Z.*
import V.j
import androidx.compose.runtime.Composer
import com.melredex.bvks.R
import ga.f_2

class ElevatedButtonContent(val variant: Int) : f_2 {

    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        // p2 is the Composer and p3 a flags number. p1 is never read.
        val i = (p3 as Number).toInt()
        // Skip recomposition when nothing changed.
        if ((i and 0x51) == 16 && composer.D()) {
            composer.S()
        } else {
            when (variant) {
                0 -> {
                    Z3.b(
                        com.bumptech.glide.d_2.P(android.R.string.cancel, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(q4_2.a) as Typography).j,
                        composer,
                        0,
                        0,
                        65534
                    )
                }

                else -> {
                    // Only this variant passes a modifier, built from m0.n_2.b and s_2(0, 8). The
                    // cancel text passes null in that position.
                    val modifier = androidx.compose.foundation.a_2.d(
                        m0.n_2.b,
                        s_2(0, 8)
                    )
                    Z3.b(
                        com.bumptech.glide.d_2.P(R.string.add, composer),
                        modifier,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(q4_2.a) as Typography).j,
                        composer,
                        0,
                        0,
                        65532
                    )
                }
            }
        }
        return w_2.a
    }

    /**
     * Both instances hold nothing but their variant, so callers can reuse them instead of creating
     * new ones.
     */
    companion object {
        @JvmField
        val cancelButton = ElevatedButtonContent(0)

        @JvmField
        val confirmButton = ElevatedButtonContent(1)
    }
}
