/*
 * Implements Function3 so one class can stand for eight composable bodies: a donation sheet, a
 * playlist menu, a filter screen, an itinerary item, a player menu, a lecture card, a top bar
 * action and a padded screen body. The constructor stores four untyped payload slots plus kind,
 * and invoke switches on kind and casts scope, model, callback and extra to the types that branch
 * reads, so a kind paired with the wrong payload fails with ClassCastException on the first call.
 * Each branch takes its receiver as p1, the Composer as p2 and an int mask as p3, tests that mask,
 * and otherwise opens layout nodes in one fixed order: open, set policy, locals, key and modifier,
 * then close with composer.q(true). Remembered objects are read through composer.N() and built
 * only when the shared empty marker comes back.
 */
package app.lecture.ui

import androidx.compose.material3.TextFieldColors
import V.Q3_2
import V.U3_2
import V.Z3
import V.a1_2
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Typography
import V.q4_2
import V.v3_2
import androidx.compose.runtime.State
import Z.T0_2
import Z.B
import Z.D
import Z.N
import Z.O
import Z.P
import Z.S
import Z.Y
import Z.a
import Z.c0
import Z.e
import Z.g
import Z.h
import Z.i
import Z.i0
import Z.l
import Z.l0
import Z.m
import Z.n
import Z.q
import J0.a
import J0.b
import V.k_2
import V.d
import V.f
import V.j
import Z0.F
import Z0.E
import t0.h
import t0.e
import t0.b
import t0.i
import F.a
import V.l
import V.a
import m0.g
import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import catalog.FilterCategory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.melredex.bvks.model.Donation
import com.melredex.bvks.model.Image
import com.melredex.bvks.model.Impacts
import com.melredex.bvks.model.ItineraryItem
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.Playlist
import com.melredex.bvks.model.Testimonial
import handlers.StateUpdater
import kotlin.jvm.internal.Ref
import navigation.LectureNavigation
import app.dialog.ScreenContent
import theme.AppColors
import util.FormatDuration
import app.lecture2.FilterViewModel
import app.lecture2.filters
import app.lecture2.playback
import widgets.name
import viewmodel.MediaPlayerViewModel
import app.lecture2.PlayerViewModel
import app.lecture2.PlaylistViewModel
import widgets.FilterEntry
import widgets.FilterListContent
import widgets.PlayerMenuLabel
import widgets.PlayerMenuParts
import widgets.SearchFieldParts
import widgets.SearchResetEffect
import widgets.ToggleMenuContent
import widgets.TopBarParts
import java.util.Formatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content lambdas of several screens in one class; [kind] picks the body that [invoke] runs.
 */
