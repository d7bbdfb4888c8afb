/*
 * Supplies the two composable bodies of a settings view, chosen by index, with o as the Composer
 * and o2 as the changed flags. Any index other than 0 builds a surface padded and shaped with 16f,
 * with the values 4f and 8f and a theme color. Its content is a new SettingsContentLambda carrying
 * the same eleven values with index 0. Index 0 fills a box with a theme background and hands those
 * values to SettingsListContent through c4.a_2.c. A nonzero instance therefore wraps a zero
 * instance, and only the zero instance reaches the list.
 */
package app.screens

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors
import app.util2.ScreenUtils

class SettingsContentLambda(
    @JvmField val options: List<*>,
    @JvmField val dimension: List<*>,
    @JvmField val suspendLambda: ga.a_2,
    @JvmField val paddingValues: Long,
    textStyle: MutableState,
    @JvmField val verticalAlignment: Int,
    @JvmField val color: Long,
    @JvmField val alpha: List<*>,
    @JvmField val orientation: Long,
    @JvmField val childCount: MutableState,
    @JvmField val position: MutableState,
    @JvmField val index: Int
) : ga.e_2 {

    /**
     * Typed as State although the constructor takes MutableState, so both casts back to
     * MutableState below cannot fail.
     */
    @JvmField val textStyle: State = textStyle

    override fun invoke(o: Any?, o2: Any?): Any? {
        return when (index) {
            0 -> {
                val composer = o as Composer
                // 0xb keeps bits 1, 2 and 8, and the test needs exactly bit 2 among them plus D()
                // returning true. Example: flags 2 give 2 and 0xb = 2, so only S() runs when D()
                // holds; flags 3 give 3, so the box is emitted.
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    // The background is picked from the theme on every pass,
                    // AppColors.darkBackground when dark and Color.e otherwise, with t0.M_2.a as
                    // the shape.
                    val boxModifier = androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.d_2.d(1.0f, m0.n_2.b),
                        if (ScreenUtils.isDarkTheme(composer)) AppColors.darkBackground else Color.e, t0.M_2.a
                    )
                    val boxMeasurePolicy = F.r_2.e(m0.b_2.a, false)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = m0.a_2.d(composer, boxModifier)
                    val nodeFactory = L0.i_2.b
                    // Throws before any node is started when composer.a is not an Applier.
                    if (composer.a !is Applier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, L0.i_2.e, boxMeasurePolicy)
                    Z.e_2.c0(composer, L0.i_2.d, locals)
                    val setKeyHash = L0.i_2.f
                    // The key hash setter runs only on the O path or when N() differs from the
                    // hash read before c0().
                    if (composer.O || composer.N() != keyHash) {
                        o1.c_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    Z.e_2.c0(composer, L0.i_2.c, materialized)
                    val orientationValue = orientation
                    val styleState = this.textStyle as MutableState
                    val optionList = this.options
                    val dimensionList = this.dimension
                    val onSelect = suspendLambda
                    val padding = this.paddingValues
                    val alignment = verticalAlignment
                    val colorValue = color
                    val alphaList = alpha
                    val childCountState = childCount
                    val positionState = position
                    // SettingsListContent receives the values in this class's constructor order
                    // without index, and 255 is passed as the flags.
                    c4.a_2.c(
                        null, null, null, false, null, null, null, false,
                        SettingsListContent(
                            optionList, dimensionList, onSelect, padding, styleState, alignment, colorValue, alphaList,
                            orientationValue, childCountState, positionState
                        ), composer, 0, 255
                    )
                    // Pairs with the single box opened above; the other branch opens no node of
                    // its own here.
                    composer.q(true)
                }
                Unit
            }
            else -> {
                val composer = o as Composer
                // Same flag test as the index 0 branch, so the surface is skipped under the same
                // conditions.
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.S()
                } else {
                    val sizeModifier = androidx.compose.foundation.layout.d_2.s(
                        androidx.compose.foundation.layout.d_2.d(1.0f, m0.n_2.b), null, 3
                    )
                    val horizontalPadding = 16f
                    // 16f serves as both this padding value and the corner size, so changing the
                    // variable moves both.
                    val surfaceModifier = androidx.compose.foundation.layout.a_2.m(sizeModifier, horizontalPadding, 0.0f, 2)
                    val surfaceShape = M.e_2.a(horizontalPadding)
                    val tonalElevation = 4f
                    val shadowElevation = 8f
                    // Uses the same theme pair as the inner box, so the surface and the box show
                    // the same color in either theme.
                    val surfaceColor = if (ScreenUtils.isDarkTheme(composer)) AppColors.darkBackground else Color.e
                    val positionState = position
                    val styleState = this.textStyle as MutableState
                    val optionList = this.options
                    val dimensionList = this.dimension
                    val onSelect = suspendLambda
                    val padding = this.paddingValues
                    val alignment = verticalAlignment
                    val colorValue = color
                    val alphaList = alpha
                    val orientationValue = orientation
                    val childCountState = childCount
                    // The inner lambda is built on each pass with index 0 and wrapped by h0.b_2.c
                    // under a fixed key, so the surface content always takes the box branch.
                    V.v3_2.a(
                        surfaceModifier, surfaceShape, surfaceColor, 0L, tonalElevation, shadowElevation, null,
                        h0.b_2.c(
                            -361073506,
                            SettingsContentLambda(
                                optionList, dimensionList, onSelect, padding, styleState, alignment, colorValue,
                                alphaList, orientationValue, childCountState, positionState, 0
                            ), composer
                        ), composer,
                        12804102, 72
                    )
                }
                // Both branches return Unit whichever path ran.
                Unit
            }
        }
    }
}
