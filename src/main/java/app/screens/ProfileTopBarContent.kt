/*
 * Top bar content in two modes, both reading the BaseViewModel from a shared reference. Mode 0
 * passes it, with refreshSignal.b(), to MainTopAppBarContent. Any other mode logs the itemsByKey
 * map size and draws one icon through I6.g_2.b, with its image picked by whether items() is empty
 * and its tint by U9.G_2.A. It then calls com.bumptech.glide.c_2.d while refreshSignal.b() is
 * true.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.screens

import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.Log
import androidx.compose.material3.ExperimentalMaterial3Api
import J0.b
import V.b
import Z.D
import Z.S
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import t0.b
import t0.e
import viewmodel.items
import viewmodel.itemsByKey
import topbar.MainTopAppBarKt
import viewmodel.BaseViewModel

class ProfileTopBarContent(
    val baseViewModelRef: kotlin.jvm.internal.Ref.ObjectRef<BaseViewModel>,
    val refreshSignal: TooltipState,
    val mode: Int,
) : (Composer, Int) -> Any {
    override fun invoke(composer: Composer, changed: Int): Any {
        if (mode == 0) {
            // With changed 0x02 the mask matches, and composer.D() decides whether only
            // composer.S() runs; changed 0x03 or 0x08 always goes to the drawing branch.
            if (changed and 0x0b == 0x02 && composer.D()) {
                composer.S()
            } else {
                // The reference must be filled before this runs; a null element throws
                // UninitializedPropertyAccessException instead of drawing.
                val baseViewModel = baseViewModelRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property baseViewModel has not been initialized")

                MainTopAppBarKt.MainTopAppBarContent(
                    baseViewModel,
                    refreshSignal.b(),
                    composer,
                    0x08,
                )
            }
        } else {
            if (changed and 0x0b == 0x02 && composer.D()) {
                composer.S()
            } else {
                val baseViewModel = baseViewModelRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property baseViewModel has not been initialized")

                // The map is read through Z.e_2.z each time this branch runs and may be null, in
                // which case the log shows null as its size.
                val value = Z.e_2.z(baseViewModel.itemsByKey, composer, 8).value as HashMap<*, *>?
                Log.d("check", "MainTopAppBar: " + value?.size.toString())

                val modifier = androidx.compose.foundation.layout.d_2
                    .m(20f, m0.n_2.b)
                // The reference is read again here, so the icon choice uses whatever element it
                // holds at this point.
                val baseViewModel1 = baseViewModelRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property baseViewModel has not been initialized")

                val icon = android.support.v4.media.session.b_2.C(
                    if (baseViewModel1.items().isEmpty()) {
                        2131231086
                    } else {
                        2131230850
                    },
                    composer,
                    0,
                )
                val contentDescription = com.bumptech.glide.d_2.P(2131886118, composer)
                val textStyle = ContentScale.b
                // The tint is chosen by U9.G_2.A(composer). On API 29 (0x1d) and later, its filter
                // comes from t0.m_2.a.a; on older versions it is a PorterDuffColorFilter built
                // with t0.M_2.F and t0.M_2.I.
                val color = if (U9.G_2.A(composer)) {
                    Color.e
                } else {
                    Color.b
                }

                I6.g_2.b(
                    icon,
                    contentDescription,
                    modifier,
                    null,
                    textStyle,
                    0f,
                    t0.l_2(
                        color,
                        5,
                        if (Build.VERSION.SDK_INT >= 0x1d) {
                            t0.m_2.a.a(color, 5)
                        } else {
                            PorterDuffColorFilter(t0.M_2.F(color), t0.M_2.I(5))
                        },
                    ),
                    composer,
                    0x6188,
                    40,
                )

                // This extra call comes after the icon and happens only while refreshSignal.b()
                // returns true.
                if (refreshSignal.b()) {
                    com.bumptech.glide.c_2.d(0, composer)
                }
            }
        }

        return Unit
    }
}