class ScreenLambda(
    val scope: Any?,
    val model: Any?,
    val callback: Any?,
    val extra: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 3 constructor: the object androidx.compose.foundation.layout.b_2.a goes to scope, the
     * item to model, the language reference to callback and "en" to extra, which kind 3 uses as
     * the description key when the referenced language has no entry.
     */
    constructor(item: ItineraryItem, languageRef: Ref.ObjectRef<String>) :
        this(androidx.compose.foundation.layout.b_2.a, item, languageRef, "en", 3)

    /**
     * Kind 4 constructor; the arguments are reordered so menuState lands in model, secondaryState
     * in callback and context in extra. Kind 4 reads them back from exactly these slots, so
     * changing the order here breaks its casts.
     */
    constructor(viewModel: MediaPlayerViewModel, context: Context, menuState: MutableState<*>, secondaryState: MutableState<*>) :
        this(viewModel, menuState, secondaryState, context, 4)

    /**
     * Kind 7 has no branch of its own and is served by the else branch of invoke, which expects
     * CoroutineScope in scope, SnackbarHostState in model, the action in callback and Context in
     * extra; this constructor reorders its arguments to match.
     */
    constructor(coroutineScope: CoroutineScope, context: Context, action: (() -> Any?)?, snackbarHostState: SnackbarHostState) :
        this(coroutineScope, snackbarHostState, action, context, 7)

    // Lecture card: thumbnail, title and "position / length" line, followed by the player controls.
    private fun renderLectureCard(p1: Any?, p2: Any?, p3: Any?): Any {
        // Kind 5 payload: scope is a NavController, model a Lecture, callback a PlayerViewModel
        // and extra a MutableLongState; each cast throws ClassCastException if the primary
        // constructor got other types.
        val cardScope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The body is replaced by composer.S() only when the bits of changed under mask 0x51 equal
        // exactly 16 and composer.D() returns true. Example: changed = 16 gives 16 and 0x51 = 16,
        // so D() decides; changed = 17 gives 17 and changed = 0 gives 0, so in both cases the card
        // is built.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.S()
        } else {
            // outerModifier is the common starting point for every child modifier below, so each
            // child starts from the same base rather than from the row's modifier.
            val outerModifier = m0.n_2.b
            // Row size: fraction 1.0f through d_2.d on the base, then 80f through d_2.f; the 4f
            // spacing is wrapped on next through a_2.k before the click handler is added.
            val rowSize = androidx.compose.foundation.layout.d_2.f(
                80f,
                androidx.compose.foundation.layout.d_2.d(1.0f, outerModifier)
            )
            val spacing = 4f
            val lecture = model as Lecture
            // Clicking the row runs LectureNavigation built from the NavController in scope, this
            // lecture and code 12; the trailing false, null and 7 are fixed arguments of a_2.f.
            val clickableRow = androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.a_2.k(spacing, rowSize), false,
                null, LectureNavigation(scope as NavController, lecture, 12), 7
            )
            val rowAlign = m0.b_2.H
            // Row measure policy from F.a0_2.a with arrangement F.k.a and alignment m0.b_2.H; it
            // is written into the row node through setPolicy once the node is open.
            val rowPolicy = F.a0_2.a(F.k.a, rowAlign, composer, 48)
            val rowKey = composer.P
            val rowLocals = composer.n()
            val rowModifier = m0.a_2.d(composer, clickableRow)
            val nodeFactory = L0.i_2.b
            // Computed once and reused for both nodes this card opens; if composer.a is not an
            // Applier, Z.e_2.N() runs and a NullPointerException is thrown before any node exists.
            val validApplier = composer.a is Applier
            if (!validApplier) {
                Z.e_2.N()
                throw NullPointerException()
            }
            // Node opening order: composer.c0() first, then composer.m(nodeFactory) when
            // composer.O is true or composer.l0() otherwise; the setters below must follow in this
            // order, and a matching composer.q(true) closes the node.
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.l0()
            }
            // Policy, then composition locals, then key, then modifier are written into the open
            // node through Z.e_2.c0 and the L0.i_2 setters; the text column below repeats the same
            // order with the same setter objects.
            val setPolicy = L0.i_2.e
            Z.e_2.c0(composer, setPolicy, rowPolicy)
            val setLocals = L0.i_2.d
            Z.e_2.c0(composer, setLocals, rowLocals)
            val setKey = L0.i_2.f
            // The key setter runs only when composer.O is true or the value from composer.N()
            // differs from rowKey; otherwise the stored key is left as it is.
            if (composer.O || composer.N() != rowKey) {
                o1.c_2.o(rowKey, composer, rowKey, setKey)
            }
            val setModifier = L0.i_2.c
            Z.e_2.c0(composer, setModifier, rowModifier)
            // Thumbnail from lecture.thumbnailUrl, 60f wide with its height from c4.a_2.u, plus 4f
            // from a_2.o with mask 11, clipped by M.e_2.a with the 8f corner.
            val thumbnailUrl = lecture.thumbnailUrl
            val thumbnailWidth = androidx.compose.foundation.layout.d_2.q(60f, outerModifier)
            val imageModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.d_2.f(
                    c4.a_2.u(2131165397, composer),
                    thumbnailWidth
                ), 0.0f, 0.0f, spacing, 0.0f, 11
            )
            // The 8f value rounds the thumbnail here and is also the first argument of O3.c_2.p on
            // the title modifier.
            val corner = 8f
            // ia.a_2.d gets the URL, the clipped modifier, ContentScale.a and a painter from
            // t4.r_2; a null URL is passed through unchanged.
            ia.a_2.d(
                thumbnailUrl, f4.x_2.p(imageModifier, M.e_2.a(corner)), null, ContentScale.a, 0.0f, null, null,
                t4.r_2(2131230916), null, null, composer, 24624, 0, 1768
            )
            // Text column: A.y_2.L on the base with 4f spacing, arrangement F.k.c and alignment
            // m0.b_2.J, the same pair kind 0 names top and start.
            val textColumn = androidx.compose.foundation.layout.a_2.k(spacing, A.y_2.L(outerModifier))
            val columnPolicy = F.x_2.a(F.k.c, m0.b_2.J, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.n()
            val columnModifier = m0.a_2.d(composer, textColumn)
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
            if (composer.O || composer.N() != columnKey) {
                o1.c_2.o(columnKey, composer, columnKey, setKey)
            }
            Z.e_2.c0(composer, setModifier, columnModifier)
            // Title is the lecture's name in FontWeight.F with the k_2 entry of the Typography
            // read through composer.l(q4_2.a); the Typography local is read again below for the
            // progress style.
            val title = lecture.name
            val typography: T0_2 = q4_2.a
            val titleStyle = (composer.l(typography) as Typography).k_2
            val titleWeight = FontWeight.F
            Z3.b(
                title,
                O3.c_2.p(
                    corner, androidx.compose.foundation.layout.a_2.o(
                        outerModifier,
                        spacing, 0.0f, spacing, spacing, 2
                    )
                ),
                0L, 0L, null,
                titleWeight, null, 0L, null, f1.i_2(5),
                0L, 2, false, 1, 0, null, titleStyle,
                composer, 196608, 3120, 54748
            )
            // The StringBuilder is passed both directly and inside a Formatter using the default
            // Locale, so anything the Formatter writes ends up in that one buffer; a fresh pair is
            // made on each pass.
            val builder = StringBuilder()
            // Left side comes from v2.w_2.x with the long from extra.h(), right side from
            // FormatDuration.format(lecture.mediaLength). Example: if the left part is "1:05" and
            // the length formats to "42:10", the line reads "1:05 / 42:10".
            val progressText = v2.w_2.x(
                builder,
                Formatter(builder, Locale.getDefault()), (extra as MutableLongState).h()
            ) + " / " + FormatDuration.format(lecture.mediaLength)
            // Progress line uses the l entry of the same Typography and a_2.m padding of 4f with
            // mask 2.
            val progressStyle = (composer.l(typography) as Typography).l
            Z3.b(
                progressText,
                androidx.compose.foundation.layout.a_2.m(
                    outerModifier,
                    spacing, 0.0f, 2
                ), 0L, 0L, null, null, null, 0L, null,
                f1.i_2(5), 0L, 0, false, 1, 0, null, progressStyle, composer, 48,
                3072, 56828
            )
            // Closes the text column; f4.x_2.e then emits into the row after the text, and the
            // second composer.q(true) closes the row itself.
            composer.q(true)
            // The player controls receive the PlayerViewModel from callback.
            f4.x_2.e(callback as PlayerViewModel, composer, 8)
            composer.q(true)
        }
        // invoke returns this value directly for kind 5.
        return Unit
    }

    /**
     * Function3 entry point: every branch casts p1 to its receiver type, p2 to Composer and p3 to
     * Number for the change mask, and the result is Unit on every path.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // base and empty are read once for all branches: base is the starting modifier for kind 3
        // and the else branch, and empty is the marker compared with composer.N() before any
        // remembered object is built.
        val base = m0.n_2.b
        val empty = Z.m_2.a
        when (kind) {
            // Donation bottom sheet: title, impacts, testimonials, donate button, close icon and logo.
            0 -> {
                // Kind 0 payload: scope is a Donation, model a List<Impacts>? that may be null,
                // callback the () -> Unit handed to the donate button and the close icon, and
                // extra a Context.
                val sheetScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    val sheetBase = m0.n_2.b
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(1.0f, sheetBase)
                    // sheetModifier: full width, then a_2.c with Color.h and the rectangle shape,
                    // then d_2.s with null and 3.
                    val transparent = Color.h
                    val rectangle = t0.M_2.a
                    val sheetModifier = androidx.compose.foundation.layout.d_2.s(
                        androidx.compose.foundation.a_2.c(fullWidth, transparent, rectangle), null, 3
                    )
                    val topStart = m0.b_2.a
                    // The outer box uses topStart and false; the content column, the close column
                    // and the logo box are all placed directly in it and aligned through
                    // boxScope.a.
                    val boxPolicy = F.r_2.e(topStart, false)
                    val boxKey = composer.P
                    val boxLocals = composer.n()
                    val boxModifier = m0.a_2.d(composer, sheetModifier)
                    val nodeFactory = L0.i_2.b
                    val validApplier = composer.a is Applier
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
                    Z.e_2.c0(composer, setPolicy, boxPolicy)
                    val setLocals = L0.i_2.d
                    Z.e_2.c0(composer, setLocals, boxLocals)
                    val setKey = L0.i_2.f
                    if (composer.O || composer.N() != boxKey) {
                        o1.c_2.o(boxKey, composer, boxKey, setKey)
                    }
                    val setModifier = L0.i_2.c
                    Z.e_2.c0(composer, setModifier, boxModifier)
                    // boxScope is the same object the kind 3 constructor stores; here it aligns
                    // the content column and later the close column and logo.
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val topCenter = m0.b_2.b
                    // The content column is aligned to topCenter; its first child, a 60f spacer,
                    // lowers the card by that much, and the 103f logo placed later uses the same
                    // topCenter alignment.
                    val contentAlign = boxScope.a(sheetBase, topCenter)
                    val top = F.k.c
                    val start = m0.b_2.J
                    val columnPolicy = F.x_2.a(top, start, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = m0.a_2.d(composer, contentAlign)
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
                    if (composer.O || composer.N() != columnKey) {
                        o1.c_2.o(columnKey, composer, columnKey, setKey)
                    }
                    Z.e_2.c0(composer, setModifier, columnModifier)
                    F.e_2.b(composer, androidx.compose.foundation.layout.d_2.f(60f, sheetBase))
                    val mediumSpacing = 24f
                    // Card color is AppColors.darkSurface when U9.G_2.A(composer) is true and
                    // Color.e otherwise; the same test chooses text colors, icon URLs and logo
                    // images below. M.e_2.c(24f, 24f) shapes the clip.
                    val cardModifier = androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.d_2.d(
                            1.0f,
                            f4.x_2.p(sheetBase, M.e_2.c(mediumSpacing, mediumSpacing))
                        ), if (U9.G_2.A(composer)) AppColors.darkSurface else Color.e, rectangle
                    )
                    val largeSpacing = 50f
                    val sideSpacing = 33f
                    // a_2.n gets 33f, 50f, 33f and 24f in that argument order.
                    val paddedCard = androidx.compose.foundation.layout.a_2.n(
                        cardModifier, sideSpacing, largeSpacing, sideSpacing, mediumSpacing
                    )
                    // Card column uses alignment m0.b_2.K with 48 as the last argument, where the
                    // content column passed 0.
                    val cardPolicy = F.x_2.a(top, m0.b_2.K, composer, 48)
                    val cardKey = composer.P
                    val cardLocals = composer.n()
                    val cardNodeModifier = m0.a_2.d(composer, paddedCard)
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
                    Z.e_2.c0(composer, setPolicy, cardPolicy)
                    Z.e_2.c0(composer, setLocals, cardLocals)
                    if (composer.O || composer.N() != cardKey) {
                        o1.c_2.o(cardKey, composer, cardKey, setKey)
                    }
                    Z.e_2.c0(composer, setModifier, cardNodeModifier)
                    val donation = scope as Donation
                    val title = donation.title
                    // A null title is drawn as an empty string instead of being skipped;
                    // impactsHeading and each impact text are handled the same way.
                    val titleText = if (title == null) "" else title
                    val boldWeight = FontWeight.F
                    // Title size from D6.e_2.b0(20); the heading and impact texts use b0(14).
                    val titleSize = D6.e_2.b0(20)
                    Z3.b(
                        titleText, androidx.compose.foundation.layout.d_2.d(1.0f, sheetBase),
                        if (U9.G_2.A(composer)) Color.e else Color.b, titleSize,
                        null, boldWeight, null, 0L, null, f1.i_2(3), 0L, 0, false, 0, 0, null, null, composer,
                        199728, 0, 130512
                    )
                    // A 16f spacer separates the title from the heading, 12f the heading from the
                    // impacts, 20f the impacts from the testimonials.
                    F.e_2.b(composer, androidx.compose.foundation.layout.d_2.f(16f, sheetBase))
                    val impactsHeading = donation.impactsHeading
                    val headingText = if (impactsHeading == null) "" else impactsHeading
                    val headingWeight = FontWeight.E
                    val headingSize = D6.e_2.b0(14)
                    Z3.b(
                        headingText, androidx.compose.foundation.layout.d_2.d(1.0f, sheetBase),
                        if (U9.G_2.A(composer)) t0.M_2.d(4287993496L) else Color.b, headingSize, null,
                        headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199728, 0, 131024
                    )
                    val smallSpacing = 12f
                    F.e_2.b(composer, androidx.compose.foundation.layout.d_2.f(smallSpacing, sheetBase))
                    // Opens a group before the impacts list; the matching composer.q(false) comes
                    // after the loop, so the group closes whether the list is null, empty or full.
                    composer.Y(799150461)
                    val fit = ContentScale.b
                    @Suppress("UNCHECKED_CAST")
                    val impactsList = model as List<Impacts>?
                    if (impactsList != null) {
                        // One row per Impacts entry, each opening its own node and closing it with
                        // composer.q(true) at the end of the iteration; dropping that close would
                        // leave every later node nested inside the row.
                        for (impacts in impactsList) {
                            val impactRow = androidx.compose.foundation.layout.d_2.d(1.0f, sheetBase)
                            val impactPolicy = F.a0_2.a(F.k.a, m0.b_2.G, composer, 0)
                            val impactKey = composer.P
                            val impactLocals = composer.n()
                            val impactModifier = m0.a_2.d(composer, impactRow)
                            val impactFactory = L0.i_2.b
                            if (!validApplier) {
                                Z.e_2.N()
                                throw NullPointerException()
                            }
                            composer.c0()
                            if (composer.O) {
                                composer.m(impactFactory)
                            } else {
                                composer.l0()
                            }
                            Z.e_2.c0(composer, L0.i_2.e, impactPolicy)
                            Z.e_2.c0(composer, L0.i_2.d, impactLocals)
                            val setImpactKey = L0.i_2.f
                            if (composer.O || composer.N() != impactKey) {
                                o1.c_2.o(impactKey, composer, impactKey, setImpactKey)
                            }
                            Z.e_2.c0(composer, L0.i_2.c, impactModifier)
                            // darkModeUrl is used when U9.G_2.A is true and lightModeUrl
                            // otherwise; a null icon gives a null URL, which is still passed to
                            // ia.a_2.d together with errorPainter.
                            val iconUrl: String?
                            if (U9.G_2.A(composer)) {
                                val icon: Image? = impacts.icon
                                iconUrl = if (icon != null) icon.darkModeUrl else null
                            } else {
                                val icon: Image? = impacts.icon
                                iconUrl = if (icon != null) icon.lightModeUrl else null
                            }
                            val iconSpacing = 4f
                            val iconModifier = androidx.compose.foundation.layout.d_2.m(
                                18f,
                                androidx.compose.foundation.layout.a_2.o(sheetBase, 0.0f, iconSpacing, iconSpacing, 0.0f, 9)
                            )
                            // Two groups opened and closed at once; each composer.Y key must stay
                            // paired with the q(false) right after it.
                            composer.Y(1440358615)
                            composer.q(false)
                            val errorPainter = t4.r_2(2131231075)
                            composer.Y(1440366551)
                            composer.q(false)
                            ia.a_2.d(
                                iconUrl, iconModifier, null, fit, 0.0f, null, errorPainter, t4.r_2(2131231075), null,
                                null, composer, 25008, 0, 1640
                            )
                            // Impact text color is one of two fixed t0.M_2.d colors chosen by
                            // U9.G_2.A; no modifier is passed, unlike the title and heading.
                            val text = impacts.text
                            val impactText = if (text == null) "" else text
                            val impactSize = D6.e_2.b0(14)
                            Z3.b(
                                impactText, null,
                                if (U9.G_2.A(composer)) t0.M_2.d(4292335575L) else t0.M_2.d(4285231744L), impactSize,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                                131058
                            )
                            composer.q(true)
                        }
                    }
                    composer.q(false)
                    // The group before the testimonials closes after the card in both cases, so an
                    // absent list still yields an opened and closed group.
                    F.e_2.b(composer, androidx.compose.foundation.layout.d_2.f(20f, sheetBase))
                    composer.Y(799199463)
                    // Testimonials are shown only when the list is non-null and has at least one
                    // element.
                    val testimonials = donation.testimonial
                    if (testimonials != null && !testimonials.isEmpty()) {
                        val testimonialList: List<Testimonial> = donation.testimonial!!
                        composer.Y(799201900)
                        // The sorted state is built only when composer.N() returns the empty
                        // marker: testimonials are sorted with comparator ja.d_2.a, wrapped by
                        // Z.e_2.U with Z.S.f and stored with composer.i0; later passes take the
                        // stored object as is.
                        var remembered = composer.N()
                        if (remembered === empty) {
                            remembered = Z.e_2.U(testimonialList.sortedWith(ja.d_2.a), Z.S.f)
                            composer.i0(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val sortedState = remembered as MutableState<List<Testimonial>>
                        composer.q(false)
                        // TestimonialRotation gets both the unsorted list and the sorted state,
                        // and Z.e_2.g receives it with the constant key true.
                        Z.e_2.g(composer, TestimonialRotation(testimonialList, sortedState, null), true)
                        val cardShape = M.e_2.a(8)
                        val surfaceColor = (composer.l(V.d0_2.a) as ColorScheme).d
                        // Card: full width, shape M.e_2.a(8), color from the ColorScheme's d
                        // entry; its content is TestimonialContent over the sorted state, wrapped
                        // by h0.b_2.c with its own key.
                        v3_2.a(
                            androidx.compose.foundation.layout.d_2.d(1.0f, sheetBase), cardShape, surfaceColor, 0L,
                            0.0f, 0.0f, null,
                            h0.b_2.c(981034558, TestimonialContent(sortedState, 0), composer), composer, 12582918, 120
                        )
                    }
                    composer.q(false)
                    // A 24f spacer before n4.e_2.k and a 12f spacer before the donate button.
                    F.e_2.b(composer, androidx.compose.foundation.layout.d_2.f(mediumSpacing, sheetBase))
                    @Suppress("UNCHECKED_CAST")
                    val onDonate = callback as () -> Unit
                    n4.e_2.k(onDonate, composer, 0)
                    F.e_2.b(composer, androidx.compose.foundation.layout.d_2.f(smallSpacing, sheetBase))
                    val context = extra as Context
                    // Donate button: full width with 50f from a_2.m and mask 2, shape M.e_2.a(8),
                    // content DonationParts.donateButtonContent.
                    a1_2.m(
                        ContextAction(onDonate, context, 4),
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.d(1.0f, sheetBase), largeSpacing, 0.0f, 2
                        ), false, M.e_2.a(8), null, null, null, null, null, DonationParts.donateButtonContent,
                        composer, 805306416, 500
                    )
                    // Two closes, first the card column and then the content column; the close
                    // column and logo that follow are placed straight in the outer box.
                    composer.q(true)
                    composer.q(true)
                    // Close icon in the top end corner.
                    val topEnd = boxScope.a(sheetBase, m0.b_2.c)
                    val closeSpacing = 10f
                    // The close column is aligned to the box corner m0.b_2.c with 10f from a_2.o
                    // and mask 11, and starts with a 62f spacer above the icon.
                    val closeColumn = androidx.compose.foundation.layout.a_2.o(topEnd, 0.0f, 0.0f, closeSpacing, 0.0f, 11)
                    val closePolicy = F.x_2.a(F.k.c, start, composer, 0)
                    val closeKey = composer.P
                    val closeLocals = composer.n()
                    val closeModifier = m0.a_2.d(composer, closeColumn)
                    val closeFactory = L0.i_2.b
                    if (!validApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(closeFactory)
                    } else {
                        composer.l0()
                    }
                    val setClosePolicy = L0.i_2.e
                    Z.e_2.c0(composer, setClosePolicy, closePolicy)
                    val setCloseLocals = L0.i_2.d
                    Z.e_2.c0(composer, setCloseLocals, closeLocals)
                    val setCloseKey = L0.i_2.f
                    if (composer.O || composer.N() != closeKey) {
                        o1.c_2.o(closeKey, composer, closeKey, setCloseKey)
                    }
                    val setCloseModifier = L0.i_2.c
                    Z.e_2.c0(composer, setCloseModifier, closeModifier)
                    F.e_2.b(composer, androidx.compose.foundation.layout.d_2.f(62f, sheetBase))
                    // Close icon painter from b_2.C; the icon is made clickable with ContextAction
                    // code 5, and HorizontalAlignElement(end) is chained onto the 10f padding.
                    val closePainter = android.support.v4.media.session.b_2.C(2131231069, composer, 0)
                    val closePadding = androidx.compose.foundation.layout.a_2.k(closeSpacing, sheetBase)
                    val end = m0.b_2.L
                    I6.g_2.b(
                        closePainter, null,
                        androidx.compose.foundation.a_2.f(
                            closePadding.g(HorizontalAlignElement(end)), false, null,
                            ContextAction(onDonate, context, 5), 7
                        ), null, null, 0.0f, null, composer, 56, 120
                    )
                    composer.q(true)
                    // Round logo overlapping the top of the card.
                    val logoSize = androidx.compose.foundation.layout.d_2.m(103f, boxScope.a(sheetBase, topCenter))
                    // Logo box: 103f at topCenter, ia.a_2.B with the 10f value, the circle shape
                    // and the ColorScheme's a color twice, background darkSurface or Color.e, then
                    // ZIndexElement chained last.
                    val circle = M.e_2.a
                    val colorSchemeLocal = V.d0_2.a
                    val logoModifier = androidx.compose.foundation.a_2.c(
                        ia.a_2.B(
                            logoSize, closeSpacing, circle, (composer.l(colorSchemeLocal) as ColorScheme).a,
                            (composer.l(colorSchemeLocal) as ColorScheme).a, 4
                        ), if (U9.G_2.A(composer)) AppColors.darkSurface else Color.e, circle
                    ).g(ZIndexElement())
                    val logoPolicy = F.r_2.e(topStart, false)
                    val logoKey = composer.P
                    val logoLocals = composer.n()
                    val logoNodeModifier = m0.a_2.d(composer, logoModifier)
                    if (!validApplier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(closeFactory)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, setClosePolicy, logoPolicy)
                    Z.e_2.c0(composer, setCloseLocals, logoLocals)
                    if (composer.O || composer.N() != logoKey) {
                        o1.c_2.o(logoKey, composer, logoKey, setCloseKey)
                    }
                    Z.e_2.c0(composer, setCloseModifier, logoNodeModifier)
                    // Logo image is one of two ids chosen by U9.G_2.A, 72f, clipped to the circle,
                    // and centered in the logo box through m0.b_2.e.
                    I6.g_2.b(
                        android.support.v4.media.session.b_2.C(
                            if (U9.G_2.A(composer)) 2131231072 else 2131231073, composer, 0
                        ),
                        null,
                        boxScope.a(
                            androidx.compose.foundation.a_2.c(
                                f4.x_2.p(androidx.compose.foundation.layout.d_2.m(72f, sheetBase), circle),
                                if (U9.G_2.A(composer)) AppColors.darkSurface else Color.e, rectangle
                            ), m0.b_2.e
                        ), null, fit, 0.0f, null, composer,
                        24632, 104
                    )
                    // Closes the logo box, then the outer box.
                    composer.q(true)
                    composer.q(true)
                }
            }
            // Playlist dropdown menu; the last item is shown only to the playlist's author.
            1 -> {
                // Kind 1 payload: scope is a PlaylistViewModel, model a Playlist, callback the
                // menu MutableState, and extra a second MutableState read only while building the
                // author item.
                val menuScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    val primaryText = PlaylistMenuParts.primaryItemText
                    val viewModel = scope as PlaylistViewModel
                    val playlist = model as Playlist
                    val menuState = callback as MutableState<*>
                    // The first two items always appear; both clicks are PlaylistAction over the
                    // same view model, playlist and menu state, with codes 1 and 2.
                    V.o_2.b(
                        primaryText, PlaylistAction(viewModel, playlist, menuState, 1), null,
                        PlaylistMenuParts.primaryItemIcon, null, false, null, null, null, composer, 3078, 500
                    )
                    V.o_2.b(
                        PlaylistMenuParts.secondaryItemText, PlaylistAction(viewModel, playlist, menuState, 2), null,
                        PlaylistMenuParts.secondaryItemIcon, null, false, null, null, null, composer, 3078, 500
                    )
                    // With no signed-in user currentUser is null and so is email.
                    val currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
                    val email = if (currentUser != null) currentUser.email else null
                    // The comparison is case-sensitive because ignoreCase is false, so "Ann" and
                    // "ann" differ; a null email matches only a null authorEmail.
                    if (email.equals(playlist.authorEmail, false)) {
                        val authorText = PlaylistMenuParts.authorItemText
                        // The author click handler StatePairAction(menuState, extra state, 0) is
                        // built only when composer.N() yields the empty marker and is then stored
                        // with composer.i0; the group is entered only for the author.
                        composer.Y(-1206604859)
                        var remembered = composer.N()
                        if (remembered === empty) {
                            val secondState = extra as MutableState<*>
                            remembered = StatePairAction(menuState, secondState, 0)
                            composer.i0(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onAuthorItem = remembered as () -> Unit
                        composer.q(false)
                        V.o_2.b(
                            authorText, onAuthorItem, null, PlaylistMenuParts.authorItemIcon, null, false, null, null,
                            null, composer, 3126, 500
                        )
                    }
                }
            }
            // Filter screen: category list beside the entries of the chosen category; long lists get a search field.
            2 -> {
                // Kind 2 payload: scope is a FilterViewModel, model a SnapshotStateMap from
                // category key to entries, callback a MutableState holding Boolean?, and extra a
                // MutableState<String> holding the search query.
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the bits 0xe of changed are all zero, 4 is OR-ed in if
                // composer.g(contentPadding) is true and 2 otherwise. Example: changed 16 with g
                // false gives 18, and 18 and 0x5b = 18, so composer.D() decides; with g true it
                // gives 20, 20 and 0x5b = 16, so the screen is built.
                val dirty = if ((0xe and changed) == 0) changed or (if (composer.g(contentPadding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.D()) {
                    composer.S()
                } else {
                    composer.Y(475747047)
                    // The selected category state starts at FilterCategory.LANGUAGES and is
                    // created only when composer.N() yields the empty marker.
                    var rememberedCategory = composer.N()
                    if (rememberedCategory === empty) {
                        rememberedCategory = Z.e_2.U(FilterCategory.LANGUAGES, Z.S.f)
                        composer.i0(rememberedCategory)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val categoryState = rememberedCategory as MutableState<FilterCategory>
                    composer.q(false)
                    val screenBase = m0.n_2.b
                    // The row pads the base by contentPadding from p1 and then applies d_2.c with
                    // 1.0f.
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(
                        1.0f,
                        androidx.compose.foundation.layout.a_2.j(screenBase, contentPadding)
                    )
                    // Row policy uses arrangement F.k.f and alignment m0.b_2.G; the category list,
                    // a1_2.n and the entry column are its three children.
                    val rowPolicy = F.a0_2.a(F.k.f, m0.b_2.G, composer, 6)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowNodeModifier = m0.a_2.d(composer, rowModifier)
                    val nodeFactory = L0.i_2.b
                    val validApplier = composer.a is Applier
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
                    val setKey = L0.i_2.f
                    if (composer.O || composer.N() != rowKey) {
                        o1.c_2.o(rowKey, composer, rowKey, setKey)
                    }
                    Z.e_2.c0(composer, L0.i_2.c, rowNodeModifier)
                    // Categories come from B6.b_2.t with the view model's filters and the Boolean?
                    // in callback; a null state value passes through as null, a non-Boolean value
                    // throws.
                    val categories = B6.b_2.t(
                        (scope as FilterViewModel).filters,
                        (callback as MutableState<*>).value as Boolean?
                    )
                    val start = m0.b_2.J
                    val spaceBetween = F.k.e
                    // Category column is 140f wide with 8f from a_2.o, arrangement F.k.e and start
                    // alignment; FilterListContent gets the categories, the shared categoryState
                    // and mode 1.
                    c4.a_2.c(
                        androidx.compose.foundation.layout.d_2.q(
                            140f,
                            androidx.compose.foundation.layout.d_2.u(
                                androidx.compose.foundation.layout.a_2.o(screenBase, 8f, 0.0f, 0.0f, 0.0f, 14),
                                start, 2
                            )
                        ), null, null, false, spaceBetween, start, null, false,
                        FilterListContent(categories, categoryState, 1), composer, 221190, 206
                    )
                    // a1_2.n sits between the two columns and uses the ColorScheme's f color.
                    a1_2.n(null, 0.0f, (composer.l(V.d0_2.a) as ColorScheme).f, composer, 0)
                    // The selected key is passed to Z.e_2.g with the remembered SearchResetEffect
                    // over the search state; the effect object is built only when the slot holds
                    // the empty marker.
                    val selectedKey = categoryState.value.key
                    composer.Y(-1293222400)
                    var rememberedReset = composer.N()
                    @Suppress("UNCHECKED_CAST")
                    val searchState = extra as MutableState<String>
                    if (rememberedReset === empty) {
                        rememberedReset = SearchResetEffect(searchState, null)
                        composer.i0(rememberedReset)
                    }
                    val resetEffect = rememberedReset as Function2<*, *, *>
                    composer.q(false)
                    Z.e_2.g(composer, resetEffect, selectedKey)
                    val categoryKey = categoryState.value.key
                    @Suppress("UNCHECKED_CAST")
                    var entries: List<Any?> = (model as SnapshotStateMap<String, List<Any?>>)[categoryKey] ?: emptyList()
                    // Search only applies above 15 entries: 15 entries get no field and no
                    // filtering; 16 get the field, and each name is matched against the trimmed
                    // query after both go through B6.b_2.B, ignoring case.
                    val searchable = entries.size > 15
                    if (searchable) {
                        val filtered = ArrayList<Any?>()
                        val iterator = entries.iterator()
                        while (iterator.hasNext()) {
                            // Each entry must be a FilterEntry here or the cast throws; at 15
                            // entries or fewer no cast is made.
                            val entry = iterator.next()
                            if (B6.b_2.B((entry as FilterEntry).name).contains(
                                    B6.b_2.B(searchState.value.trim()), true
                                )
                            ) {
                                filtered.add(entry)
                            }
                        }
                        // With 16 entries and no match, searchable stays true, so the field
                        // remains visible and the empty message appears below it.
                        entries = filtered
                    }
                    // The entry column starts from the base with no padding of its own and shares
                    // alignment m0.b_2.J with the category column.
                    val columnPolicy = F.x_2.a(F.k.c, start, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = m0.a_2.d(composer, screenBase)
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
                    val setColumnKey = L0.i_2.f
                    if (composer.O || composer.N() != columnKey) {
                        o1.c_2.o(columnKey, composer, columnKey, setColumnKey)
                    }
                    Z.e_2.c0(composer, L0.i_2.c, columnModifier)
                    // The group around the search field closes with composer.q(false) after the
                    // if, whether or not the field was drawn.
                    composer.Y(7114800)
                    if (searchable) {
                        val query = searchState.value
                        val fieldWidth = androidx.compose.foundation.layout.d_2.d(1.0f, screenBase)
                        val transparent = Color.h
                        val fieldModifier = androidx.compose.foundation.a_2.c(fieldWidth, transparent, t0.M_2.a)
                        val textFieldDefaults = Q3_2.a
                        composer.Y(7135832)
                        val unspecified = Color.i
                        composer.q(false)
                        composer.Y(7141976)
                        composer.q(false)
                        // Field colors come from Q3_2.c with Color.i twice and the transparent
                        // Color.h.
                        val colors: TextFieldColors = Q3_2.c(unspecified, unspecified, transparent, composer)
                        val defaultKeyboard = N.e0_2.g
                        val currentKey = categoryState.value.key
                        val languages = FilterCategory.LANGUAGES
                        // The first keyboard argument is 3 for the "Years" category key and 1 for
                        // every other key; 7 and 115 are fixed.
                        val keyboardOptions = N.e0_2.a(if (currentKey == "Years") 3 else 1, 7, 115)
                        composer.Y(7117571)
                        var rememberedSetter = composer.N()
                        // StateUpdater(searchState, 7) is built once per slot and wraps the same
                        // extra state the filter loop reads.
                        if (rememberedSetter === empty) {
                            rememberedSetter = StateUpdater(searchState, 7)
                            composer.i0(rememberedSetter)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onQueryChange = rememberedSetter as (String) -> Unit
                        composer.q(false)
                        // The field shows searchState.value, passes keyboardOptions and true in
                        // its single-line slot position, and uses SearchFieldParts.placeholder.
                        U3_2.a(
                            query, onQueryChange, fieldModifier, false, false, null, null, SearchFieldParts.placeholder,
                            null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null,
                            colors, composer, 12583344, 12582912, 0
                        )
                    }
                    composer.q(false)
                    // Each side opens a group with its own key and closes it before the column and
                    // row close.
                    if (entries.isEmpty()) {
                        composer.Y(222064441)
                        // Message text from com.bumptech.glide.d_2.P, full size, aligned by
                        // m0.b_2.H and m0.b_2.K, in the Typography's j style.
                        Z3.b(
                            com.bumptech.glide.d_2.P(2131886720, composer),
                            androidx.compose.foundation.layout.d_2.u(
                                androidx.compose.foundation.layout.d_2.s(
                                    androidx.compose.foundation.layout.d_2.c(1.0f, screenBase), m0.b_2.H, 2
                                ), m0.b_2.K, 2
                            ), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, (composer.l(q4_2.a) as Typography).j, composer, 48, 0, 65532
                        )
                        composer.q(false)
                    } else {
                        composer.Y(222603965)
                        // Entry list: FilterListContent over the filtered entries with the shared
                        // categoryState and mode 2.
                        c4.a_2.c(
                            null, null, null, false, null, null, null, false,
                            FilterListContent(entries, categoryState, 2), composer, 0, 255
                        )
                        composer.q(false)
                    }
                    // Closes the entry column, then the row.
                    composer.q(true)
                    composer.q(true)
                }
            }
            // Itinerary item: image pager and the description in the chosen language, else in the default one.
            3 -> {
                // Kind 3 payload: scope is a BoxScope, model an ItineraryItem, callback a
                // Ref.ObjectRef<String> with the chosen language, and extra the fallback key, "en"
                // from the secondary constructor.
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    val fullSize = androidx.compose.foundation.layout.d_2.c(1.0f, base)
                    val center = m0.b_2.e
                    // The column is placed through the BoxScope in scope at m0.b_2.e over full
                    // size, with 24f from a_2.m and arrangement F.k.e.
                    val columnAlign = androidx.compose.foundation.layout.a_2.m(
                        (scope as BoxScope).a(fullSize, center), 24f, 0.0f, 2
                    )
                    val columnPolicy = F.x_2.a(F.k.e, m0.b_2.J, composer, 6)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = m0.a_2.d(composer, columnAlign)
                    val nodeFactory = L0.i_2.b
                    val validApplier = composer.a is Applier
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
                    val setKey = L0.i_2.f
                    if (composer.O || composer.N() != columnKey) {
                        o1.c_2.o(columnKey, composer, columnKey, setKey)
                    }
                    val setModifier = L0.i_2.c
                    Z.e_2.c0(composer, setModifier, columnModifier)
                    composer.Y(-1005072470)
                    val item = model as ItineraryItem
                    val images = item.images
                    // Images are shown only for a non-null, non-empty list; one image skips
                    // D6.e_2.p but still gets the box, two or more get D6.e_2.p first.
                    if (images != null && !images.isEmpty()) {
                        composer.Y(-1005070934)
                        if (item.images!!.size > 1) {
                            D6.e_2.p(com.bumptech.glide.d_2.P(2131886884, composer), composer, 0)
                        }
                        composer.q(false)
                        // The box takes a_2.d with 1.0f over full width; D6.e_2.g gets the image
                        // list and true.
                        val pagerModifier = androidx.compose.foundation.layout.a_2.d(
                            1.0f,
                            androidx.compose.foundation.layout.d_2.d(1.0f, base)
                        )
                        val boxPolicy = F.r_2.e(m0.b_2.a, false)
                        val boxKey = composer.P
                        val boxLocals = composer.n()
                        val boxModifier = m0.a_2.d(composer, pagerModifier)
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
                        Z.e_2.c0(composer, setPolicy, boxPolicy)
                        Z.e_2.c0(composer, setLocals, boxLocals)
                        if (composer.O || composer.N() != boxKey) {
                            o1.c_2.o(boxKey, composer, boxKey, setKey)
                        }
                        Z.e_2.c0(composer, setModifier, boxModifier)
                        D6.e_2.g(item.images, true, composer, 56)
                        // Closes the image box; the surrounding group closes right after whether
                        // or not images exist.
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.Y(-1005020442)
                    val description: Map<String, String>? = item.description
                    // The description is picked by key: the referenced language if the map has it,
                    // otherwise the key in extra, and a missing key gives "". Example: element
                    // "fr" with keys "en" and "hi" shows the "en" text; with only "hi" it shows
                    // "".
                    if (description != null && !description.isEmpty()) {
                        val descriptions: Map<String, String> = item.description!!
                        @Suppress("UNCHECKED_CAST")
                        val languageRef = callback as Ref.ObjectRef<String>
                        val text: String
                        if (descriptions.containsKey(languageRef.element)) {
                            text = item.description!![languageRef.element] ?: ""
                        } else {
                            text = item.description!![extra as String] ?: ""
                        }
                        val textSize = D6.e_2.b0(14)
                        val white = Color.e
                        // Text uses Color.e, size 14 from D6.e_2.b0, 16f from a_2.o with mask 13,
                        // and a font from q_2.e over e4.G_2.g.
                        Z3.b(
                            text, androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.d_2.d(1.0f, base), 0.0f, 16f, 0.0f, 0.0f, 13
                            ), white, textSize, null, null,
                            com.google.common.util.concurrent.q_2.e(e4.G_2.g(2131296260)), 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3504, 0, 130992
                        )
                    }
                    // Closes the description group, then the column.
                    composer.q(false)
                    composer.q(true)
                }
            }
            // Player dropdown menu.
            4 -> {
                // Kind 4 payload: scope is a MediaPlayerViewModel, also used as a PlayerViewModel,
                // model the menu state, callback the second state, and extra a Context.
                val menuScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    val firstText = PlayerMenuParts.firstItemText
                    val context = extra as Context
                    val playerViewModel: PlayerViewModel = scope as MediaPlayerViewModel
                    val menuState = model as MutableState<*>
                    // First item: PlayerAction(context, view model, menu state, 13); its icon goes
                    // in the fifth argument, where the playlist menu puts icons in the fourth.
                    V.o_2.b(
                        firstText, PlayerAction(context, playerViewModel, menuState, 13), null, null,
                        PlayerMenuParts.firstItemIcon, false, null, null, null, composer, 24582, 492
                    )
                    // The second item's label is composable content: PlayerMenuLabel with the
                    // context, view model and 6, wrapped by h0.b_2.c.
                    val secondText = h0.b_2.c(1554837735, PlayerMenuLabel(context, playerViewModel, 6), composer)
                    composer.Y(1688866476)
                    var remembered = composer.N()
                    // StatePairAction(menuState, secondaryState, 3) is built only when the slot
                    // holds the empty marker; callback is read only then.
                    if (remembered === empty) {
                        val secondaryState = callback as MutableState<*>
                        remembered = StatePairAction(menuState, secondaryState, 3)
                        composer.i0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSecondItem = remembered as () -> Unit
                    composer.q(false)
                    V.o_2.b(
                        secondText, onSecondItem, null, null, PlayerMenuParts.secondItemIcon, false, null, null, null,
                        composer, 24630, 492
                    )
                    // A fresh BooleanRef on each pass, true only when the player exists and
                    // player.i() returns 0, false otherwise; the same ref goes to both
                    // ToggleMenuContent parts and to StateAction.
                    val stateFlag = Ref.BooleanRef()
                    val player = playerViewModel.playback.player
                    val playerValue: Int?
                    if (player != null) {
                        playerValue = player.i()
                    } else {
                        playerValue = null
                    }
                    stateFlag.element = playerValue != null && playerValue == 0
                    // Toggle item: label ToggleMenuContent mode 0, icon mode 1, click StateAction
                    // with the flag, view model, context, menu state and code 6.
                    V.o_2.b(
                        h0.b_2.c(-1168894778, ToggleMenuContent(stateFlag, 0), composer),
                        StateAction(stateFlag, playerViewModel, context, menuState, 6), null, null,
                        h0.b_2.c(525922370, ToggleMenuContent(stateFlag, 1), composer), false, null, null, null,
                        composer, 24582, 492
                    )
                }
            }
            // Kind 5 returns renderLectureCard's Unit straight away.
            5 -> return renderLectureCard(p1, p2, p3)
            // Top app bar action button.
            6 -> {
                // Kind 6 payload: scope, model and callback are State objects that must also be
                // MutableState; extra is a MutableState.
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    composer.Y(-1724719647)
                    val firstState = scope as State<*>
                    // composer.g runs for all three states on every pass because Boolean or does
                    // not short-circuit; any one of them returning true, or an empty slot, makes a
                    // new StateAction from all four states.
                    val firstChanged = composer.g(firstState)
                    val secondState = model as State<*>
                    val secondChanged = firstChanged or composer.g(secondState)
                    val thirdState = callback as State<*>
                    val anyChanged = secondChanged or composer.g(thirdState)
                    var remembered = composer.N()
                    if (anyChanged || remembered === empty) {
                        val first = firstState as MutableState<*>
                        val second = secondState as MutableState<*>
                        val third = thirdState as MutableState<*>
                        val fourth = extra as MutableState<*>
                        remembered = StateAction(first, second, third, fourth)
                        composer.i0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.q(false)
                    // a1_2.h gets the click handler and TopBarParts.actionIcon.
                    a1_2.h(onClick, null, false, null, null, TopBarParts.actionIcon, composer, 196608, 30)
                }
            }
            // Screen body inside a surface padded by the scaffold.
            else -> {
                // Else branch, for kind 7 and any other value: scope is a CoroutineScope, model a
                // SnackbarHostState, callback a () -> Unit, and extra a Context.
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same dirty computation as kind 2: changed 16 with g false gives 18, which
                // matches mask 0x5b, so composer.D() decides.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(contentPadding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.D()) {
                    composer.S()
                } else {
                    // The surface starts from the base padded by contentPadding, and its content
                    // is ScreenContent with the four payload values, wrapped by h0.b_2.c.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(base, contentPadding)
                    val snackbarHostState = model as SnackbarHostState
                    val coroutineScope = scope as CoroutineScope
                    val context = extra as Context
                    @Suppress("UNCHECKED_CAST")
                    val action = callback as () -> Unit
                    v3_2.a(
                        paddedModifier, null, 0L, 0L, 0.0f, 0.0f, null,
                        h0.b_2.c(-1081755368, ScreenContent(coroutineScope, context, action, snackbarHostState), composer),
                        composer, 12582912, 126
                    )
                }
            }
        }
        // Every branch except kind 5 reaches this return, so invoke yields Unit on each path.
        return Unit
    }
}
