/*
 * Renders a settings form in Compose when mode is 0, and otherwise hands the same inputs to a
 * lazy-list host. Mode 0 emits an outer column that holds a title, three text fields bound to the
 * three MutableState<String> fields, a column of two option rows driven by one remembered Boolean
 * state, and a row of two buttons. Each layout node runs the same sequence of composer calls, and
 * each node opened with c0 is later closed by composer.q(true) in reverse order. Focus requesters
 * and callbacks are built only when the composer returns the shared empty sentinel; otherwise the
 * existing objects are reused.
 */
package app.dialog

import F.a0_2
import F.x_2
import N.d0_2
import N.e0_2
import V.Y1_2
import V.Z3
import V.a1_2
import V.l2_2
import androidx.compose.material3.Typography
import V.q4_2
import Z.S
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.ui.focus.FocusRequester
import app.about.StateUpdateLambda
import app.lecture.ui.FlagSetterLambda
import app.lecture2.PlaylistViewModel

/**
 * A three-argument function: the second argument must be a Composer, the third a Number, and the
 * first is never read. The same three MutableState objects are read for the field values and
 * passed to both the change callbacks and SaveSettingsAction. The save step therefore receives the
 * state holders themselves rather than copied strings.
 */
class SettingsContentLambda(
    val firstField: MutableState<String>,
    val secondField: MutableState<String>,
    val thirdField: MutableState<String>,
    val onSave: () -> Unit,
    val context: Context,
    val host: PlaylistViewModel,
    val onBack: () -> Unit,
    val mode: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Always returns Unit, whichever branch runs. p2 and p3 are cast with as, so a non-Composer
     * second argument or a non-numeric third argument throws before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only 0 selects the inline form; every other value, negative ones included, takes the
        // else branch.
        when (mode) {
            0 -> {
                val composer = p2 as Composer
                // The mask 0x51 keeps bits 0, 4 and 6, and skipping needs exactly bit 4 among them
                // plus composer.D() returning true. For example, 16 gives 16 and may skip, while
                // 17 or 80 give 17 or 80 and always compose.
                val intValue = (p3 as Number).toInt()
                // Skip recomposition when nothing has changed
                if ((intValue and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    // Every child below builds its own modifier chain from baseModifier, so
                    // changing it affects the title, fields, rows and buttons at once.
                    val baseModifier = m0.n_2.b
                    // Only the outer column gets the 24f wrap; the title and both buttons use the
                    // 10f padding value instead.
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(24f, baseModifier)
                    val verticalArrangement = F.k.c
                    val horizontalAlignment = m0.b_2.J
                    val columnPolicy = x_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    // The key is read from composer.P before the locals and modifier are gathered,
                    // and is compared after the node opens to decide whether o1.c_2.o must run.
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = m0.a_2.d(composer, columnModifier)
                    val nodeFactory = L0.i_2.b
                    // Computed once and reused for all five nodes in this branch. When composer.a
                    // is not an Applier, Z.e_2.N() is called and a NullPointerException is thrown,
                    // so no node is started.
                    val hasApplier = composer.a is Applier<*>
                    if (!hasApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    // Emit the layout node of the outer column
                    composer.c0()
                    // Exactly one of m(nodeFactory) or l0() runs per node, chosen by composer.O;
                    // the same nodeFactory serves every node here.
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    // Every node applies its setters in the same order: measure policy, locals,
                    // composite key when needed, then modifier. The later nodes reuse these same
                    // setter values.
                    val setMeasurePolicy = L0.i_2.e
                    Z.e_2.c0(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = L0.i_2.d
                    Z.e_2.c0(composer, setLocals, columnLocals)
                    val setCompositeKey = L0.i_2.f
                    // o1.c_2.o runs when composer.O is true or when composer.N() differs from the
                    // key read before the node; otherwise it is skipped.
                    if (composer.O || composer.N() != columnKey) {
                        o1.c_2.o(columnKey, composer, columnKey, setCompositeKey)
                    }
                    val setModifier = L0.i_2.c
                    Z.e_2.c0(composer, setModifier, columnMaterialized)
                    // The title text comes from d_2.P with an integer id and the composer; the two
                    // option labels are fetched the same way with their own ids.
                    val title = com.bumptech.glide.d_2.P(2131886209, composer)
                    val padding = 10f
                    // The title is the only text call given a modifier and a style, field d of the
                    // Typography read via composer.l(q4_2.a); the option labels pass null for
                    // both.
                    Z3.b(
                        title,
                        androidx.compose.foundation.layout.a_2.k(padding, baseModifier),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        f1.i_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.l(q4_2.a) as Typography).d,
                        composer,
                        48,
                        0,
                        65020,
                    )
                    // This group holds both focus requesters and is closed by q(false) after the
                    // second one. The second lookup goes through O3.c_2.f with its own key instead
                    // of a plain N() call.
                    composer.Y(-103993077)
                    var rememberedFirst = composer.N()
                    val empty = Z.m_2.a
                    // A new object is built and passed to i0 only when the value found matches the
                    // empty sentinel; otherwise the existing one is cast and reused. Every
                    // remembered value below follows this pattern.
                    if (rememberedFirst === empty) {
                        rememberedFirst = FocusRequester()
                        composer.i0(rememberedFirst)
                    }
                    // focusRequester is attached to the second field and focusRequester2 to the
                    // third; the first field gets no requester.
                    val focusRequester = rememberedFirst as FocusRequester
                    var rememberedSecond = O3.c_2.f(-103990325, composer, false)
                    if (rememberedSecond === empty) {
                        rememberedSecond = FocusRequester()
                        composer.i0(rememberedSecond)
                    }
                    val focusRequester2 = rememberedSecond as FocusRequester
                    composer.q(false)

                    // Each field reads its state value during this pass, so changing
                    // firstField.value takes effect when this lambda runs again.
                    val firstValue = firstField.value
                    val firstModifier = androidx.compose.foundation.layout.d_2.d(1.0f, baseModifier)
                    // The first two fields share e0_2.a(0, 6, 119); only the third differs,
                    // passing 7 as the middle argument.
                    val firstKeyboardOptions = e0_2.a(0, 6, 119)
                    composer.Y(-103956261)
                    var rememberedFirstNext = composer.N()
                    if (rememberedFirstNext === empty) {
                        // Built with the requester attached to the second field, which ties the
                        // first field's keyboard action to the second field. The 0 sets it apart
                        // from the copy built with 1 below.
                        rememberedFirstNext = FocusRequestAction(focusRequester, 0)
                        composer.i0(rememberedFirstNext)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFirstNext = rememberedFirstNext as (Any?) -> Unit
                    composer.q(false)
                    // Both keyboard action objects pass 59; onFirstNext is the remembered
                    // instance, so recomposition creates no new callback.
                    val firstKeyboardActions = d0_2(59, onFirstNext)
                    composer.Y(-103985188)
                    var rememberedFirstChange = composer.N()
                    if (rememberedFirstChange === empty) {
                        // The change callback wraps the firstField holder, not its current text;
                        // the second and third fields use the same class with 4 and 5.
                        rememberedFirstChange = StateUpdateLambda(firstField, 3)
                        composer.i0(rememberedFirstChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFirstChange = rememberedFirstChange as (Any?) -> Unit
                    composer.q(false)
                    // This call differs from the second field's only in value, callbacks,
                    // modifier, CompositionLocals.a, and the first flag word (1573296 versus
                    // 1572912); the remaining flag words match.
                    Y1_2.a(
                        firstValue,
                        onFirstChange,
                        firstModifier,
                        false,
                        false,
                        null,
                        CompositionLocals.a,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        firstKeyboardOptions,
                        firstKeyboardActions,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        1573296,
                        12582912,
                        0,
                        8159160,
                    )

                    val secondValue = secondField.value
                    // Wrapping the full-width modifier with androidx.compose.ui.focus.a_2.a and
                    // focusRequester is what links the first field's keyboard action to this
                    // field.
                    val secondModifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.d_2.d(1.0f, baseModifier),
                        focusRequester,
                    )
                    val secondKeyboardOptions = e0_2.a(0, 6, 119)
                    composer.Y(-103929538)
                    var rememberedSecondNext = composer.N()
                    if (rememberedSecondNext === empty) {
                        // Same pattern as the first field's action, but built with focusRequester2
                        // and 1, so it points at the third field.
                        rememberedSecondNext = FocusRequestAction(focusRequester2, 1)
                        composer.i0(rememberedSecondNext)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSecondNext = rememberedSecondNext as (Any?) -> Unit
                    composer.q(false)
                    val secondKeyboardActions = d0_2(59, onSecondNext)
                    composer.Y(-103946753)
                    var rememberedSecondChange = composer.N()
                    if (rememberedSecondChange === empty) {
                        rememberedSecondChange = StateUpdateLambda(secondField, 4)
                        composer.i0(rememberedSecondChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSecondChange = rememberedSecondChange as (Any?) -> Unit
                    composer.q(false)
                    Y1_2.a(
                        secondValue,
                        onSecondChange,
                        secondModifier,
                        false,
                        false,
                        null,
                        CompositionLocals.b,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        secondKeyboardOptions,
                        secondKeyboardActions,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        1572912,
                        12582912,
                        0,
                        8159160,
                    )

                    val thirdValue = thirdField.value
                    // The third field wraps its full-width modifier in d_2.f with 120f, and is
                    // tied to focusRequester2, the target of the second field's keyboard action.
                    val thirdModifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.d_2.f(
                            120f,
                            androidx.compose.foundation.layout.d_2.d(1.0f, baseModifier),
                        ),
                        focusRequester2,
                    )
                    val thirdKeyboardOptions = e0_2.a(0, 7, 119)
                    composer.Y(-103919838)
                    var rememberedThirdChange = composer.N()
                    if (rememberedThirdChange === empty) {
                        rememberedThirdChange = StateUpdateLambda(thirdField, 5)
                        composer.i0(rememberedThirdChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onThirdChange = rememberedThirdChange as (Any?) -> Unit
                    composer.q(false)
                    // Unlike the first two fields, this one passes null keyboard actions, false
                    // where they pass true, and the last flag word 8355768 instead of 8159160. The
                    // requester chain ends here.
                    Y1_2.a(
                        thirdValue,
                        onThirdChange,
                        thirdModifier,
                        false,
                        false,
                        null,
                        CompositionLocals.c,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        thirdKeyboardOptions,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        1572912,
                        0,
                        0,
                        8355768,
                    )

                    composer.Y(-103903089)
                    var rememberedToggle = composer.N()
                    if (rememberedToggle === empty) {
                        // Built from true and S.f only when the sentinel is found, and the result
                        // must be a MutableState<Boolean> for the cast below. This one state
                        // drives both option rows and is also passed to the save action.
                        rememberedToggle = Z.e_2.U(true, S.f)
                        composer.i0(rememberedToggle)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val mutableStateOf = rememberedToggle as MutableState<Boolean>
                    composer.q(false)

                    // Column holding the two option rows
                    val optionsPolicy = x_2.a(verticalArrangement, horizontalAlignment, composer, 48)
                    val optionsKey = composer.P
                    val optionsLocals = composer.n()
                    val optionsMaterialized = m0.a_2.d(composer, baseModifier)
                    // Reuses the applier check from the outer column, so the same failure path
                    // applies to this node and to each row.
                    if (!hasApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, setMeasurePolicy, optionsPolicy)
                    Z.e_2.c0(composer, setLocals, optionsLocals)
                    if (composer.O || composer.N() != optionsKey) {
                        o1.c_2.o(optionsKey, composer, optionsKey, setCompositeKey)
                    }
                    Z.e_2.c0(composer, setModifier, optionsMaterialized)

                    // Both option rows share this alignment, arrangement and the flag 48; the
                    // button row uses different values.
                    val rowAlignment = m0.b_2.H
                    val rowArrangement = F.k.a
                    val firstRowPolicy = a0_2.a(rowArrangement, rowAlignment, composer, 48)
                    val firstRowKey = composer.P
                    val firstRowLocals = composer.n()
                    val firstRowMaterialized = m0.a_2.d(composer, baseModifier)
                    if (!hasApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, setMeasurePolicy, firstRowPolicy)
                    Z.e_2.c0(composer, setLocals, firstRowLocals)
                    if (composer.O || composer.N() != firstRowKey) {
                        o1.c_2.o(firstRowKey, composer, firstRowKey, setCompositeKey)
                    }
                    Z.e_2.c0(composer, setModifier, firstRowMaterialized)
                    // The first row receives the toggle value and the second its negation, so
                    // exactly one row is passed true for any toggle value.
                    val firstOptionSelected = mutableStateOf.value
                    composer.Y(-595804946)
                    var rememberedFirstOption = composer.N()
                    if (rememberedFirstOption === empty) {
                        // Both option callbacks wrap the same toggle state and differ only in the
                        // 10 or 11 passed to FlagSetterLambda.
                        rememberedFirstOption = FlagSetterLambda(mutableStateOf, 10)
                        composer.i0(rememberedFirstOption)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFirstOption = rememberedFirstOption as () -> Unit
                    composer.q(false)
                    // The selection control and its label are emitted inside the same row node,
                    // before q(true) closes that row.
                    l2_2.a(firstOptionSelected, onFirstOption, null, false, null, null, composer, 48)
                    val firstOptionLabel = com.bumptech.glide.d_2.P(2131886758, composer)
                    Z3.b(
                        firstOptionLabel,
                        null,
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
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                    // Closes the first row. The next four q(true) calls close, in order, the
                    // second row, the options column, the button row and the outer column,
                    // matching the five c0 calls.
                    composer.q(true)

                    val secondRowPolicy = a0_2.a(rowArrangement, rowAlignment, composer, 48)
                    val secondRowKey = composer.P
                    val secondRowLocals = composer.n()
                    val secondRowMaterialized = m0.a_2.d(composer, baseModifier)
                    if (!hasApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, setMeasurePolicy, secondRowPolicy)
                    Z.e_2.c0(composer, setLocals, secondRowLocals)
                    if (composer.O || composer.N() != secondRowKey) {
                        o1.c_2.o(secondRowKey, composer, secondRowKey, setCompositeKey)
                    }
                    Z.e_2.c0(composer, setModifier, secondRowMaterialized)
                    val secondOptionSelected = !mutableStateOf.value
                    composer.Y(-595791153)
                    var rememberedSecondOption = composer.N()
                    if (rememberedSecondOption === empty) {
                        rememberedSecondOption = FlagSetterLambda(mutableStateOf, 11)
                        composer.i0(rememberedSecondOption)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSecondOption = rememberedSecondOption as () -> Unit
                    composer.q(false)
                    l2_2.a(secondOptionSelected, onSecondOption, null, false, null, null, composer, 48)
                    val secondOptionLabel = com.bumptech.glide.d_2.P(2131886767, composer)
                    Z3.b(
                        secondOptionLabel,
                        null,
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
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                    composer.q(true)
                    // Closing the options column here makes the button row its sibling inside the
                    // outer column rather than its child.
                    composer.q(true)

                    // Row with the two action buttons
                    val buttonRowPolicy = a0_2.a(F.k.e, m0.b_2.G, composer, 6)
                    val buttonRowKey = composer.P
                    val buttonRowLocals = composer.n()
                    val buttonRowMaterialized = m0.a_2.d(composer, baseModifier)
                    if (!hasApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, setMeasurePolicy, buttonRowPolicy)
                    Z.e_2.c0(composer, setLocals, buttonRowLocals)
                    if (composer.O || composer.N() != buttonRowKey) {
                        o1.c_2.o(buttonRowKey, composer, buttonRowKey, setCompositeKey)
                    }
                    Z.e_2.c0(composer, setModifier, buttonRowMaterialized)
                    val firstButtonModifier = androidx.compose.foundation.layout.a_2.k(padding, baseModifier)
                    val firstButtonContent = CompositionLocals.d
                    // The first button passes onSave straight through; its content comes from
                    // CompositionLocals.d.
                    a1_2.d(
                        onSave,
                        firstButtonModifier,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        firstButtonContent,
                        composer,
                        805306416,
                    )
                    // Unlike the other callbacks, SaveSettingsAction is constructed on every pass
                    // rather than kept behind a sentinel check. It receives the context, the three
                    // fields, the toggle, the host and onBack.
                    a1_2.d(
                        SaveSettingsAction(
                            context,
                            firstField,
                            secondField,
                            thirdField,
                            mutableStateOf,
                            host,
                            onBack,
                        ),
                        androidx.compose.foundation.layout.a_2.k(padding, baseModifier),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        CompositionLocals.e,
                        composer,
                        805306416,
                    )
                    composer.q(true)
                    // Closes the outer column; adding or dropping any c0 or q(true) above would
                    // shift the nesting of everything after it.
                    composer.q(true)
                }
            }
            else -> {
                // Any mode other than 0 uses the same skip check, then passes the seven captured
                // values (mode excluded) to LazyListContent inside c4.a_2.c.
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    c4.a_2.c(
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        LazyListContent(
                            firstField, secondField, thirdField, onSave, context, host, onBack
                        ),
                        composer,
                        0,
                        255,
                    )
                }
            }
        }
        // Reached from both branches, including the skip path.
        return Unit
    }
}
