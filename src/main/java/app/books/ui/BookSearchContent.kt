/*
 * Renders one of several Compose UI fragments, chosen by `kind`, through a single `b` entry point
 * that receives a scope, a `Composer` and a change mask. `first` and `second` are untyped and get
 * cast to whatever the chosen branch expects. The book branch keeps the chosen field and a query
 * text box in composer-held state, reads a book list from a `SnapshotStateMap` under the key
 * "Books", and filters it by the query before rendering it or an empty-list text. The other
 * branches build tooltips, a card with icons and buttons, app bar actions, a row of filter chips
 * and legend rows. Each layout node follows the same sequence: `c0`, then `m` or `l0`, then four
 * setter calls, later matched by `q(true)`.
 */
package app.books.ui

import androidx.compose.foundation.layout.PaddingValues
import F.a0_2
import N.e0_2
import V.Q0_2
import V.Q3_2
import V.U3_2
import V.Z3
import V.Z_2
import V.a1_2
import androidx.compose.material3.ColorScheme
import V.d0_2
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.Typography
import V.q4_2
import Z.S
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.about.ForwardClickAction
import app.about.StateUpdateLambda
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import app.screens.BookListBuilder
import books.BooksEffect
import books.ChipLabels
import app.screens.ComposableSingletons
import books.DailyListenPoint
import app.screens.EntryListBuilder
import books.SearchComposables
import app.books.ui.Tokens
import books.TooltipComposables
import app.screens.TypographyKeys
import app.lecture.ui.DrawerMenuAction
import search.SearchField
import viewmodels.ChipFilterViewModel
import app.lecture2.TopLecturesViewModel

/**
 * The `kind` passed here fixes the branch `b` runs and so the runtime types `first` and `second`
 * must have. Pairing a kind with the wrong arguments makes the casts in `b` throw
 * `ClassCastException`.
 */
