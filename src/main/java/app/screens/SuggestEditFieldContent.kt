/*
 * Lays out one horizontal row for a suggest-edit field: a clickable icon, an editable text field
 * bound to scriptText, an optional index label and, for lecture or transcript view models, a
 * tooltip. Clicking the icon hands suggestions to onSuggestionSelect through
 * SelectionClickHandler. Text edits go to onTextChange together with the view model, while
 * keyboard actions go through a remembered ValueCallback wrapping scriptText and onScriptChange.
 * The label's number is looked up in errorsByScript under a key built from the text and the view
 * model's key suffix.
 */
package app.screens

import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.common.ValueCallback
import app.components.ScriptChangeHandler
import app.components.TooltipTrigger
import app.lecture2.BaseLectureViewModel
import app.lecture2.LectureViewModel
import app.lecture2.TranscriptViewModel
import app.player.SelectionClickHandler
import app.theme.AppColors
import app.ui.Composables

class SuggestEditFieldContent(
    suggestions: Set<*>,
    scriptText: String,
    onScriptChange: ScriptChangeHandler,
    viewModel: BaseLectureViewModel,
    errorsByScript: Map<String, Int>?,
    dropdownState: TooltipState,
    onSuggestionSelect: ga.a_2,
    onTextChange: ga.c_2,
    isEditable: Boolean,
    onDropdownDismiss: ga.a_2,
    context: Context
) : ga.e_2 {
    @JvmField val suggestions: Set<*> = suggestions
    @JvmField val scriptText: String = scriptText
    @JvmField val onScriptChange: ga.a_2 = onScriptChange
    @JvmField val viewModel: BaseLectureViewModel = viewModel
    @JvmField val errorsByScript: Map<String, Int>? = errorsByScript
    @JvmField val dropdownState: TooltipState = dropdownState
    @JvmField val onSuggestionSelect: ga.a_2 = onSuggestionSelect
    @JvmField val onTextChange: ga.c_2 = onTextChange
    @JvmField val isEditable: Boolean = isEditable
    @JvmField val onDropdownDismiss: ga.a_2 = onDropdownDismiss
    @JvmField val context: Context = context

    override fun invoke(o: Any?, o2: Any?): Any? {
        val composer = o as Composer
        // 0xb keeps bits 0, 1 and 3 of the flags. When the result is exactly 2 (for example from 2
        // or 6) and composer.D() is true, composer.S() is called instead of building the row.
        if (((o2 as Number).toInt() and 0xb) == 2 && composer.D()) {
            composer.S()
        } else {
            val centerVertically = m0.b_2.H
            val modifier = m0.n_2.b
            val fillModifier = androidx.compose.foundation.layout.d_2.c(1.0f, modifier)
            val spacing = 8f
            // The same 8f spacing is used for this horizontal padding, for both spacers and for
            // the label's end padding, so changing it moves all four.
            val rowModifier = androidx.compose.foundation.layout.a_2.m(fillModifier, spacing, 0.0f, 2)
            val rowPolicy = F.a0_2.a(F.k.a, centerVertically, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.n()
            val materializedRowModifier = m0.a_2.d(composer, rowModifier)
            val nodeFactory = L0.i_2.b
            // The row can only be built when composer.a is an Applier; otherwise Z.e_2.N() runs
            // and a NullPointerException is thrown.
            if (composer.a !is Applier) {
                Z.e_2.N()
                throw NullPointerException()
            }
            composer.c0()
            // composer.O selects m(nodeFactory) over l0(). In both cases the measure policy,
            // locals and modifier are then set. The key hash is written only when O holds or the
            // stored N() value differs from rowKeyHash.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.l0()
            }
            Z.e_2.c0(composer, L0.i_2.e, rowPolicy)
            Z.e_2.c0(composer, L0.i_2.d, rowLocals)
            val setKeyHash = L0.i_2.f
            if (composer.O || composer.N() != rowKeyHash) {
                o1.c_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Z.e_2.c0(composer, L0.i_2.c, materializedRowModifier)
            val painter = android.support.v4.media.session.b_2.C(2131231092, composer, 0)
            val contentDescription = com.bumptech.glide.d_2.P(2131886837, composer)
            val suggestionSet = suggestions
            val iconModifier = androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.d_2.m(20f, modifier), false, null,
                SelectionClickHandler(suggestionSet, onSuggestionSelect, 14), 7
            )
            composer.Y(444883351)
            // Tint depends on the theme and on whether there are suggestions
            val tint: Long
            // There are four outcomes. A true with no suggestions gives darkInactiveColor, and A
            // true with suggestions gives Color.e. A false with no suggestions gives the colour
            // scheme's G, and A false with suggestions gives Color.b.
            if (U9.G_2.A(composer)) {
                if (suggestionSet.isEmpty()) {
                    tint = AppColors.darkInactiveColor
                } else {
                    tint = Color.e
                }
            } else if (suggestionSet.isEmpty()) {
                tint = (composer.l(V.d0_2.a) as ColorScheme).G
            } else {
                tint = Color.b
            }
            composer.q(false)
            // From SDK 29 on, the filter comes from t0.m_2.a.a(tint, 5); below that, a
            // PorterDuffColorFilter is built from the converted tint and mode 5. Both branches use
            // the same tint and mode.
            Composables.TintedImage(
                painter, contentDescription, iconModifier, null, null, 0.0f,
                t0.l_2(
                    tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) t0.m_2.a.a(tint, 5)
                    else PorterDuffColorFilter(t0.M_2.F(tint), t0.M_2.I(5))
                ),
                composer, 8, 56
            )
            F.e_2.b(composer, androidx.compose.foundation.layout.d_2.q(spacing, modifier))
            val fontSize = D6.e_2.b0(14)
            val colorSchemeLocal = V.d0_2.a
            val textColor = (composer.l(colorSchemeLocal) as ColorScheme).q
            val textStyle = U0.J_2(textColor, fontSize, null, 0L, 0, 0L, 16777212)
            val keyboardOptions = N.e0_2.a(0, 3, 119)
            composer.Y(444915517)
            val text = scriptText
            // The callback is rebuilt only when scriptText or onScriptChange differs from the last
            // composition, or when the slot still holds Z.m_2.a; otherwise the stored one is
            // reused.
            val textChanged = composer.g(text)
            val scriptChangeHandler = onScriptChange
            val changed = textChanged or composer.g(scriptChangeHandler)
            var remembered = composer.N()
            if (changed || remembered === Z.m_2.a) {
                remembered = ValueCallback(text, scriptChangeHandler as ScriptChangeHandler, 10)
                composer.i0(remembered)
            }
            val keyboardAction = remembered as ga.c_2
            composer.q(false)
            // All six arguments receive the same remembered callback, so each keyboard action slot
            // runs identical code.
            val keyboardActions = N.d0_2(
                keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction
            )
            val cursorBrush = t0.V_2((composer.l(colorSchemeLocal) as ColorScheme).a)
            val textFieldModifier = A.y_2.L(modifier)
            val lectureViewModel = viewModel
            // Unlike the keyboard callback, this ValueCallback is not remembered: a new one
            // wrapping onTextChange and the view model is built on every composition.
            N.i_2.a(
                text, ValueCallback(onTextChange, lectureViewModel, 11), textFieldModifier, false, false, textStyle,
                keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                h0.b_2.c(-745458513, FieldPlaceholder(text, 4), composer), composer, 100663296, 196608, 15896
            )
            F.e_2.b(composer, androidx.compose.foundation.layout.d_2.q(spacing, modifier))
            composer.Y(444952512)
            // Both the label and the tooltip require a LectureViewModel or TranscriptViewModel;
            // any other BaseLectureViewModel shows only the icon and the text field.
            val isLecture = lectureViewModel is LectureViewModel
            val showIndex = isEditable
            if (isLecture || lectureViewModel is TranscriptViewModel) {
                // The key is the string form of oa.i_2.w0(text) followed directly by
                // getKeySuffix(), with no separator between them.
                val key = oa.i_2.w0(text).toString() + lectureViewModel.getKeySuffix()
                val errors = errorsByScript
                val number: Number?
                if (errors != null) {
                    number = errors[key]
                } else {
                    number = null
                }
                if (number != null) {
                    val index = number.toInt()
                    composer.Y(444959982)
                    // When isEditable is false, the found number is ignored, but the group keyed
                    // 444959982 is still opened and closed.
                    if (showIndex) {
                        val indexLabel = o1.c_2.g(index, "#")
                        val labelStyle = U0.J_2(0L, D6.e_2.b0(12), null, 0L, 0, 0L, 16777213)
                        V.Z3.b(
                            indexLabel, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, spacing, 0.0f, 11),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                            composer, 48, 1572864, 65532
                        )
                    }
                    composer.q(false)
                }
            }
            // This closes the group keyed 444952512 whether or not the view-model check passed,
            // keeping the Y and q calls balanced.
            composer.q(false)
            composer.Y(444974329)
            if (isLecture || lectureViewModel is TranscriptViewModel) {
                val tooltipState = dropdownState
                V.e4_2.a(
                    V.c4_2.a(composer),
                    h0.b_2.c(-1963036871, TooltipTrigger(tooltipState, onDropdownDismiss, 3), composer),
                    tooltipState, null, false, false,
                    h0.b_2.c(-573304033, IndexTooltipAction(showIndex, tooltipState, lectureViewModel, context), composer),
                    composer, 1573424
                )
            }
            composer.q(false)
            // Each keyed Y call above is matched by one q(false); this final q(true) pairs with
            // the c0 call that began the row.
            composer.q(true)
        }
        return T9.w_2.a
    }
}
