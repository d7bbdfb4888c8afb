/*
 * Renders one of thirteen small Compose UI blocks, chosen by mode when invoke is called with a
 * Composer and a changed-flags number. The two stored values, primary and secondary, change
 * meaning with mode: each branch casts them to what it needs, such as a view model, a state
 * holder, a context or a list. Every branch first checks whether recomposition can be skipped.
 * Otherwise it emits its widgets, keeping click lambdas in remembered slots so they survive
 * recomposition. Mode 11 builds its column and rows by hand, with explicit node and group calls.
 */
package app.screens

import actions.ClickHandler
import actions.ListContent
import actions.PendingAction
import actions.StateAction
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import cards.CardContent
import com.melredex.bvks.elasticsearch.BookFilter
import com.melredex.bvks.elasticsearch.ESBooksFilterClass
import common.ButtonActions
import common.SourceType
import composition.KeyHashes
import core.UnitResult
import core.ValuePair
import extras.SpacingOption
import functions.Func0
import functions.Func2
import graphics.ColorConversions
import graphics.Colors
import helpers.ThemeChecks
import labels.SelectionLabels
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScopeObject
import layout.RowPolicies
import lists.LazyLists
import maps.Drawables
import material.FabViews
import material.IconViews
import material.MaterialWidgets
import material.RadioViews
import androidx.compose.material3.SheetState
import material.TextViews
import androidx.compose.material3.Typography
import material.TypeScaleLocal
import node.NodeSetters
import options.SelectOption
import runtime.ComposerDefaults
import runtime.MutableValueState
import runtime.NodeApplier
import runtime.NodeUpdates
import androidx.compose.runtime.Composer
import shapes.Shapes
import snapshot.StateMap
import text.FontWeights
import theme.AppColors
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import units.TextUnits
import viewmodels.BooksViewModel
import app.lecture2.PlayerViewModel
import viewmodels.SettingsViewModel

// Composable content blocks; [mode] selects which block is rendered.
class ItineraryContent(val primary: Any?, val secondary: Any?, val mode: Int) : Func2 {

    /**
     * Puts onAction in primary and sheetState in secondary with mode 10. These are the positions
     * the close-button branch casts them from.
     */
    constructor(sheetState: SheetState, onAction: Func0) : this(onAction, sheetState, 10)

    /**
     * Text-only form for mode 3, which reads only secondary as the string. Primary holds the
     * column scope object, and that branch never reads it.
     */
    constructor(text: String) : this(ColumnScopeObject.INSTANCE, text, 3)

