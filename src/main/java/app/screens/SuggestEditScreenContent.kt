/*
 * Builds the suggest-edit screen body as a column. It holds an optional progress box, then a
 * header row with a dialog-action control and the knowledge-base tooltip, then, nested in that
 * row, a space-between row of two more tooltips. The three tooltip states created here form a
 * chain. The knowledge-base tooltip's text content receives the edit tooltip state, and the edit
 * tooltip's text content receives the info tooltip state, each together with the scope.
 * showProgress decides whether the progress box is emitted, and showSuggestEditDialog feeds the
 * knowledge-base tooltip's action content.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.dialogs.DialogAction
import app.dialogs.DialogStateContent
import app.dialogs.TooltipActionContent
import app.lecture2.SearchResultsViewModel
import app.player.PreferenceStore
import app.ui.Composables
import kotlinx.coroutines.CoroutineScope

class SuggestEditScreenContent(
    showProgress: MutableState,
    viewModel: SearchResultsViewModel,
    callbacks: ResultValue,
    scope: CoroutineScope,
    context: Context,
    showSuggestEditDialog: MutableState,
    showTooltip: MutableState,
    snackbarHostState: SnackbarHostState,
    showEditor: MutableState
) : ga.e_2 {
    @JvmField val showProgress: MutableState = showProgress
    @JvmField val viewModel: SearchResultsViewModel = viewModel
    @JvmField val callbacks: ResultValue = callbacks
    @JvmField val scope: CoroutineScope = scope
    @JvmField val context: Context = context
    @JvmField val showSuggestEditDialog: MutableState = showSuggestEditDialog
    @JvmField val showTooltip: State = showTooltip
    @JvmField val snackbarHostState: SnackbarHostState = snackbarHostState
    @JvmField val showEditor: MutableState = showEditor

    override fun invoke(o: Any?, o2: Any?): Any? {
        val composer = o as Composer
        // 0xb keeps bits 0, 1 and 3 of the flags. A result of exactly 2 (for example from 6) with
        // composer.D() true calls composer.S() instead of building the screen.
        if (((o2 as Number).toInt() and 0xb) == 2 && composer.D()) {
            composer.S()
        } else {
            // The knowledge-base tooltip starts from the stored "knowledge_base_tooltip"
            // preference, defaulting to true, while the other two start false.
            // PreferenceStore.instance must be set before composition, or the !! throws.
            val knowledgeBaseTooltipState = V.e4_2.b(
                48, composer, PreferenceStore.instance!!.preferences.getBoolean("knowledge_base_tooltip", true)
            )
            val editTooltipState = V.e4_2.b(54, composer, false)
            val infoTooltipState = V.e4_2.b(54, composer, false)
            val firstMessage = com.bumptech.glide.d_2.P(2131886472, composer)
            val secondMessage = com.bumptech.glide.d_2.P(2131886474, composer)
            val progressState: State = showProgress
            val modifier = m0.n_2.b

            // Outer column
            val columnPolicy = F.x_2.a(F.k.c, m0.b_2.J, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val columnModifier = m0.a_2.d(composer, modifier)
            val nodeFactory = L0.i_2.b
            // Each node start below repeats this check: if composer.a is not an Applier, Z.e_2.N()
            // runs and a NullPointerException is thrown.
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
            // The setter keys are read once here and reused for the box, header row and actions
            // row.
            val setMeasurePolicy = L0.i_2.e
            Z.e_2.c0(composer, setMeasurePolicy, columnPolicy)
            val setLocals = L0.i_2.d
            Z.e_2.c0(composer, setLocals, columnLocals)
            val setKeyHash = L0.i_2.f
            if (composer.O || composer.N() != columnKeyHash) {
                o1.c_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = L0.i_2.c
            Z.e_2.c0(composer, setModifier, columnModifier)

            composer.Y(436994170)
            // The box exists only while showProgress holds true. The value is cast to Boolean, so
            // a non-Boolean value throws.
            if (progressState.value as Boolean) {
                // Progress indicator inside a rounded box
                val boxSizeModifier = androidx.compose.foundation.layout.d_2.f(54f, modifier)
                M.e_2.a
                // One M.c_2(50) size is used for all four corners of the 54f box.
                val cornerSize = M.c_2(50)
                val boxModifier = f4.x_2.p(boxSizeModifier, RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize))
                val boxPolicy = F.r_2.e(m0.b_2.a, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.n()
                val materializedBoxModifier = m0.a_2.d(composer, boxModifier)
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
                Z.e_2.c0(composer, setMeasurePolicy, boxPolicy)
                Z.e_2.c0(composer, setLocals, boxLocals)
                if (composer.O || composer.N() != boxKeyHash) {
                    o1.c_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                Z.e_2.c0(composer, setModifier, materializedBoxModifier)
                Composables.ProgressIndicator(viewModel, composer, 440)
                // q(true) pairs with the box's c0. The q(false) that follows closes the group
                // keyed 436994170 in both branches, so the group stays balanced when no box is
                // shown.
                composer.q(true)
            }
            composer.q(false)

            // Header row
            val rowModifier = androidx.compose.foundation.layout.d_2.d(1.0f, modifier)
            val centerVertically = m0.b_2.H
            val rowPolicy = F.a0_2.a(F.k.a, centerVertically, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.n()
            val materializedRowModifier = m0.a_2.d(composer, rowModifier)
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
            Z.e_2.c0(composer, setMeasurePolicy, rowPolicy)
            Z.e_2.c0(composer, setLocals, rowLocals)
            if (composer.O || composer.N() != rowKeyHash) {
                o1.c_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Z.e_2.c0(composer, setModifier, materializedRowModifier)
            // The scope is cast once and shared by the dialog action and all three tooltip
            // contents.
            val contextScope = scope as CoroutineScope
            V.a1_2.h(
                DialogAction(callbacks, contextScope, viewModel, context, 4), null, false, null, null,
                SuggestEditScreenSingletons.iconContent, composer, 196608, 30
            )
            // Its text content receives editTooltipState, linking it to the next tooltip in the
            // chain, and its action content is driven by showSuggestEditDialog.
            V.e4_2.a(
                V.c4_2.a(composer),
                h0.b_2.c(943398848, TooltipTextContent(knowledgeBaseTooltipState, contextScope, editTooltipState, 0), composer),
                knowledgeBaseTooltipState, null, false, false,
                h0.b_2.c(-2139614310, DialogStateContent(showSuggestEditDialog, 1), composer), composer, 1573424
            )

            // Actions row
            val spaceBetween = F.k.b
            val actionsModifier = A.y_2.L(modifier)
            val actionsPolicy = F.a0_2.a(spaceBetween, centerVertically, composer, 54)
            val actionsKeyHash = composer.P
            val actionsLocals = composer.n()
            val materializedActionsModifier = m0.a_2.d(composer, actionsModifier)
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
            Z.e_2.c0(composer, setMeasurePolicy, actionsPolicy)
            Z.e_2.c0(composer, setLocals, actionsLocals)
            if (composer.O || composer.N() != actionsKeyHash) {
                o1.c_2.o(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
            }
            Z.e_2.c0(composer, setModifier, materializedActionsModifier)
            // This tooltip passes infoTooltipState on to its text content. showTooltip is stored
            // as State but cast back to MutableState here; the constructor accepts only a
            // MutableState, so the cast holds.
            V.e4_2.a(
                V.c4_2.a(composer),
                h0.b_2.c(1052441500, TooltipTextContent(editTooltipState, contextScope, infoTooltipState, 1), composer),
                editTooltipState, null, false, false,
                h0.b_2.c(2051752438, TooltipActionContent(viewModel, showTooltip as MutableState, editTooltipState), composer),
                composer, 1573424
            )
            // This tooltip ends the chain. Its label uses infoTooltipState, and its action
            // receives the scope, the snackbar host, the two resource strings, showEditor and
            // infoTooltipState itself.
            V.e4_2.a(
                V.c4_2.a(composer),
                h0.b_2.c(-196008827, TooltipLabel(infoTooltipState, 0), composer),
                infoTooltipState, null, false, false,
                h0.b_2.c(
                    -1930871713,
                    SnackbarAction(contextScope, snackbarHostState, firstMessage, secondMessage, showEditor, infoTooltipState, 2),
                    composer
                ),
                composer, 1573424
            )
            // These three calls pair with the c0 calls still open for the actions row, the header
            // row and the column.
            composer.q(true)
            composer.q(true)
            composer.q(true)
        }
        return T9.w_2.a
    }
}