class BookSearchContent(
    val first: Any,
    val second: Any,
    val kind: Int,
) : ga.f_2<Any?, Any?, Any?, Any?> {

    /**
     * Every branch returns `unit`. `scopeArg` and `composerArg` are cast to the types the branch
     * needs, and `changedArg` must be a `Number` in all of them. Any `kind` outside 0 to 5, such
     * as 6 or -1, falls to the legend-row branch.
     */
    override fun b(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // `empty` is the value the slot reads below are compared with; only on a match is a new
        // object built and handed to `composer.i0`.
        val empty = Z.m_2.a
        val unit = T9.w_2.a
        val secondArg: Any = second
        val firstArg: Any = first
        when (kind) {
            // Rich tooltip whose action is built from the tooltip state and a stored state
            0 -> {
                val tooltipScope = scopeArg as TooltipScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // `changedArg` is still cast to `Number` here, so a non-numeric value throws even
                // though the result is not used. `first` must be a `TooltipState` and `second` a
                // `MutableState`; both go into a `BaseLectureViewModel`, which is wrapped through
                // `h0.b_2.c` with a fixed key.
                a1_2.k(tooltipScope, null, Arrangement.tooltipTitle, h0.b_2.c(1583542529, BaseLectureViewModel(firstArg as TooltipState, secondArg as MutableState<*>, 0), composer), 0L, null, null,
                    0.0f, 0.0f, Arrangement.tooltipText, composer, 805309832, 249)
                return unit
            }
            // Field selector, optional search box and the (filtered) book list
            1 -> {
                val contentPadding = scopeArg as PaddingValues
                val composer = composerArg as Composer
                val changed: Int = (changedArg as Number).toInt()
                // When the low `0xe` bits of `changed` are zero, 4 or 2 is ORed in depending on
                // `composer.g(contentPadding)`. Example: `changed` 0 with `g` false gives 2, and
                // `2 and 0x5b` is 2, not 18, so the content is emitted. Only a masked result of
                // exactly 18 together with `composer.D()` takes the `S()` path.
                if (((if ((0xe and changed) == 0) changed or (if (composer.g(contentPadding)) 4 else 2) else changed) and 0x5b) == 18 && composer.D()) {
                    composer.S()
                } else {
                    composer.Y(1812305777)
                    // The selected field is built once, starting at `SearchField.BOOK_TITLE`, and
                    // reused on later passes because the value read back is no longer `empty`.
                    var fieldState: Any? = composer.N()
                    if (fieldState == empty) {
                        fieldState = Z.e_2.U(SearchField.BOOK_TITLE, S.f)
                        composer.i0(fieldState)
                    }
                    val selectedField = fieldState as MutableState<*>
                    composer.q(false)
                    val modifier = m0.n_2.b
                    // The row fills the full width (1.0f) and is inset by the caller's
                    // `contentPadding`.
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(1.0f,
                        androidx.compose.foundation.layout.a_2.j(modifier, contentPadding))
                    val rowPolicy = a0_2.a(F.k.f, m0.b_2.G, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = m0.a_2.d(composer, rowModifier)
                    val nodeFactory = L0.i_2.b
                    // This check is computed once and reused before each later node in this
                    // branch. If it fails, `Z.e_2.N()` runs and a `NullPointerException` is
                    // thrown.
                    val validApplier = composer.a is Applier<*>
                    if (!validApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, L0.i_2.e, rowPolicy)
                    Z.e_2.c0(composer, L0.i_2.d, rowLocals)
                    val setKeyHash = L0.i_2.f
                    // `o1.c_2.o` runs only when `composer.O` is true or the value read back
                    // differs from `rowKeyHash`; otherwise that step is skipped.
                    if (composer.O || composer.N() != rowKeyHash) {
                        o1.c_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Z.e_2.c0(composer, L0.i_2.c, rowMaterialized)
                    // The field list and `selectedField` both go into `EntryListBuilder`, so a
                    // choice made in that list lands in the same state this branch reads.
                    val fields = D0.c_2.e0(SearchField.BOOK_TITLE)
                    val horizontalAlignment = m0.b_2.J
                    val arrangement = F.k.e
                    // The field list's modifier is built inside out: 8f in the first float slot of
                    // `a_2.o`, then `d_2.u` with `horizontalAlignment`, then a 140f size through
                    // `d_2.q`.
                    c4.a_2.c(androidx.compose.foundation.layout.d_2.q(140f,
                        androidx.compose.foundation.layout.d_2.u(androidx.compose.foundation.layout.a_2.o(modifier, 8f,
                            0.0f, 0.0f, 0.0f, 14), horizontalAlignment, 2)), null, null, false, arrangement, horizontalAlignment, null, false,
                        EntryListBuilder(fields, selectedField, 0), composer, 221190, 206)
                    // The color passed here comes from the current `ColorScheme`, read through
                    // `composer.l(d0_2.a)`.
                    a1_2.n(null, 0.0f, (composer.l(d0_2.a) as ColorScheme).f, composer, 0)
                    selectedField.getValue() as SearchField
                    // The `BooksEffect` is created with the query state only while the slot still
                    // reads `empty`. Later passes reuse the stored effect even if a different
                    // `MutableState` arrives as `second`.
                    composer.Y(-1107751508)
                    var effect: Any? = composer.N()
                    val query = secondArg as MutableState<*>
                    if (effect == empty) {
                        effect = BooksEffect(query, null)
                        composer.i0(effect)
                    }
                    val effectBlock = effect as ga.e_2<*, *, *>
                    composer.q(false)
                    // The effect block is registered with the literal "Books", the same string
                    // used as the map key on the next lines.
                    Z.e_2.g(composer, effectBlock, "Books")
                    selectedField.getValue() as SearchField
                    // A missing "Books" entry falls back to `U9.t.a`. The map value must be a
                    // `List`, and when filtering applies, each element must be a
                    // `DailyListenPoint`.
                    var books: List<*> = ((firstArg as SnapshotStateMap<String, *>).get("Books") as List<*>?) ?: U9.t.a
                    // The search box and filtering only apply to lists with more than 15 entries
                    val showSearch = if (books.size > 15) 1 else 0
                    // The query goes through `oa.i_2.w0`, then `toString`, then `B6.b_2.B`. Each
                    // title later passes through the same `B` step, so both sides are compared
                    // after that transform.
                    val normalizedQuery = B6.b_2.B(oa.i_2.w0(query.getValue() as String).toString())
                    // If the transformed query has length 0, the full list is kept unchanged even
                    // when the search box is shown.
                    if (showSearch != 0 && normalizedQuery.length > 0) {
                        val matches = ArrayList<Any?>()
                        val iterator = books.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            val title = (item as DailyListenPoint).book.getTitle()
                            // A book whose title is null is left out of the matches. Otherwise
                            // `oa.i_2.X` decides, with `true` passed as its third argument.
                            if (if (title != null) oa.i_2.X(B6.b_2.B(title), normalizedQuery, true) else false) {
                                matches.add(item)
                            }
                        }
                        // The filtered list replaces `books` only for this pass; the list stored
                        // in the map is not changed.
                        books = matches
                    }
                    // This column holds the optional search box and then either the empty-list
                    // text or the book list, in that order.
                    val columnPolicy = F.x_2.a(F.k.c, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = m0.a_2.d(composer, modifier)
                    val columnFactory = L0.i_2.b
                    if (!validApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(columnFactory)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, L0.i_2.e, columnPolicy)
                    Z.e_2.c0(composer, L0.i_2.d, columnLocals)
                    val columnSetKeyHash = L0.i_2.f
                    if (composer.O || composer.N() != columnKeyHash) {
                        o1.c_2.o(columnKeyHash, composer, columnKeyHash, columnSetKeyHash)
                    }
                    Z.e_2.c0(composer, L0.i_2.c, columnMaterialized)
                    composer.Y(966359951)
                    // The search box uses the same `query` state that the `BooksEffect` was built
                    // with and that the filter reads.
                    if (showSearch != 0) {
                        val value = query.getValue() as String
                        val fillWidth = androidx.compose.foundation.layout.d_2.d(1.0f, modifier)
                        val background = Color.h
                        val fieldModifier = androidx.compose.foundation.a_2.c(fillWidth, background, t0.M_2.a)
                        val defaults = Q3_2.a
                        // These two `Y` calls are each followed directly by `q(false)`, so every
                        // `Y` in this branch stays paired with a `q(false)`.
                        composer.Y(966381124)
                        val textColor = Color.i
                        composer.q(false)
                        composer.Y(966387268)
                        composer.q(false)
                        val colors = Q3_2.c(textColor, textColor, background, composer)
                        val keyboardOptions = e0_2.a(0, 7, 119)
                        composer.Y(966362863)
                        // The change handler is a `StateUpdateLambda` over `query` with the
                        // argument 6. It is built once and reused while the slot holds it, so the
                        // text box keeps the same handler instance.
                        var cachedOnChange: Any? = composer.N()
                        if (cachedOnChange == empty) {
                            cachedOnChange = StateUpdateLambda(query, 6)
                            composer.i0(cachedOnChange)
                        }
                        val onQueryChange = cachedOnChange as ga.c_2<*, *>
                        composer.q(false)
                        // `value` is read from `query` on every pass, so the box shows whatever
                        // text the handler last stored.
                        U3_2.a(value, onQueryChange, fieldModifier, false, false, null, null, SearchComposables.placeholder, null, null, null, null, null,
                            false, null, keyboardOptions, null, true, 0, 0, null, null, colors, composer, 12583344, 12582912, 0)
                    }
                    composer.q(false)
                    // This branch also covers a non-empty list that the query filtered down to
                    // zero matches: for example, 20 books with no title match show the resource
                    // text, not an empty list.
                    if (books.isEmpty()) {
                        composer.Y(-106242451)
                        Z3.b(com.bumptech.glide.d_2.P(2131886720, composer),
                            androidx.compose.foundation.layout.d_2.u(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.c(1.0f,
                                modifier), m0.b_2.H, 2), m0.b_2.K, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, (composer.l(q4_2.a) as Typography).j, composer, 48, 0, 65532)
                        composer.q(false)
                    } else {
                        composer.Y(-105700199)
                        // `BookListBuilder` receives the possibly filtered `books`, not the map's
                        // list.
                        c4.a_2.c(null, null, null, false, F.k.e, horizontalAlignment, null, false, BookListBuilder(0, books), composer, 221184,
                            207)
                        composer.q(false)
                    }
                    // The two `q(true)` calls match the two nodes opened in this branch, the
                    // column first and then the outer row.
                    composer.q(true)
                    composer.q(true)
                }
                return unit
            }
            // Card with a row of five icons, two texts and two buttons
            2 -> {
                val cardScope = scopeArg as ColumnScope
                val composer = composerArg as Composer
                val changed: Int = (changedArg as Number).toInt()
                // Example: with `changed` 16, `16 and 0x51` is 16, so if `composer.D()` is true,
                // `S()` runs instead of building the card. A value of 17 has bit 1 set, gives 17,
                // and builds the card.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    val modifier = m0.n_2.b
                    // The outer column passes 24f to `a_2.k`, and its content is placed with the
                    // `m0.b_2.K` alignment.
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(24f, modifier)
                    val horizontalAlignment = m0.b_2.K
                    val columnPolicy = F.x_2.a(F.k.c, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = m0.a_2.d(composer, columnModifier)
                    val nodeFactory = L0.i_2.b
                    // One applier check covers the column and both rows nested in it.
                    val validApplier = composer.a is Applier<*>
                    if (!validApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setPolicy = L0.i_2.e
                    Z.e_2.c0(composer, setPolicy, columnPolicy)
                    val setLocals = L0.i_2.d
                    Z.e_2.c0(composer, setLocals, columnLocals)
                    val setKeyHash = L0.i_2.f
                    if (composer.O || composer.N() != columnKeyHash) {
                        o1.c_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = L0.i_2.c
                    Z.e_2.c0(composer, setModifier, columnMaterialized)
                    val iconArrangement = F.k.e
                    val spacing = 8f
                    val iconRowModifier = androidx.compose.foundation.layout.a_2.k(spacing, modifier)
                    val verticalAlignment = m0.b_2.G
                    val iconRowPolicy = a0_2.a(iconArrangement, verticalAlignment, composer, 6)
                    val iconRowKeyHash = composer.P
                    val iconRowLocals = composer.n()
                    val iconRowMaterialized = m0.a_2.d(composer, iconRowModifier)
                    // The icon row reuses the factory and setter references taken for the column
                    // above.
                    if (!validApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, setPolicy, iconRowPolicy)
                    Z.e_2.c0(composer, setLocals, iconRowLocals)
                    if (composer.O || composer.N() != iconRowKeyHash) {
                        o1.c_2.o(iconRowKeyHash, composer, iconRowKeyHash, setKeyHash)
                    }
                    Z.e_2.c0(composer, setModifier, iconRowMaterialized)
                    // The five `Q0_2.b` calls are identical, each taking a fresh `r_2.D()` result
                    // with the same flags 48 and 12.
                    Q0_2.b(com.google.common.util.concurrent.r_2.D(), null, null, 0L, composer, 48, 12)
                    Q0_2.b(com.google.common.util.concurrent.r_2.D(), null, null, 0L, composer, 48, 12)
                    Q0_2.b(com.google.common.util.concurrent.r_2.D(), null, null, 0L, composer, 48, 12)
                    Q0_2.b(com.google.common.util.concurrent.r_2.D(), null, null, 0L, composer, 48, 12)
                    Q0_2.b(com.google.common.util.concurrent.r_2.D(), null, null, 0L, composer, 48, 12)
                    // This `q(true)` matches the icon row, so the texts that follow belong to the
                    // outer column, not the row.
                    composer.q(true)
                    val title = com.bumptech.glide.d_2.P(2131886779, composer)
                    val textPadding = 10f
                    val titleModifier = androidx.compose.foundation.layout.a_2.k(textPadding, modifier)
                    // Both texts pass `f1.i_2(3)` in the same argument slot, and both take their
                    // style from the current `Typography`, via fields `g` and `k_2`.
                    val textAlign = f1.i_2(3)
                    val typography = q4_2.a
                    Z3.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                        (composer.l(typography) as Typography).g, composer, 48, 0, 65020)
                    Z3.b(com.bumptech.glide.d_2.P(2131886776, composer), androidx.compose.foundation.layout.a_2.k(textPadding, modifier),
                        0L, 0L, null, null, null, 0L, null, f1.i_2(3), 0L, 0, false, 0, 0, null,
                        (composer.l(typography) as Typography).k_2, composer, 48, 0, 65020)
                    // The button row uses `F.k.g`, not the `F.k.e` of the icon row, with the same
                    // 8f `a_2.k` value.
                    val buttonArrangement = F.k.g
                    val buttonRowModifier = androidx.compose.foundation.layout.a_2.k(spacing, modifier)
                    val buttonRowPolicy = a0_2.a(buttonArrangement, verticalAlignment, composer, 6)
                    val buttonRowKeyHash = composer.P
                    val buttonRowLocals = composer.n()
                    val buttonRowMaterialized = m0.a_2.d(composer, buttonRowModifier)
                    if (!validApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, setPolicy, buttonRowPolicy)
                    Z.e_2.c0(composer, setLocals, buttonRowLocals)
                    if (composer.O || composer.N() != buttonRowKeyHash) {
                        o1.c_2.o(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash)
                    }
                    Z.e_2.c0(composer, setModifier, buttonRowMaterialized)
                    val callback = firstArg as ga.a_2<*>
                    // The first button's `DrawerMenuAction` is built anew on every pass from
                    // `callback`, the `Context` in `second`, and the argument 6.
                    a1_2.b(DrawerMenuAction(callback, secondArg as Context, 6),
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, spacing, 0.0f, 11), false, null,
                        null, null, null, null, null, ComposableSingletons.firstButtonLabel, composer, 805306416, 508)
                    composer.Y(372929614)
                    // The second button's `ForwardClickAction` is rebuilt when
                    // `composer.g(callback)` is true or the slot still reads `empty`; otherwise
                    // the stored instance is reused.
                    val callbackChanged = composer.g(callback)
                    var cachedClick: Any? = composer.N()
                    // `callbackChanged` is evaluated before the slot is read, so `composer.g` runs
                    // on every pass whatever the slot holds.
                    if (callbackChanged || cachedClick == empty) {
                        cachedClick = ForwardClickAction(callback, 21)
                        composer.i0(cachedClick)
                    }
                    val onClick = cachedClick as ga.a_2<*>
                    composer.q(false)
                    a1_2.b(onClick, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, spacing, 0.0f, 11), false, null,
                        null, null, null, null, null, ComposableSingletons.secondButtonLabel, composer, 805306416, 508)
                    // These two `q(true)` calls match the button row and the outer column.
                    composer.q(true)
                    composer.q(true)
                }
                return unit
            }
            // Rich tooltip whose action is built from the tooltip state and a callback
            3 -> {
                val tooltipScope = scopeArg as TooltipScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // Built the same way as the kind-0 tooltip, but with a different key. `Tokens`
                // receives the `TooltipState` and a `ga.a_2` callback from `second` instead of a
                // `MutableState`, and titles and texts come from `TooltipComposables`.
                a1_2.k(tooltipScope, null, TooltipComposables.tooltipTitle, h0.b_2.c(163505375, Tokens(firstArg as TooltipState, secondArg as ga.a_2<*>), composer), 0L, null, null,
                    0.0f, 0.0f, TooltipComposables.tooltipText, composer, 805309832, 249)
                return unit
            }
            // Actions of the centered top app bar
            4 -> {
                val actionsScope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed: Int = (changedArg as Number).toInt()
                // This uses the same `0x51`/16 test as the card branch: a masked value of 16 plus
                // `composer.D()` means nothing is emitted.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    // `first` must be a `TopLecturesViewModel`; it is passed with `false` and the
                    // flags 56.
                    D6.e_2.m(firstArg as TopLecturesViewModel, false, composer, 56)
                    val iconContent = TypographyKeys.iconContent
                    // The callback in `second` is passed as the first argument of `a1_2.h`, and
                    // `TypographyKeys.iconContent` is passed as its content.
                    a1_2.h(secondArg as ga.a_2<*>, null, false, null, null, iconContent, composer, 196608, 30)
                }
                return unit
            }
            // Five filter chips, each selected when its index matches the stored index
            5 -> {
                val itemScope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                val changed: Int = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    val modifier = m0.n_2.b
                    val endPadding = 4f
                    val firstChipModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, endPadding, 0.0f, 11)
                    // The index is read once per chip. Example: a stored value of 2 selects only
                    // the third chip, and a value of 5 or -1 selects none.
                    val selectedIndex = (firstArg as State) as MutableState<*>
                    // `second` must satisfy both casts, first to `TopLecturesViewModel` and then
                    // to `ChipFilterViewModel`, or a `ClassCastException` is thrown.
                    val viewModel = (secondArg as TopLecturesViewModel) as ChipFilterViewModel
                    // Each chip pairs `selectedIndex == i` with `Arrangement2(viewModel, 11 + i)`,
                    // so the chips for 0 to 4 carry the codes 11 to 15. The labels come from
                    // `ChipLabels` in the same order.
                    Z_2.a((selectedIndex.getValue() as Number).toInt() == 0, Arrangement2(viewModel, 11), ChipLabels.label0,
                        firstChipModifier, false, null, null, null, null, null, null, null, composer, 3456, 0, 4080)
                    val secondChipModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, endPadding, 0.0f, 11)
                    Z_2.a((selectedIndex.getValue() as Number).toInt() == 1, Arrangement2(viewModel, 12), ChipLabels.label1, secondChipModifier, false, null,
                        null, null, null, null, null, null, composer, 3456, 0, 4080)
                    val thirdChipModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, endPadding, 0.0f, 11)
                    Z_2.a((selectedIndex.getValue() as Number).toInt() == 2, Arrangement2(viewModel, 13), ChipLabels.label2, thirdChipModifier, false, null,
                        null, null, null, null, null, null, composer, 3456, 0, 4080)
                    val fourthChipModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, endPadding, 0.0f, 11)
                    Z_2.a((selectedIndex.getValue() as Number).toInt() == 3, Arrangement2(viewModel, 14), ChipLabels.label3, fourthChipModifier, false, null,
                        null, null, null, null, null, null, composer, 3456, 0, 4080)
                    val fifthChipModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, endPadding, 0.0f, 11)
                    Z_2.a((selectedIndex.getValue() as Number).toInt() == 4, Arrangement2(viewModel, 15), ChipLabels.label4, fifthChipModifier, false, null,
                        null, null, null, null, null, null, composer, 3456, 0, 4080)
                }
                return unit
            }
            // Legend rows: a colored dot followed by the pair's two texts
            else -> {
                val itemScope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                val changed: Int = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    // `first` is a list of pairs and `second` a parallel list of colors. Entry n
                    // takes its color from position n of `second`, so a color list shorter than
                    // the pair list throws `IndexOutOfBoundsException` on the first entry without
                    // a color.
                    val iterator = (firstArg as List<*>).iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val nextIndex = index + 1
                        // `index` only becomes negative after wrapping past `Int.MAX_VALUE`; in
                        // that case `U9.l_2.K0()` runs and a `NullPointerException` is thrown.
                        if (index < 0) {
                            U9.l_2.K0()
                            throw NullPointerException()
                        }
                        // Each element of `first` must be a `Pair`, and both of its values are
                        // later cast to `String`.
                        val pair = entry as Pair<*, *>
                        val verticalAlignment = m0.b_2.H
                        val modifier = m0.n_2.b
                        val rowPolicy = a0_2.a(F.k.a, verticalAlignment, composer, 48)
                        val rowKeyHash = composer.P
                        val rowLocals = composer.n()
                        val rowMaterialized = m0.a_2.d(composer, modifier)
                        val nodeFactory = L0.i_2.b
                        val validApplier = composer.a is Applier<*>
                        if (!validApplier) {
                            Z.e_2.N()
                            throw NullPointerException()
                        }
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        val setPolicy = L0.i_2.e
                        Z.e_2.c0(composer, setPolicy, rowPolicy)
                        val setLocals = L0.i_2.d
                        Z.e_2.c0(composer, setLocals, rowLocals)
                        val setKeyHash = L0.i_2.f
                        if (composer.O || composer.N() != rowKeyHash) {
                            o1.c_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        val setModifier = L0.i_2.c
                        Z.e_2.c0(composer, setModifier, rowMaterialized)
                        // The dot's modifier is built with 12f through `d_2.m`, then `a_2.c` with
                        // the color's `a_3` value and `M.e_2.a`. The 8f spacer after it separates
                        // the dot from the text column.
                        F.r_2.a(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.m(12f, modifier),
                            ((secondArg as List<*>).get(index) as Color).a_3, M.e_2.a), composer, 0)
                        F.e_2.b(composer, androidx.compose.foundation.layout.d_2.q(8f, modifier))
                        val columnPolicy = F.x_2.a(F.k.c, m0.b_2.J, composer, 0)
                        val columnKeyHash = composer.P
                        val columnLocals = composer.n()
                        val columnMaterialized = m0.a_2.d(composer, modifier)
                        if (!validApplier) {
                            Z.e_2.N()
                            throw NullPointerException()
                        }
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        Z.e_2.c0(composer, setPolicy, columnPolicy)
                        Z.e_2.c0(composer, setLocals, columnLocals)
                        if (composer.O || composer.N() != columnKeyHash) {
                            o1.c_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        Z.e_2.c0(composer, setModifier, columnMaterialized)
                        // The two texts differ in the value passed to `D6.e_2.b0` (12 here, 14
                        // below) and in the resource passed to `e4.G_2.g`. Only the first text
                        // sets a color, `Color.d`.
                        val label = pair.a as String
                        val labelSize = D6.e_2.b0(12)
                        val labelFont = com.google.common.util.concurrent.q_2.e(e4.G_2.g(2131296260))
                        Z3.b(label, null, Color.d, labelSize, null, null, labelFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3456, 0, 130994)
                        Z3.b(pair.b as String, null, 0L, D6.e_2.b0(14), null, null,
                            com.google.common.util.concurrent.q_2.e(e4.G_2.g(2131296261)), 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3072, 0, 130998)
                        // The first `q(true)` matches the inner column and the second the row, so
                        // each entry leaves the composer at the same depth it started from.
                        composer.q(true)
                        composer.q(true)
                        // `index` advances only after the entry is fully emitted, so the color
                        // lookup above always uses the position of the current pair.
                        index = nextIndex
                    }
                }
                return unit
            }
        }
    }
}
