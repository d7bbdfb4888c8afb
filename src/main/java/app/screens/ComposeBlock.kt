/*
 * Renders one of six composable bodies picked by variant, feeding it the captured first, second
 * and third values. p2 is the Composer and p3 a changed-flags number, except that variant 3
 * ignores p3; p1 is read only as a TooltipScope (variant 3) or PaddingValues (variant 5). Variants
 * 0 and 1 build a clickable column with a styled title and highlight text for a BookData or
 * ESLecture, and variant 1 adds a duration and details row. Variants 2, 4 and else emit one
 * V.o_2.b item per option, variant 3 builds a tooltip, and variant 5 stacks a resource item above
 * a LazyListContent block.
 */
package app.screens

import androidx.compose.material3.Typography
import V.q4_2

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.ContentScale

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.melredex.bvks.elasticsearch.BookData
import com.melredex.bvks.elasticsearch.ESLecture
import kotlinx.coroutines.CoroutineScope

/**
 * What first, second and third must be depends on variant: variant 0 needs a BookData, an X8.A_2
 * and a String, variant 5 needs a CoroutineScope, a SnackbarHostState and a ga.a_2, and any
 * variant outside 0 to 5 takes the else branch with a List<String> and two MutableStates.
 */
class ComposeBlock(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Each composer.Y call below is matched by a later composer.q(false), and each composer.c0 by
     * a composer.q(true), on every path through its branch, including loop iterations and skipped
     * optional parts; editing one call of a pair without the other breaks that pairing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Only variant 1 reads text, and it stays "" unless both the lecture and its title are
        // non-null.
        var text = ""
        // Variants 2, 5 and else compare values from the composer with empty by identity; a match
        // makes them build a new value and pass it to composer.i0.
        val empty = Z.m_2.a
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Worked example: changed = 16 gives 16 and 0x51 = 16, so composer.D() decides
                // whether composer.S() runs instead of the body; changed = 17 gives 17, so the
                // body runs whatever composer.D() returns.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    val modifier = m0.n_2.b
                    // The same base modifier m0.n_2.b is reused below for the title and highlight
                    // lines, so only this card modifier carries the 8f and 1.0f values.
                    val cardModifier = androidx.compose.foundation.layout.d_2.d(
                        1.0f,
                        androidx.compose.foundation.layout.a_2.k(8f, modifier)
                    )
                    val onOpen = second as X8.A_2
                    val data = first as BookData
                    val query = third as String
                    val clickableModifier = androidx.compose.foundation.a_2.f(
                        cardModifier, false, null, X8.r_2(data, onOpen, query, 7), 7
                    )
                    // Inlined column layout
                    val measurePolicy = F.x_2.a(F.k.c, m0.b_2.J, composer, 0)
                    // The hash is read before composer.c0 so that the comparison further down is
                    // made against the value from before the node calls.
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = m0.a_2.d(composer, clickableModifier)
                    val constructor = L0.i_2.b
                    // If composer.a is not an Applier, Z.e_2.N() runs and a NullPointerException
                    // is thrown, so nothing else in this branch executes.
                    if (composer.a !is Applier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    // composer.O picks composer.m(constructor) or composer.l0(), and the same flag
                    // also forces the key-hash write below.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, L0.i_2.e, measurePolicy)
                    Z.e_2.c0(composer, L0.i_2.d, localMap)
                    val setCompositeKeyHash = L0.i_2.f
                    // The o1.c_2.o call runs when composer.O is true or composer.N() differs from
                    // compositeKeyHash; with composer.O false and equal values it is skipped.
                    if (composer.O || composer.N() != compositeKeyHash) {
                        o1.c_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Z.e_2.c0(composer, L0.i_2.c, materialized)
                    val padding = 4f
                    val titleModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, padding, 7)
                    val builder = AnnotatedString.Builder()
                    val fontFamily = FontFamily.b
                    val fontWeight = FontWeight.F
                    val fontSize = D6.e_2.b0(14)
                    val letterSpacing = D6.e_2.a0(0.1)
                    // builder.g returns the index that the finally block hands back to builder.e.
                    val styleIndex = builder.g(
                        U0.B_2(0L, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, 65369)
                    )
                    // The finally block makes builder.e run with styleIndex even when
                    // data.title.toString() throws.
                    try {
                        builder.c(data.title.toString())
                    } finally {
                        builder.e(styleIndex)
                    }
                    V.Z3.c(
                        builder.h(), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        null, composer, 48, 0, 262140
                    )
                    // The cast is to a non-null String, so it throws if U9.k.W0(data.highlights)
                    // returns null or a non-String; the string then passes through i0.n and H_2.a
                    // before display.
                    val highlight = U9.k.W0(data.highlights) as String
                    V.Z3.c(
                        app.download.H_2.a(androidx.datastore.preferences.protobuf.i0.n(highlight)),
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, padding, 7), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 48, 0, 262140
                    )
                    // This composer.q(true) pairs with the composer.c0 that opened the column.
                    composer.q(true)
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    val modifier = m0.n_2.b
                    val outerPadding = 8f
                    val cardModifier = androidx.compose.foundation.layout.d_2.d(
                        1.0f,
                        androidx.compose.foundation.layout.a_2.k(outerPadding, modifier)
                    )
                    val onOpen = second as X8.A_2
                    // The lecture may be null: the title line then gets "", the transcription
                    // block is skipped, and the click handler still receives the null.
                    val lecture = first as ESLecture?
                    val query = third as String
                    val clickableModifier = androidx.compose.foundation.a_2.f(
                        cardModifier, false, null, X8.r_2(lecture, onOpen, query, 8), 7
                    )
                    // Inlined column layout
                    val measurePolicy = F.x_2.a(F.k.c, m0.b_2.J, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = m0.a_2.d(composer, clickableModifier)
                    val constructor = L0.i_2.b
                    // Computed once and checked again for the nested row, which uses the same
                    // composer.
                    val hasApplier = composer.a is Applier
                    if (!hasApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    // The setters are held in locals so that the nested row below passes the same
                    // three setters in the same order as the column.
                    val setMeasurePolicy = L0.i_2.e
                    Z.e_2.c0(composer, setMeasurePolicy, measurePolicy)
                    val setLocals = L0.i_2.d
                    Z.e_2.c0(composer, setLocals, localMap)
                    val setCompositeKeyHash = L0.i_2.f
                    if (composer.O || composer.N() != compositeKeyHash) {
                        o1.c_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = L0.i_2.c
                    Z.e_2.c0(composer, setModifier, materialized)
                    val padding = 4f
                    val titleModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, padding, 7)
                    val builder = AnnotatedString.Builder()
                    val fontFamily = FontFamily.b
                    val fontWeight = FontWeight.F
                    val fontSize = D6.e_2.b0(14)
                    val letterSpacing = D6.e_2.a0(0.1)
                    val styleIndex = builder.g(
                        U0.B_2(0L, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, 65369)
                    )
                    try {
                        // When the lecture or its title is null, text keeps "", so builder.c gets
                        // a non-null string in every case.
                        if (lecture != null) {
                            val title = lecture.title
                            if (title != null) {
                                text = title
                            }
                        }
                        builder.c(text)
                    } finally {
                        builder.e(styleIndex)
                    }
                    V.Z3.c(
                        builder.h(), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        null, composer, 48, 0, 262140
                    )
                    // This call and its matching composer.q(false) sit outside the lecture check,
                    // so both run even for a null lecture.
                    composer.Y(1541468120)
                    if (lecture != null) {
                        val transcription = lecture.transcription
                        // The row and the highlight line appear only for a non-null, non-empty
                        // transcription; an empty one leaves the card with just the title.
                        if (transcription != null && !transcription.isEmpty()) {
                            // Like the book highlight, this non-null String cast throws if U9.k.W0
                            // returns null or a non-String.
                            val firstTranscription = U9.k.W0(lecture.transcription) as String
                            val centerVertically = m0.b_2.H
                            val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, padding, 7)
                            // Inlined row layout
                            val rowPolicy = F.a0_2.a(F.k.a, centerVertically, composer, 48)
                            val rowKeyHash = composer.P
                            val rowLocalMap = composer.n()
                            val rowMaterialized = m0.a_2.d(composer, rowModifier)
                            // Reuses the check made for the column; failing it throws before the
                            // row's composer.c0.
                            if (!hasApplier) {
                                Z.e_2.N()
                                throw NullPointerException()
                            }
                            composer.c0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.l0()
                            }
                            Z.e_2.c0(composer, setMeasurePolicy, rowPolicy)
                            Z.e_2.c0(composer, setLocals, rowLocalMap)
                            if (composer.O || composer.N() != rowKeyHash) {
                                o1.c_2.o(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                            }
                            Z.e_2.c0(composer, setModifier, rowMaterialized)
                            composer.Y(-1026200627)
                            // The duration text and the D0.c_2.b element appear only for a
                            // non-null, nonzero length; length 0 or null shows neither, while the
                            // details text below still renders. The !! relies on this null check.
                            if (lecture.length != null) {
                                val length = lecture.length
                                if (length == null || length != 0) {
                                    val duration = f9.k.b(lecture.length!!)
                                    val durationStyle = (composer.l(q4_2.a) as Typography).l
                                    V.Z3.b(
                                        duration,
                                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, padding, 0.0f, 11),
                                        (composer.l(V.d0_2.a) as ColorScheme).a, 0L, null, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, durationStyle, composer, 48, 0, 65528
                                    )
                                    D0.c_2.b(
                                        androidx.compose.foundation.layout.a_2.o(
                                            androidx.compose.foundation.layout.d_2.m(padding, modifier), 0.0f, 0.0f, padding, 0.0f, 11
                                        ),
                                        M8.a_2(13), composer, 54
                                    )
                                }
                            }
                            // Pairs with composer.Y(-1026200627) and runs whether or not the
                            // duration part was emitted.
                            composer.q(false)
                            val category = lecture.category
                            // Each of category, date and place becomes null when it is null or
                            // when oa.i_2.h0 returns true for it; for example category "Talk", no
                            // date and place "Hall" give arrayOf("Talk", null, "Hall"), passed
                            // through U9.j_2.Z to U9.k.c1 with the " • " separator.
                            val categoryText = if (category == null || oa.i_2.h0(category)) null else category
                            val dateOfRecording = lecture.dateOfRecording
                            val dateText = if (dateOfRecording == null || oa.i_2.h0(dateOfRecording)) null else dateOfRecording
                            val place = lecture.place
                            val details = U9.k.c1(
                                U9.j_2.Z(
                                    arrayOf(categoryText, dateText, if (place == null || oa.i_2.h0(place)) null else place)
                                ),
                                " \u2022 ", null, null, null, 62
                            )
                            val detailsStyle = (composer.l(q4_2.a) as Typography).l
                            V.Z3.b(
                                details,
                                O3.c_2.p(outerPadding, androidx.compose.foundation.layout.a_2.m(modifier, padding, 0.0f, 2)),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, detailsStyle, composer,
                                0, 3120, 55292
                            )
                            // Pairs with the row's composer.c0 and, like it, runs only inside the
                            // transcription check.
                            composer.q(true)
                            V.Z3.c(
                                app.download.H_2.a(androidx.datastore.preferences.protobuf.i0.n(firstTranscription)),
                                androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, padding, 7), 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 48,
                                0, 262140
                            )
                        }
                    }
                    // The order matters: composer.q(false) closes the pair begun by
                    // composer.Y(1541468120) before composer.q(true) closes the column.
                    composer.q(false)
                    composer.q(true)
                }
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    // The cast to List<String> is unchecked, so each element is cast to String
                    // only as the loop reads it; an empty list emits no items.
                    for (option in first as List<String>) {
                        val label = h0.b_2.c(-745139905, LabelContent(option, 1), composer)
                        composer.Y(302752601)
                        val onSelect = second as ga.c_2
                        // The non-short-circuit or calls composer.g for both onSelect and option
                        // on every iteration, even when the first call returns true.
                        val invalid = composer.g(onSelect) or composer.g(option)
                        var onClick = composer.N()
                        // A new click lambda is built from onSelect, option, the third value and
                        // 11 only when invalid is true or composer.N() returned empty; otherwise
                        // the earlier value is reused, and third is cast to MutableState only on
                        // this rebuild path.
                        if (invalid || onClick === empty) {
                            val state = third as MutableState<*>
                            onClick = X8.r_2(onSelect, option, state, 11)
                            composer.i0(onClick)
                        }
                        val action = onClick as ga.a_2
                        composer.q(false)
                        V.o_2.b(label, action, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                }
            }
            3 -> {
                // This variant has no changed-flags check and ignores p3, so V.a1_2.k is called on
                // every invoke.
                val tooltipScope = p1 as TooltipScope
                val composer = p2 as Composer
                val title = ComposableLambdas.tooltipTitle
                val tooltipState = first as TooltipState
                val shown = second as kotlin.jvm.internal.v_2
                val otherTooltipState = third as TooltipState
                // The lambda built through h0.b_2.c takes both tooltip states and shown, while
                // ComposableLambdas supplies the title and text.
                V.a1_2.k(
                    tooltipScope, null, title,
                    h0.b_2.c(694871893, X8.i_2(tooltipState, shown, otherTooltipState, 7), composer), 0L, null, null, 0.0f,
                    0.0f, ComposableLambdas.tooltipText, composer, 805309832, 249
                )
            }
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    // The options array is fetched through c_2.I(composer) each time the body
                    // runs; an empty array emits no items.
                    val options = com.bumptech.glide.c_2.I(composer).getStringArray(2130903042)
                    for (option in options) {
                        // first, second and third are cast once per option inside the loop, so a
                        // wrong type throws only when the array is non-empty.
                        val context = first as Context
                        val label = h0.b_2.c(2107358533, MenuItemContent(context, option, 7), composer)
                        val viewModel = second as app.lecture2.Y0_2
                        val state = third as MutableState<*>
                        // Each item pairs the label with an X8.q_2 action over the view model,
                        // option, context and state, and with a second MenuItemContent block built
                        // from the view model and option.
                        V.o_2.b(
                            label, X8.q_2(viewModel, option, context, state, 7), null, null,
                            h0.b_2.c(1454893641, MenuItemContent(viewModel, option, 8), composer), false, null, null, null,
                            composer, 24582, 492
                        )
                    }
                }
            }
            5 -> {
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Worked example: changed = 16 has no bits in 0xe, so dirty becomes 18 if
                // composer.g(contentPadding) is false or 20 if true; 18 and 0x5b = 18 lets
                // composer.D() decide on skipping, while 20 and 0x5b = 16 always runs the body.
                val dirty = if ((0xe and changed) == 0) changed or (if (composer.g(contentPadding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.D()) {
                    composer.S()
                } else {
                    val modifier = m0.n_2.b
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, contentPadding)
                    val centerHorizontally = m0.b_2.K
                    // Inlined column layout
                    val measurePolicy = F.x_2.a(F.k.c, centerHorizontally, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = m0.a_2.d(composer, paddedModifier)
                    val constructor = L0.i_2.b
                    if (composer.a !is Applier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, L0.i_2.e, measurePolicy)
                    Z.e_2.c0(composer, L0.i_2.d, localMap)
                    val setCompositeKeyHash = L0.i_2.f
                    if (composer.O || composer.N() != compositeKeyHash) {
                        o1.c_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Z.e_2.c0(composer, L0.i_2.c, materialized)
                    composer.Y(-686719803)
                    // When composer.N() returns empty, a state made by Z.e_2.U with "" and policy
                    // is passed to composer.i0; the second state follows the same rule with its
                    // lookup through O3.c_2.f and key -686717883.
                    var firstValue = composer.N()
                    val policy = Z.S.f
                    if (firstValue === empty) {
                        firstValue = Z.e_2.U("", policy)
                        composer.i0(firstValue)
                    }
                    val firstState = firstValue as MutableState<*>
                    var secondValue = O3.c_2.f(-686717883, composer, false)
                    if (secondValue === empty) {
                        secondValue = Z.e_2.U("", policy)
                        composer.i0(secondValue)
                    }
                    val secondState = secondValue as MutableState<*>
                    composer.q(false)
                    // screenHeightDp is converted to a float and halved for the resource item's
                    // size, so a screenHeightDp of 800 passes 400f to d_2.h.
                    val screenHeight = (composer.l(LocalConfiguration) as Configuration).screenHeightDp.toFloat()
                    ia.a_2.d(
                        2131231049,
                        androidx.compose.foundation.layout.d_2.h(
                            androidx.compose.foundation.layout.d_2.d(1.0f, modifier), 0.0f, screenHeight / 2, 1
                        ),
                        null, ContentScale.b, 0.0f, null, null, null, null, null, composer, 24624, 0, 2024
                    )
                    // Nothing is emitted between this composer.Y and its composer.q(false).
                    composer.Y(-686701522)
                    composer.q(false)
                    val listModifier = androidx.compose.foundation.layout.d_2.c(1.0f, modifier)
                    // These casts run only after the resource item call, so a wrong type throws
                    // partway through this branch.
                    val coroutineScope = first as CoroutineScope
                    val hostState = second as SnackbarHostState
                    val onDismiss = third as ga.a_2
                    // LazyListContent receives both remembered string states together with the
                    // scope, snackbar host and dismiss callback.
                    c4.a_2.c(
                        listModifier, null, null, false, null, null, null, false,
                        LazyListContent(firstState, secondState, coroutineScope, hostState, onDismiss), composer, 6, 254
                    )
                    composer.q(true)
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    // This works like variant 2 except that invalid depends only on option and the
                    // lambda is built from the option, both states and 16.
                    for (option in first as List<String>) {
                        val label = h0.b_2.c(-638838476, LabelContent(option, 10), composer)
                        composer.Y(-408533611)
                        val invalid = composer.g(option)
                        var onClick = composer.N()
                        if (invalid || onClick === empty) {
                            // second and third are cast to MutableState only when the lambda is
                            // rebuilt, so a reused lambda skips these casts.
                            val selectedState = second as MutableState<*>
                            val expandedState = third as MutableState<*>
                            onClick = X8.r_2(option, selectedState, expandedState, 16)
                            composer.i0(onClick)
                        }
                        val action = onClick as ga.a_2
                        composer.q(false)
                        V.o_2.b(label, action, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                }
            }
        }
    }
}
