/*
 * Builds the screen body in b: a row holding a box with a column of two cards, then a section with
 * a tinted icon, a title and a choice picker, followed by a stats block and a footer with text and
 * an arrow. Constructor values go straight into child content: background and the text style state
 * go to FirstCardContent, and index and tint go to SecondCardContent. choices, textColor and
 * valueState feed the picker, while sections and options feed StatsSection. selectedState backs
 * the icon's action and onSelect backs the footer's. valueState is read twice in one pass, once
 * for the picker and once for StatsSection.
 */
package app.screens

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.about.ForwardClickAction
import app.about.ValueChangeLambda
import app.ui.screens.UiUtils
import app.util2.ScreenUtils

/**
 * The constructor values are only read or passed on here, so one instance can be invoked through
 * ga.f_2 on every pass with the same inputs.
 */
class AccountSectionsContent(
    @JvmField val sections: List<*>,
    @JvmField val options: List<*>,
    @JvmField val onSelect: ga.a_2,
    @JvmField val background: Long,
    textStyle: MutableState,
    @JvmField val index: Int,
    @JvmField val tint: Long,
    @JvmField val choices: List<*>,
    @JvmField val textColor: Long,
    @JvmField val selectedState: MutableState,
    @JvmField val valueState: MutableState
) : ga.f_2 {

    /**
     * Typed as State although the constructor only accepts MutableState, which is why the later
     * cast back to MutableState cannot fail.
     */
    @JvmField val textStyle: State = textStyle

    /**
     * o2 is the Composer and o3 holds the changed flags as a Number; o is not read.
     */
    override fun b(o: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        // 0x51 keeps bits 1, 16 and 64, and the test holds only when 16 is set, the other two are
        // clear and D() returns true. Example: changed 16 gives 16 and 0x51 = 16, so with D() true
        // only S() runs; changed 17 gives 17, so the full layout is emitted.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.S()
        } else {
            // Every modifier chain below, including the four node blocks, both cards, the icon,
            // the title and the footer, starts from this one m0.n_2.b value.
            val baseModifier = m0.n_2.b
            val rowModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.d_2.d(1.0f, baseModifier), 12f,
                20f
            )
            val rowAlignment = m0.b_2.K
            val rowMeasurePolicy = F.x_2.a(F.k.c, rowAlignment, composer, 48)
            // P, n() and the materialized modifier are read before c0(), and each later node block
            // repeats this same preparation with its own policy and modifier.
            val rowKeyHash = composer.P
            val rowLocals = composer.n()
            val rowMaterialized = m0.a_2.d(composer, rowModifier)
            val nodeFactory = L0.i_2.b
            // Computed once and reused by every node block; when composer.a is not an Applier,
            // Z.e_2.N() runs and a NullPointerException is thrown before any node is started.
            val hasValidApplier = composer.a is Applier
            if (!hasValidApplier) {
                Z.e_2.N()
                throw NullPointerException()
            }
            composer.c0()
            // Only the O branch hands nodeFactory to m(); otherwise l0() is called without it, and
            // every block repeats this split.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = L0.i_2.e
            // Measure policy, locals, key hash and modifier are applied through the L0.i_2 values
            // e, d, f and c in that order in every block.
            Z.e_2.c0(composer, setMeasurePolicy, rowMeasurePolicy)
            val setLocals = L0.i_2.d
            Z.e_2.c0(composer, setLocals, rowLocals)
            val setKeyHash = L0.i_2.f
            // The key hash setter runs only on the O path or when N() differs from the hash read
            // before c0().
            if (composer.O || composer.N() != rowKeyHash) {
                o1.c_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = L0.i_2.c
            Z.e_2.c0(composer, setModifier, rowMaterialized)
            val boxModifier = androidx.compose.foundation.layout.a_2.g(
                androidx.compose.foundation.layout.d_2.d(1.0f, baseModifier)
            )
            val boxMeasurePolicy = F.r_2.e(m0.b_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.n()
            val boxMaterialized = m0.a_2.d(composer, boxModifier)
            if (!hasValidApplier) {
                Z.e_2.N()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.l0()
            }
            Z.e_2.c0(composer, setMeasurePolicy, boxMeasurePolicy)
            Z.e_2.c0(composer, setLocals, boxLocals)
            if (composer.O || composer.N() != boxKeyHash) {
                o1.c_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            Z.e_2.c0(composer, setModifier, boxMaterialized)
            // The column reuses the fill modifier without padding, and its arrangement F.k.a and
            // alignment m0.b_2.G are reused by the section block.
            val columnModifier = androidx.compose.foundation.layout.d_2.d(1.0f, baseModifier)
            val columnArrangement = F.k.a
            val columnAlignment = m0.b_2.G
            val columnMeasurePolicy = F.a0_2.a(columnArrangement, columnAlignment, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = m0.a_2.d(composer, columnModifier)
            if (!hasValidApplier) {
                Z.e_2.N()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.l0()
            }
            Z.e_2.c0(composer, setMeasurePolicy, columnMeasurePolicy)
            Z.e_2.c0(composer, setLocals, columnLocals)
            if (composer.O || composer.N() != columnKeyHash) {
                o1.c_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            Z.e_2.c0(composer, setModifier, columnMaterialized)
            // Serves as the corner size, the elevation input and the padding value of both cards
            // and also pads the title, so changing it moves all of these together.
            val spacing = 8f
            val firstCardShape = M.e_2.a(spacing)
            // Recomputed from the theme on every pass: dark gives Color.b and light gives Color.e,
            // while the title below takes the reverse pair.
            val firstCardColors = V.a1_2.o(if (ScreenUtils.isDarkTheme(composer)) Color.b else Color.e, composer)
            val firstCardElevation = V.a1_2.p(62, spacing)
            val firstCardBase = A.y_2.L(baseModifier)
            val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.b
            val firstCardModifier = androidx.compose.foundation.layout.a_2.m(firstCardBase.g(fillWidth), spacing, 0.0f, 2)
            val styleState = this.textStyle as MutableState
            val backgroundValue = background
            // FirstCardContent is constructed anew on each pass from the current background and
            // style state and wrapped by h0.b_2.c under a fixed key.
            V.a1_2.c(
                firstCardModifier, firstCardShape, firstCardColors, firstCardElevation, null,
                h0.b_2.c(1066904970, FirstCardContent(backgroundValue, styleState), composer), composer, 196608, 16
            )
            // The second card repeats the first card's shape, colors, elevation and modifier, and
            // differs only in its key and content.
            val secondCardShape = M.e_2.a(spacing)
            val secondCardColors = V.a1_2.o(if (ScreenUtils.isDarkTheme(composer)) Color.b else Color.e, composer)
            val secondCardElevation = V.a1_2.p(62, spacing)
            val secondCardModifier = androidx.compose.foundation.layout.a_2.m(
                A.y_2.L(baseModifier).g(fillWidth), spacing, 0.0f, 2
            )
            val indexValue = index
            val tintValue = tint
            V.a1_2.c(
                secondCardModifier, secondCardShape, secondCardColors, secondCardElevation, null,
                h0.b_2.c(1739328513, SecondCardContent(indexValue, tintValue), composer), composer, 196608, 16
            )
            // q(true) calls pair with the c0() blocks in reverse order of opening: these two
            // follow the column and the box, so the section opened next sits beside the box under
            // the row.
            composer.q(true)
            composer.q(true)
            val sectionModifier = androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 40f, 0.0f, 0.0f, 13)
            val sectionMeasurePolicy = F.a0_2.a(columnArrangement, columnAlignment, composer, 0)
            val sectionKeyHash = composer.P
            val sectionLocals = composer.n()
            val sectionMaterialized = m0.a_2.d(composer, sectionModifier)
            if (!hasValidApplier) {
                Z.e_2.N()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.l0()
            }
            Z.e_2.c0(composer, setMeasurePolicy, sectionMeasurePolicy)
            Z.e_2.c0(composer, setLocals, sectionLocals)
            if (composer.O || composer.N() != sectionKeyHash) {
                o1.c_2.o(sectionKeyHash, composer, sectionKeyHash, setKeyHash)
            }
            Z.e_2.c0(composer, setModifier, sectionMaterialized)
            val iconBaseModifier = androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 4f, 0.0f, 0.0f, 13)
            // The Y group ends with q(false) once the object is kept or stored. The object from
            // N() is reused unless it is the Z.m_2.a marker, so ToggleStateAction is created on
            // the first pass only and keeps the selectedState seen then.
            composer.Y(592391247)
            var toggleRemembered = composer.N()
            val empty = Z.m_2.a
            if (toggleRemembered === empty) {
                val selected = selectedState
                toggleRemembered = ToggleStateAction(selected, 5)
                composer.i0(toggleRemembered)
            }
            val toggleAction = toggleRemembered as ga.a_2
            composer.q(false)
            // toggleAction goes only on the icon's modifier, so the title and picker beside it do
            // not carry it.
            val iconModifier = androidx.compose.foundation.a_2.f(iconBaseModifier, false, null, toggleAction, 7)
            val iconPainter = android.support.v4.media.session.b_2.C(2131231096, composer, 0)
            val contentScale = ContentScale.b
            val localColorScheme = V.d0_2.a
            // The icon tint is the A_3 entry of the ColorScheme read through V.d0_2.a, so it
            // follows whichever scheme is active.
            val iconTint = (composer.l(localColorScheme) as ColorScheme).A_3
            val sdkInt = Build.VERSION.SDK_INT
            val blendHelper = t0.m_2.a
            // Blend-mode color filters are only available from API 29
            val filter: ColorFilter
            // Both branches build a ColorFilter from the same tint and the same value 5, and the
            // result goes together with the tint and 5 into t0.l_2.
            if (sdkInt >= 29) {
                filter = blendHelper.a(iconTint, 5)
            } else {
                val argb = t0.M_2.F(iconTint)
                val mode: PorterDuff.Mode = t0.M_2.I(5)
                filter = PorterDuffColorFilter(argb, mode)
            }
            I6.g_2.b(iconPainter, null, iconModifier, null, contentScale, 0.0f, t0.l_2(iconTint, 5, filter), composer, 24632, 40)
            val title = com.bumptech.glide.d_2.P(2131886764, composer)
            val titleSize = UiUtils.sp(14)
            val titleFont = com.google.common.util.concurrent.q_2.e(e4.G_2.g(2131296261))
            V.Z3.b(
                title, O3.c_2.p(spacing, androidx.compose.foundation.layout.a_2.o(A.y_2.L(baseModifier), 2f, 0.0f, 5f, 0.0f, 10)),
                if (ScreenUtils.isDarkTheme(composer)) Color.e else Color.b, titleSize, null, null, titleFont, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                composer, 3072, 3120, 120752
            )
            val currentValueState = valueState
            // Read as a nullable String, so a null value reaches the picker as null.
            val currentValue = currentValueState.value as String?
            composer.Y(592443197)
            var valueChangeRemembered = composer.N()
            // Created once, in the same way as the toggle action, so ValueChangeLambda keeps the
            // valueState captured on the first pass.
            if (valueChangeRemembered === empty) {
                valueChangeRemembered = ValueChangeLambda(currentValueState, 13)
                composer.i0(valueChangeRemembered)
            }
            val onValueChange = valueChangeRemembered as ga.c_2
            composer.q(false)
            val textColorValue = textColor
            // The picker gets choices, the current value, onValueChange and textColor, with 384 as
            // its flags.
            com.bumptech.glide.c_2.a(choices, currentValue, onValueChange, textColorValue, composer, 384)
            // Pairs with the section block, so StatsSection and the footer sit directly under the
            // row.
            composer.q(true)
            // valueState is read again here rather than reusing currentValue, and the result goes
            // to StatsSection with sections and options.
            val selectedValue = currentValueState.value as String?
            UiUtils.StatsSection(sections, this.options, selectedValue, true, composer, 3128, 0)
            composer.Y(1698012891)
            val onSelectAction = this.onSelect
            // Unlike the two actions above, this one is rebuilt whenever g(onSelectAction) reports
            // a change, so a new onSelect in a later pass replaces the old ForwardClickAction.
            val selectChanged = composer.g(onSelectAction)
            var selectRemembered = composer.N()
            if (selectChanged || selectRemembered === empty) {
                selectRemembered = ForwardClickAction(onSelectAction, 20)
                composer.i0(selectRemembered)
            }
            val selectAction = selectRemembered as ga.a_2
            composer.q(false)
            // selectAction is put on the footer block's own modifier, so the footer text and the
            // arrow inside it share that action.
            val footerModifier = androidx.compose.foundation.a_2.f(baseModifier, false, null, selectAction, 7)
            // The footer uses the m0.b_2.H alignment instead of the m0.b_2.G alignment shared by
            // the column and the section.
            val footerMeasurePolicy = F.a0_2.a(columnArrangement, m0.b_2.H, composer, 48)
            val footerKeyHash = composer.P
            val footerLocals = composer.n()
            val footerMaterialized = m0.a_2.d(composer, footerModifier)
            if (!hasValidApplier) {
                Z.e_2.N()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.l0()
            }
            Z.e_2.c0(composer, setMeasurePolicy, footerMeasurePolicy)
            Z.e_2.c0(composer, setLocals, footerLocals)
            if (composer.O || composer.N() != footerKeyHash) {
                o1.c_2.o(footerKeyHash, composer, footerKeyHash, setKeyHash)
            }
            Z.e_2.c0(composer, setModifier, footerMaterialized)
            val footerText = com.bumptech.glide.d_2.P(2131886910, composer)
            val footerTextSize = UiUtils.sp(14)
            val footerFont = com.google.common.util.concurrent.q_2.e(e4.G_2.g(2131296261))
            V.Z3.b(
                footerText, null, (composer.l(localColorScheme) as ColorScheme).a, footerTextSize, null, null, footerFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 3072, 0, 130994
            )
            F.e_2.b(composer, androidx.compose.foundation.layout.d_2.q(7f, baseModifier))
            val arrowPainter = android.support.v4.media.session.b_2.C(2131231114, composer, 0)
            // The arrow and the footer text both take ColorScheme.a, while the icon above takes
            // A_3.
            val arrowTint = (composer.l(localColorScheme) as ColorScheme).a
            val arrowFilter: ColorFilter
            // Same API 29 split as the icon, repeated with the arrow tint.
            if (sdkInt >= 29) {
                arrowFilter = blendHelper.a(arrowTint, 5)
            } else {
                val arrowArgb = t0.M_2.F(arrowTint)
                val mode: PorterDuff.Mode = t0.M_2.I(5)
                arrowFilter = PorterDuffColorFilter(arrowArgb, mode)
            }
            I6.g_2.b(arrowPainter, null, null, null, contentScale, 0.0f, t0.l_2(arrowTint, 5, arrowFilter), composer, 24632, 44)
            // The last two q(true) calls pair with the footer and then the row, closing every
            // block opened above.
            composer.q(true)
            composer.q(true)
        }
        // Unit is returned whether the layout was emitted or only S() ran.
        return Unit
    }
}
