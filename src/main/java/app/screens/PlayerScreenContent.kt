/*
 * Draws one of three Compose bodies from a single three-argument lambda, picked by kind. Kind 0
 * hands a LoginContentLambda over the playlist, scope and snackbar state to V.v3_2.a. Kind 1 lays
 * out three text fields and two buttons inside a column scope. Kind 2 lays out a column with a
 * sign-in button and a toggle that swaps a second button for a login and password form. Each
 * secondary constructor fixes kind and fills the shared holder, extra and owner fields, and b
 * casts those fields back to the types that constructor took, so the two must stay in step.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Shapes
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import app.actions.SignInActionHolder
import app.about.StateUpdateLambda
import app.player.DispatchingAction
import app.handlers.ClickHandler
import app.lecture2.PlaylistViewModel
import app.signin.SignInLambdas
import app.factory.UiLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content lambda shared by three screens; [kind] selects which one is rendered.
 */
class PlayerScreenContent private constructor(
    val kind: Int,
    val state: MutableState,
    val holder: Any?,
    val context: Context,
    val onAction: ga.a_2,
    val extra: Any?,
    val owner: Any?
) : ga.f_2 {
    /**
     * Kind 0 stores the PlaylistViewModel in extra, the CoroutineScope in holder and the
     * SnackbarHostState in owner.
     */
    constructor(playlist: PlaylistViewModel, context: Context, holder: CoroutineScope, onAction: ga.a_2, snackbarHostState: SnackbarHostState, state: MutableState) : this(0, state, holder, context, onAction, playlist, snackbarHostState)
    /**
     * Kind 1 stores the String in extra, the MutableState in holder and the
     * LoadLastMonthContinuation in owner; branch 1 of b reads holder as the third field's state.
     */
    constructor(extra: String, state: MutableState, holder: MutableState, onAction: ga.a_2, owner: LoadLastMonthContinuation, context: Context) : this(1, state, holder, context, onAction, extra, owner)
    /**
     * Kind 2 stores the CoroutineScope in holder, the SnackbarHostState in owner and the second
     * MutableState in extra, which branch 2 uses as the flag that shows the form.
     */
    constructor(state: MutableState, holder: CoroutineScope, context: Context, onAction: ga.a_2, snackbarHostState: SnackbarHostState, extra: MutableState) : this(2, state, holder, context, onAction, extra, snackbarHostState)

    /**
     * p1 is the branch's scope or parameter, p2 the Composer and p3 an Int of flags. Every branch
     * returns T9.w_2.a, and a p1 of the wrong type for the current kind fails its cast.
     */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        when (this.kind) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val i = (p3 as Number).toInt()
                // When none of the bits in 14 are set, one flag is added from composer.g: for i =
                // 0 that gives 4 if g returns true and 2 otherwise. An i such as 6 is used
                // unchanged.
                val changed = if ((i and 14) == 0) i or (if (composer.g(paddingValues)) 4 else 2) else i
                // Rendering is skipped through S() only when changed and 91 equals 18 and D()
                // returns true; for changed = 4 the masked value is 0, so the body is always
                // drawn.
                if ((changed and 91) == 18 && composer.D()) {
                    composer.S()
                } else {
                    // Three values are fetched by numeric ID through d_2.P, and all three are
                    // passed into LoginContentLambda.
                    val s = com.bumptech.glide.d_2.P(2131886754, composer)
                    val s1 = com.bumptech.glide.d_2.P(2131886132, composer)
                    val s2 = com.bumptech.glide.d_2.P(2131886126, composer)
                    // The third argument is Color.h or Color.i, depending on U9.G_2.A(composer).
                    // The content lambda is wrapped by h0.b_2.c under a fixed key and gets the
                    // padding, the cast fields, the three fetched values and the state.
                    V.v3_2.a(
                        null, null, 
                        if (U9.G_2.A(composer)) Color.h else Color.i, 
                        0L, 0.0f, 0.0f, null, h0.b_2.c(-1147591755, LoginContentLambda(paddingValues, this.extra as PlaylistViewModel, this.context, this.holder as CoroutineScope, s2, this.onAction, this.owner as SnackbarHostState, s, s1, this.state), composer), composer, 12582912, 123)
                }
                return T9.w_2.a
            }
            1 -> {
                val cardScope = p1 as ColumnScope
                val composer2 = p2 as Composer
                val i2 = (p3 as Number).toInt()
                // With i2 = 16 the mask gives 16, so the skip depends on D(). With i2 = 17 it
                // gives 17, and the body is drawn.
                if ((i2 and 81) == 16 && composer2.D()) {
                    composer2.S()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.k(24.0f, m0.n_2.b)
                    val rowMeasurePolicy = F.x_2.a(F.k.c, m0.b_2.J, composer2, 0)
                    val compositeKeyHash = composer2.P
                    val modifier2 = composer2.n()
                    val compositionLocalMapComposition = m0.a_2.d(composer2, modifier)
                    val layoutNodeBlock = L0.i_2.b
                    // nodes can only be emitted through the expected applier
                    val hasApplier = composer2.a is Applier
                    // Both node setups in this branch reuse this single check, since it reads
                    // composer2.a only once.
                    if (!hasApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer2.c0()
                    if (composer2.O) {
                        composer2.m(layoutNodeBlock)
                    } else {
                        composer2.l0()
                    }
                    Z.e_2.c0(composer2, L0.i_2.e, rowMeasurePolicy)
                    Z.e_2.c0(composer2, L0.i_2.d, modifier2)
                    // o1.c_2.o is also called on every pass where composer2.O is true, whatever
                    // N() returns.
                    if (composer2.O || composer2.N() != compositeKeyHash) {
                        o1.c_2.o(compositeKeyHash, composer2, compositeKeyHash, L0.i_2.f)
                    }
                    Z.e_2.c0(composer2, L0.i_2.c, compositionLocalMapComposition)
                    
                    val extraText = this.extra as String
                    // The first field shows the kind-1 extra text, and UiLambda(18) is its change
                    // handler; this text is also passed to the ClickHandler below.
                    V.Y1_2.a(
                        extraText,
                        UiLambda(18), androidx.compose.foundation.layout.d_2.f(120.0f, m0.n_2.b), false, true, null, CardLambdas.firstFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer2, 1597872, 0, 0, 8388520
                    )
                    val value = this.state.value as String
                    composer2.Y(1675101592)
                    // The handler is built only when N() returns the Z.m_2.a sentinel, and it is
                    // then stored with i0, so a handler already returned by N() is reused. Each
                    // Y(key) here is closed by the q(false) after it.
                    var onFirstValueChange = composer2.N()
                    if (onFirstValueChange == Z.m_2.a) {
                        // Tags 16 and 17 tell the two StateUpdateLambda instances apart: one
                        // writes to state and the other to the holder state.
                        onFirstValueChange = StateUpdateLambda(this.state, 16)
                        composer2.i0(onFirstValueChange)
                    }
                    composer2.q(false)
                    
                    V.Y1_2.a(
                        value, onFirstValueChange as ga.c_2, androidx.compose.foundation.layout.d_2.f(120.0f, m0.n_2.b), false, false, null, CardLambdas.secondFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer2, 1573296, 0, 0, 8388536
                    )
                    val holderState = this.holder as MutableState
                    val value2 = holderState.value as String
                    composer2.Y(1675111159)
                    var onSecondValueChange = composer2.N()
                    if (onSecondValueChange == Z.m_2.a) {
                        onSecondValueChange = StateUpdateLambda(holderState, 17)
                        composer2.i0(onSecondValueChange)
                    }
                    composer2.q(false)
                    
                    V.Y1_2.a(
                        value2, onSecondValueChange as ga.c_2, null, false, false, null, CardLambdas.thirdFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer2, 1572912, 0, 0, 8388540
                    )
                    val rowMeasurePolicy2 = F.a0_2.a(F.k.e, m0.b_2.G, composer2, 6)
                    val compositeKeyHash2 = composer2.P
                    val modifier3 = composer2.n()
                    val compositionLocalMapComposition2 = m0.a_2.d(composer2, m0.n_2.b)
                    if (!hasApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer2.c0()
                    if (composer2.O) {
                        composer2.m(layoutNodeBlock)
                    } else {
                        composer2.l0()
                    }
                    Z.e_2.c0(composer2, L0.i_2.e, rowMeasurePolicy2)
                    Z.e_2.c0(composer2, L0.i_2.d, modifier3)
                    if (composer2.O || composer2.N() != compositeKeyHash2) {
                        o1.c_2.o(compositeKeyHash2, composer2, compositeKeyHash2, L0.i_2.f)
                    }
                    Z.e_2.c0(composer2, L0.i_2.c, compositionLocalMapComposition2)
                    
                    // The first button calls onAction directly, with no wrapper.
                    V.a1_2.d(
                        this.onAction, androidx.compose.foundation.layout.a_2.k(10.0f, m0.n_2.b), false, null, null, null, null, null, null, CardLambdas.firstButtonContent, composer2, 805306416
                    )
                    
                    // The second button's ClickHandler gets the extra text, the continuation in
                    // owner, the context and both field states, so it sees the values currently
                    // typed.
                    V.a1_2.d(
                        ClickHandler(extraText, this.owner as LoadLastMonthContinuation, this.context, this.state, holderState), androidx.compose.foundation.layout.a_2.k(10.0f, m0.n_2.b), false, null, null, null, null, null, null, CardLambdas.secondButtonContent, composer2, 805306416
                    )
                    // One q(true) for each of the two node setups above; removing either leaves
                    // them unmatched.
                    composer2.q(true)
                    composer2.q(true)
                }
                return T9.w_2.a
            }
            else -> {
                val lazyItemScope = p1 as LazyItemScope
                val composer3 = p2 as Composer
                val i3 = (p3 as Number).toInt()
                if ((i3 and 81) == 16 && composer3.D()) {
                    composer3.S()
                } else {
                    // The padding call takes four floats plus the mask 13 after the full-width
                    // modifier; the horizontal alignment read next is reused for the submit button
                    // and the footer text.
                    val modifier4 = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c(1.0f, m0.n_2.b), 0.0f, 40.0f, 0.0f, 0.0f, 13)
                    val horizontalAlignment = m0.b_2.K
                    val columnMeasurePolicy = F.x_2.a(F.k.c, horizontalAlignment, composer3, 48)
                    val compositeKeyHash3 = composer3.P
                    val modifier5 = composer3.n()
                    val compositionLocalMapComposition3 = m0.a_2.d(composer3, modifier4)
                    val layoutNodeBlock2 = L0.i_2.b
                    // nodes can only be emitted through the expected applier
                    if (composer3.a !is Applier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer3.c0()
                    if (composer3.O) {
                        composer3.m(layoutNodeBlock2)
                    } else {
                        composer3.l0()
                    }
                    Z.e_2.c0(composer3, L0.i_2.e, columnMeasurePolicy)
                    Z.e_2.c0(composer3, L0.i_2.d, modifier5)
                    if (composer3.O || composer3.N() != compositeKeyHash3) {
                        o1.c_2.o(compositeKeyHash3, composer3, compositeKeyHash3, L0.i_2.f)
                    }
                    Z.e_2.c0(composer3, L0.i_2.c, compositionLocalMapComposition3)
                    val s = com.bumptech.glide.d_2.P(2131886853, composer3)
                    val s2 = com.bumptech.glide.d_2.P(2131886854, composer3)
                    val s3 = com.bumptech.glide.d_2.P(2131886225, composer3)
                    // z is the negation of state.value: if state holds true, z is false. It goes
                    // to the first button call in the same place where the second button passes a
                    // literal false.
                    var z = true
                    if (this.state.value as Boolean) {
                        z = false
                    }
                    val modifierA = androidx.compose.foundation.layout.d_2.f(86.0f, m0.n_2.b)
                    val modifier6 = androidx.compose.foundation.layout.a_2.m(modifierA, 0.0f, 20.0f, 1)
                    val scope = this.holder as CoroutineScope
                    val snackbarHostState = this.owner as SnackbarHostState
                    // SignInActionHolder gets s3, the scope, state, context, onAction, snackbar
                    // state and s, so it shares the state that also controls z.
                    V.a1_2.j(SignInActionHolder(s3, scope, this.state, this.context, this.onAction, snackbarHostState, s), modifier6, z, null, null, null, null, null, null, SignInLambdas.firstButtonContent, composer3, 805306416, 504)
                    composer3.Y(1787345427)
                    val showForm = this.extra as MutableState
                    if (!(showForm.value as Boolean)) {
                        composer3.Y(1787348072)
                        var showFormAction = composer3.N()
                        if (showFormAction == Z.m_2.a) {
                            // BooleanStateSetter is given showForm and tag 27, and it is
                            // remembered the same way as the field handlers.
                            showFormAction = BooleanStateSetter(showForm, 27)
                            composer3.i0(showFormAction)
                        }
                        composer3.q(false)
                        
                        V.a1_2.j(showFormAction as ga.a_2, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.f(86.0f, m0.n_2.b), 0.0f, 20.0f, 1), false, null, null, null, null, null, null, SignInLambdas.secondButtonContent, composer3, 805306422, 508)
                    }
                    composer3.q(false)
                    composer3.Y(1787396626)
                    if (showForm.value as Boolean) {
                        composer3.Y(1787386571)
                        var rememberedLogin = composer3.N()
                        val mutableState = Z.S.f
                        if (rememberedLogin == Z.m_2.a) {
                            // Login and password each start as an empty string in their own
                            // remembered state, created once through Z.e_2.U with Z.S.f.
                            rememberedLogin = Z.e_2.U("", mutableState)
                            composer3.i0(rememberedLogin)
                        }
                        val mutableState2 = rememberedLogin as MutableState
                        composer3.q(false)
                        val value3 = mutableState2.value as String
                        val loginModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.d(1.0f, m0.n_2.b), 16.0f, 10.0f)
                        // Both fields take their shape from the c member of the Shapes read
                        // through V.B2_2.a, while the submit button uses e.
                        val loginShape = (composer3.l(V.B2_2.a) as Shapes).c
                        composer3.Y(1787392513)
                        var onLoginChange = composer3.N()
                        if (onLoginChange == Z.m_2.a) {
                            onLoginChange = StateUpdateLambda(mutableState2, 18)
                            composer3.i0(onLoginChange)
                        }
                        composer3.q(false)
                        
                        V.Y1_2.a(
                            value3, onLoginChange as ga.c_2, loginModifier, false, false, null, SignInLambdas.loginFieldLabel, null, SignInLambdas.loginFieldIcon, null, null, null, null, false, null, null, null, false, 0, 0, null, loginShape, null, composer3, 102236592, 0, 0, 6291128
                        )
                        // s4, s5 and s6 are only passed into the ScreenContentLambda2 attached to
                        // the password field.
                        val s4 = com.bumptech.glide.d_2.P(2131886258, composer3)
                        val s5 = com.bumptech.glide.d_2.P(2131886259, composer3)
                        val s6 = com.bumptech.glide.d_2.P(2131886467, composer3)
                        composer3.Y(1787433163)
                        var rememberedPassword = composer3.N()
                        if (rememberedPassword == Z.m_2.a) {
                            rememberedPassword = Z.e_2.U("", mutableState)
                            composer3.i0(rememberedPassword)
                        }
                        val passwordState = rememberedPassword as MutableState
                        composer3.q(false)
                        val value4 = passwordState.value as String
                        val passwordModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.d(1.0f, m0.n_2.b), 16.0f, 10.0f)
                        val passwordShape = (composer3.l(V.B2_2.a) as Shapes).c
                        // The password field is the only one that passes keyboardOptions and
                        // visualTransformation, in the slots where the login field passes null and
                        // false.
                        val keyboardOptions = N.e0_2(7, 123)
                        val visualTransformation = a1.v_2()
                        composer3.Y(1787439204)
                        var onPasswordChange = composer3.N()
                        if (onPasswordChange == Z.m_2.a) {
                            onPasswordChange = StateUpdateLambda(passwordState, 19)
                            composer3.i0(onPasswordChange)
                        }
                        composer3.q(false)
                        
                        // A ScreenContentLambda2 over the scope, the login state and the snackbar
                        // state, tagged 6, is wrapped by h0.b_2.c and passed into the password
                        // field call.
                        V.Y1_2.a(
                            value4, onPasswordChange as ga.c_2, passwordModifier, false, false, null, SignInLambdas.passwordFieldLabel, null, SignInLambdas.passwordFieldIcon, h0.b_2.c(1551469016, ScreenContentLambda2(scope, mutableState2, snackbarHostState, s4, s5, s6, 6), composer3), null, null, null, false, visualTransformation, keyboardOptions, null, false, 0, 0, null, passwordShape, null, composer3, 907542960, 196608, 0, 6241464
                        )
                        val s7 = com.bumptech.glide.d_2.P(2131886461, composer3)
                        val s8 = com.bumptech.glide.d_2.P(2131886463, composer3)
                        val s9 = com.bumptech.glide.d_2.P(2131886909, composer3)
                        val s10 = com.bumptech.glide.d_2.P(2131886248, composer3)
                        // The keyboard controller is read from the composition through M0.s0_2.n
                        // and handed to the submit action.
                        val keyboardController = composer3.l(M0.s0_2.n) as SoftwareKeyboardController
                        
                        // AccountActionLambda gets both remembered states, the scope, the snackbar
                        // state, context, onAction, the keyboard controller, s7 to s10 and the s2
                        // fetched before the form, so it acts on what was typed.
                        V.a1_2.b(
                            AccountActionLambda(scope, mutableState2, snackbarHostState, s7, passwordState, s8, this.context, this.onAction, keyboardController, s9, s10, s2), 
                            androidx.compose.foundation.layout.a_2.l(m0.n_2.b, 16.0f, 16.0f).g(HorizontalAlignElement(horizontalAlignment)), false, (composer3.l(V.B2_2.a) as Shapes).e, null, null, null, null, null, SignInLambdas.submitButtonContent, composer3, 805306368, 500
                        )
                        composer3.Y(1787733979)
                        
                        val agingMemoDlg = AnnotatedString.Builder()
                        agingMemoDlg.c(com.bumptech.glide.d_2.P(2131886117, composer3))
                        agingMemoDlg.c(" ")
                        composer3.Y(1787740327)
                        // g applies a style with a fixed color and a font weight and returns a
                        // value that e needs later.
                        val triggerPlaybackAction = agingMemoDlg.g(U0.B_2(t0.M_2.d(4283930879L), 0L, FontWeight.f, null, null, null, null, 0L, null, null, null, 0L, f1.j_2.c, null, 61434))
                        try {
                            agingMemoDlg.c(com.bumptech.glide.d_2.P(2131886855, composer3))
                        } finally {
                            // The value from g is handed to e in finally, so the styled range is
                            // closed even if the lookup inside try throws.
                            agingMemoDlg.e(triggerPlaybackAction)
                        }
                        // This q(false) closes the Y(1787740327) group, and the one after h()
                        // closes Y(1787733979).
                        composer3.q(false)
                        val annotatedStringH = agingMemoDlg.h()
                        composer3.q(false)
                        val textStyle = (composer3.l(V.q4_2.a) as Typography).j
                        
                        // The text is aligned with the same horizontal alignment as the submit
                        // button, and DispatchingAction(context, 16) is passed into its modifier.
                        V.Z3.c(
                            annotatedStringH, 
                            androidx.compose.foundation.a_2.f(HorizontalAlignElement(horizontalAlignment), false, null, DispatchingAction(this.context, 16), 7), 
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, composer3, 0, 0, 131068
                        )
                    }
                    // This q(false) closes the Y(1787396626) group around the form, and q(true)
                    // then matches the column node setup.
                    composer3.q(false)
                    composer3.q(true)
                }
                return T9.w_2.a
            }
        }
    }
}
