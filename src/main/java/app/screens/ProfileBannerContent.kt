/*
 * Draws a snackbar from the given SnackbarData, giving V.p3_2.b the stored timeout and a color
 * picked by highlighted; only the low data-change bits of the flags are forwarded.
 */
package app.screens

import Z.D
import Z.S
import Z.g
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import t0.c
import t0.e

class ProfileBannerContent(
    val timeoutMillis: Long,
    val highlighted: Boolean,
) : (SnackbarData, Composer, Int) -> Any {
    override fun invoke(data: SnackbarData, composer: Composer, changed: Int): Any {
        // Record whether the snackbar data changed since the last composition
        val flags = if (changed and 0x0e == 0) {
            changed or if (composer.g(data)) 0x04 else 0x02
        } else {
            changed
        }

        // Example: changed 0x10 with composer.g(data) false gives flags 0x12, which still equals
        // 0x12 after masking with 0x5b, so the outcome then rests on composer.D(). Changed 0 with
        // g true gives 0x04, which always draws.
        if (flags and 0x5b == 0x12 && composer.D()) {
            composer.S()
        } else {
            val color = if (highlighted) {
                Color.e
            } else {
                Color.c
            }

            V.p3_2.b(
                data,
                null,
                false,
                null,
                timeoutMillis,
                color,
                0L,
                0L,
                0L,
                composer,
                flags and 0x0e,
                0x1ce,
            )
        }

        return Unit
    }
}