    /**
     * composerArg must be a Composer and changedArg a Number. If primary or secondary is not the
     * type the current mode casts it to, a ClassCastException is thrown. Every branch returns
     * UnitResult.VALUE.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as Composer
                // Masking with 0xb and comparing to 2 follows Compose's changed-bit encoding for
                // "parameters known unchanged". Combined with composer.isSkipping, the previous
                // output is kept and nothing below runs. Every branch repeats this same check.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group holds only the remembered ClickTracker. The tracker is
                    // built on first composition, when the slot holds EMPTY, and the same instance
                    // is reused on later passes.
                    composer.startReplaceGroup(1812279739)
                    var remembered = composer.rememberedValue()
                    if (remembered === ComposerDefaults.EMPTY) {
                        remembered = ClickTracker()
                        composer.updateRememberedValue(remembered)
                    }
                    val tracker = remembered as ClickTracker
                    composer.endGroup(false)
                    val stateMap = secondary as StateMap
                    val action = primary as PendingAction
                    // The click handler bundles the remembered tracker with the pending action and
                    // the state map. Clicks on later recompositions therefore see the same tracker
                    // instance.
                    MaterialWidgets.button(
                        ClickHandler(tracker, action, stateMap, 2),
                        androidx.compose.foundation.layout.d_2.u(
                            androidx.compose.foundation.layout.d_2.d(
                                1.0f,
                                androidx.compose.foundation.layout.a_2.o(BaseModifier.INSTANCE, 0.0f, 8f, 0.0f, 0.0f, 13)
                            ),
                            Alignments.CENTER_HORIZONTALLY,
                            2
                        ),
                        false, null, null, null, null, null, null, ButtonContents.CONTENT, composer, 805306416, 508
                    )
                }
                return UnitResult.VALUE
            }
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The tint depends on the Boolean in secondary: true gives the fixed ARGB
                    // color and false gives gray. A non-Boolean value there fails the cast.
                    IconViews.painterIcon(
                        android.support.v4.media.session.b_2.C(2131231306, composer, 0),
                        null,
                        androidx.compose.foundation.layout.a_2.o(BaseModifier.INSTANCE, 0.0f, 0.0f, 4f, 0.0f, 11),
                        if ((secondary as MutableValueState).value as Boolean) ColorConversions.fromArgb(4294930689L) else Colors.GRAY,
                        composer, 440, 0
                    )
                    // The extra call is made only while the sheet state reports visible. Otherwise
                    // only the icon is emitted.
                    if ((primary as SheetState).isVisible) {
                        com.bumptech.glide.c_2.d(0, composer)
                    }
                }
                return UnitResult.VALUE
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = primary as BooksViewModel
                    val id = secondary as String
                    // Filters may not have loaded yet, so null here, or null data below, leaves
                    // title null and falls back to the id.
                    val filters = viewModel.bookFilters.value as ESBooksFilterClass?
                    var title: String? = null
                    if (filters != null) {
                        val data = filters.data
                        if (data != null) {
                            // Linear search that stops at the first filter whose id equals the
                            // given id. Later filters with the same id are ignored.
                            for (filter: BookFilter in data) {
                                if (filter.id == id) {
                                    title = filter.title
                                    break
                                }
                            }
                        }
                    }
                    // Example: with id "7" and a matching filter titled "Gita", the label is
                    // "Gita". If nothing matches, or the match has a null title, the label is "7".
                    val label = title ?: id
                    // The body style comes from the typography composition local, so the label
                    // follows the current theme's type scale and is drawn in medium weight.
                    val bodyStyle = (composer.consume(TypeScaleLocal.LOCAL) as Typography).bodyStyle
                    TextViews.text(
                        label, null, 0L, 0L, null, FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 196608, 0, 65502
                    )
                }
                return UnitResult.VALUE
            }
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Small 9sp text, centered horizontally inside its parent.
                    val fontSize = TextUnits.sp(9)
                    val align = Alignments.CENTER_HORIZONTALLY
                    val modifier = androidx.compose.foundation.a_2.d(HorizontalAlignElement(align), SpacingOption(0, 8))
                    TextViews.text(
                        secondary as String, modifier, 0L, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 3072, 3120, 120820
                    )
                }
                return UnitResult.VALUE
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping) {
                    composer.skipToGroupEnd()
                } else if ((primary as PlayerViewModel).sourceType == SourceType.PLAYLIST) {
                    composer.startReplaceGroup(-298875703)
                    val state = secondary as MutableValueState
                    // The click lambda is rebuilt only when a different state instance arrives or
                    // the slot is empty. Otherwise the floating button gets the same remembered
                    // lambda.
                    val changed = composer.changed(state)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerDefaults.EMPTY) {
                        remembered = StateAction(state, 27)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Func0
                    composer.endGroup(false)
                    FabViews.floatingButton(onClick, null, null, 0L, 0L, null, null, FabContents.CONTENT, composer, 12582912)
                }
                return UnitResult.VALUE
            }
            5 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.t(BaseModifier.INSTANCE, Alignments.CENTER, 2)
                    // The card background is the dark-card color in dark theme and white
                    // otherwise.
                    val colors = MaterialWidgets.cardColors(
                        if (ThemeChecks.isDark(composer)) AppColors.DARK_CARD else Colors.WHITE,
                        composer
                    )
                    val shape = Shapes.rounded(16)
                    val onAction = primary as Func0
                    val context = secondary as Context
                    // The card body is wrapped with a fixed key, so the composer can track and
                    // reuse that lambda across recompositions.
                    MaterialWidgets.card(
                        modifier, shape, colors, null, null,
                        ComposableLambdas.create(-1679178450, CardContent(onAction, context, 2), composer),
                        composer, 196614, 24
                    )
                }
                return UnitResult.VALUE
            }
            6 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is the prefix string followed by the selected value's label in
                    // parentheses, with no space added. For example, prefix "Theme " and label
                    // "Dark" give "Theme (Dark)".
                    val prefix = com.bumptech.glide.d_2.P(2131886858, composer)
                    // Reads the current selection from the settings view model's state each time
                    // this block recomposes.
                    val selected = (secondary as SettingsViewModel).state.selected
                    TextViews.text(
                        prefix + "(" + SelectionLabels.labelFor(primary as Context, selected) + ")", null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return UnitResult.VALUE
            }
            7 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the readable label that SelectionLabels gives for the raw value in
                    // secondary.
                    TextViews.text(
                        SelectionLabels.labelFor(primary as Context, secondary as String), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return UnitResult.VALUE
            }
            8 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping) {
                    composer.skipToGroupEnd()
                } else if ((primary as SettingsViewModel).state.selected == secondary as String) {
                    val icon = Drawables.checkIcon()
                    val base = BaseModifier.INSTANCE
                    val start = 4f
                    val end = 4f
                    IconViews.vectorIcon(
                        icon, null, androidx.compose.foundation.layout.a_2.o(base, start, 0.0f, end, 0.0f, 10), 0L,
                        composer, 432, 8
                    )
                }
                return UnitResult.VALUE
            }
            9 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = primary as SettingsViewModel
                    val state = secondary as MutableValueState
                    // Confirm text button. Its action combines the settings view model with the
                    // state holder passed as secondary.
                    MaterialWidgets.textButton(
                        ButtonActions(viewModel, state, 11), null, false, null, null, null, null, null, null,
                        DialogContents.CONFIRM, composer, 805306368, 510
                    )
                }
                return UnitResult.VALUE
            }
            10 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sheetState = secondary as SheetState
                    val onAction = primary as Func0
                    // Close text button. Its action combines the sheet state with the callback
                    // passed as primary.
                    MaterialWidgets.textButton(
                        ButtonActions(sheetState, onAction, 15), null, false, null, null, null, null, null, null,
                        SheetContents.CLOSE, composer, 805306368, 510
                    )
                }
                return UnitResult.VALUE
            }
            11 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = BaseModifier.INSTANCE
                    // Mode 11 lays out the column by hand: top arrangement, start alignment, and
                    // the composer's current key hash, locals and materialized modifier.
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, base)
                    val factory = NodeSetters.CONSTRUCTOR
                    // The applier check is done once and reused for every row node below. A wrong
                    // applier type ends composition with an exception.
                    val validApplier = composer.applier is NodeApplier
                    if (!validApplier) {
                        NodeUpdates.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first insertion a new layout node is created; on recomposition the
                    // existing node at this position is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy)
                    NodeUpdates.set(composer, NodeSetters.SET_LOCALS, localMap)
                    val keyHashSetter = NodeSetters.SET_KEY_HASH
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one. This avoids rewriting an unchanged value.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, composer, keyHash, keyHashSetter)
                    }
                    NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, columnModifier)
                    composer.startReplaceGroup(-578697373)
                    // One selectable row per (label, value) pair
                    for (option in primary as List<ValuePair>) {
                        // Both halves of each pair must be Strings, or the casts throw.
                        val label = option.first as String
                        val value = option.second as String
                        val rowBase = androidx.compose.foundation.layout.d_2.d(1.0f, base)
                        composer.startReplaceGroup(-1792549444)
                        // The row's click lambda is keyed on the option value, so it is rebuilt
                        // only when that value changes.
                        val changed = composer.changed(value)
                        var remembered = composer.rememberedValue()
                        val empty = ComposerDefaults.EMPTY
                        val selection = secondary as MutableValueState
                        // SelectOption gets tag 0 for the whole-row click and tag 1 for the
                        // radio-button click. Both write to the same selection state.
                        if (changed || remembered === empty) {
                            remembered = SelectOption(value, selection, 0)
                            composer.updateRememberedValue(remembered)
                        }
                        val onRowClick = remembered as Func0
                        composer.endGroup(false)
                        val clickable = androidx.compose.foundation.a_2.f(rowBase, false, null, onRowClick, 7)
                        val spacing = 8f
                        val padded = androidx.compose.foundation.layout.a_2.k(spacing, clickable)
                        val rowAlign = Alignments.CENTER_VERTICALLY
                        val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, rowAlign, composer, 48)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocalMap = composer.currentLocalMap()
                        val rowModifier = ModifierMaterializer.materialize(composer, padded)
                        val rowFactory = NodeSetters.CONSTRUCTOR
                        // Uses the applier result computed for the column, since row nodes go into
                        // the same tree.
                        if (!validApplier) {
                            NodeUpdates.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy)
                        NodeUpdates.set(composer, NodeSetters.SET_LOCALS, rowLocalMap)
                        val rowKeyHashSetter = NodeSetters.SET_KEY_HASH
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            KeyHashes.apply(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter)
                        }
                        NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, rowModifier)
                        // Compares by string equality, so if two options share a value, both show
                        // as selected. The selection state must hold a String.
                        val isSelected = (selection.value as String) == value
                        composer.startReplaceGroup(-1739489637)
                        val radioChanged = composer.changed(value)
                        var radioRemembered = composer.rememberedValue()
                        if (radioChanged || radioRemembered === empty) {
                            radioRemembered = SelectOption(value, selection, 1)
                            composer.updateRememberedValue(radioRemembered)
                        }
                        val onRadioClick = radioRemembered as Func0
                        composer.endGroup(false)
                        RadioViews.radioButton(isSelected, onRadioClick, null, false, null, null, composer, 0)
                        TextViews.text(
                            label, androidx.compose.foundation.layout.a_2.o(base, spacing, 0.0f, 0.0f, 0.0f, 14), 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068
                        )
                        // Closes this row's node group, matching the startReusableNode above.
                        composer.endGroup(true)
                    }
                    // Ends the loop's replace group first and then the column node, mirroring the
                    // order in which they were opened.
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
                return UnitResult.VALUE
            }
            else -> {
                // Reached for any mode not listed above, including 12 and negative values.
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = Arrangements.spacedBy(8)
                    val first = primary as List<*>
                    val second = secondary as List<*>
                    // A lazy column with 8dp spacing between items. Its items come from the two
                    // lists, passed together to ListContent.
                    LazyLists.column(
                        null, null, null, false, spacing, null, null, false, ListContent(first, second, 1), composer,
                        24576, 239
                    )
                }
                return UnitResult.VALUE
            }
        }
    }
}
