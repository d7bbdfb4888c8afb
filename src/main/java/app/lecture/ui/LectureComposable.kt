/*
 * Builds its UI from a single class whose mode, set by the constructor used, picks the branch
 * taken by b. Both public constructors pass their arguments by position into one private
 * constructor with twelve loosely typed fields. b casts each field back to the type that its mode
 * stored there, so one field holds different things in each mode. In mode 0, data flows from the
 * Lecture, the shared player and current-lecture states, a shared download counter and a view
 * model into nested rows of text, icons, a progress indicator and either a checkbox or a menu. In
 * mode 1, a view model held in a Ref is read again for each section, and its runtime type and its
 * has* flags decide which actions appear. b needs a Composer as its second argument and a Number
 * as its third.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lecture.ui

import V.Q0_2
import V.Z3
import V.a1_2
import V.c4_2
import V.e4_2
import V.i2
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.State
import Z.D
import Z.N
import Z.O
import Z.P
import Z.S
import Z.Y
import Z.a
import Z.c0
import Z.i0
import Z.l0
import Z.m
import Z.n
import Z.q
import V.h
import V.j
import V.k_2
import V.o
import V.f
import V.r
import V.A_3
import Z0.F
import Z0.f
import t0.e
import t0.h
import t0.i
import F.a
import V.m
import V.a
import J0.b
import J0.c
import U0.a
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.icu.text.SimpleDateFormat
import android.os.Build
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import app.components.HomeTopBarState
import app.components.LectureClickAction
import app.components.ScreenTooltipLambdas
import app.components.StateSetterLambdas
import app.components.TooltipContentLambdas
import app.components.TooltipLambdas
import app.components.TopBarSingletons
import app.core.HomeActionLambdas
import app.player.PlaybackStatus
import app.player.ScreenSource
import app.drawing.SeparatorLambdas
import app.extras.ExtraActions
import app.util.DurationFormatter
import app.lecture2.BaseLectureViewModel
import app.lecture2.LectureViewModel as BhajanViewModel
import app.lecture2.DownloadsViewModel
import app.lecture2.FavoritesViewModel
import app.lecture2.SearchViewModel as HistoryViewModel
import app.lecture2.HomeViewModel
import app.lecture2.HomeViewModel3 as KnowledgeBaseViewModel
import app.lecture2.PlaylistDetailViewModel
import app.lecture2.PlaylistViewModel
import app.lecture2.TopLecturesViewModel
import com.melredex.bvks.model.Lecture
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/**
 * Content of a lecture card (mode 0) or the actions of the top app bar (mode 1).
 */
class LectureComposable private constructor(
    private val mode: Int,
    private val content: Any,
    private val playerState: State<*>,
    private val current: Any,
    private val progress: Any,
    private val dateFormat: Any,
    private val handler: Any,
    private val enabled: Boolean,
    private val selection: Any?,
    private val destination: Any,
    private val onAction: Any,
    private val screen: MutableState<*>
) : ga.f_2 {

    /**
     * Mode 0 constructor for one lecture card. Each parameter lands in a shared field by position:
     * lecture in content, currentLecture in current, downloadProgress in progress, format in
     * dateFormat, viewModel in handler, isSelecting in enabled, selectedLectures in selection and
     * onClick in destination. onAction and screen go to the fields with the same names. b reads
     * these back through casts, so the argument order here and the casts in the mode 0 branch must
     * stay in step.
     */
    constructor(
        lecture: Lecture,
        playerState: MutableState<*>,
        currentLecture: MutableState<*>,
        downloadProgress: Ref.IntRef,
        format: SimpleDateFormat,
        viewModel: BaseLectureViewModel,
        isSelecting: Boolean,
        selectedLectures: List<*>?,
        onClick: LectureClickAction,
        onAction: ga.a_2,
        screen: MutableState<*>
    ) : this(
        0, lecture, playerState, currentLecture, downloadProgress, format, viewModel, isSelecting,
        selectedLectures, onClick, onAction, screen
    )

    /**
     * Mode 1 constructor for the top bar actions, where the field names no longer match what they
     * hold. viewModelRef goes to content, iconState to playerState, source to current,
     * screenTooltip to progress, menuTooltip to dateFormat, topBarHandler to handler,
     * showHomeAction to enabled, homeState to selection, navController to destination and
     * callbackRef to onAction. Reordering these arguments without changing the matching casts in b
     * would make those casts throw ClassCastException.
     */
    constructor(
        viewModelRef: Ref.ObjectRef<Any?>,
        source: ScreenSource,
        showHomeAction: Boolean,
        screenTooltip: TooltipState,
        menuTooltip: TooltipState,
        topBarHandler: TopBarHandler,
        homeState: HomeTopBarState,
        navController: NavController,
        screen: MutableState<*>,
        iconState: MutableState<*>,
        callbackRef: Ref.ObjectRef<Any?>
    ) : this(
        1, viewModelRef, iconState, source, screenTooltip, menuTooltip, topBarHandler, showHomeAction,
        homeState, navController, callbackRef, screen
    )

    /**
     * Emits the UI for the stored mode. Mode 0 takes the first branch, and any other mode value
     * takes the second. Both branches return the same value, held in unit, whatever they emit.
     */
    override fun b(o: Any?, o2: Any?, o3: Any?): Any? {
        val unit = T9.w_2.a
        // empty is the marker compared against composer.N() in the remember-style blocks below. A
        // new lambda object is built only when N() returns this marker.
        val empty = Z.m_2.a
        when (mode) {
            0 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // The mask 0x51 is binary 1010001, so the skip path needs bit 4 set and bits 0 and
                // 6 clear. For example, changed = 16 masks to 16 and skips when D() is true, while
                // changed = 17 masks to 17 and always builds the card.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    // modifier is the base value from which every child modifier in the card is
                    // built.
                    val modifier = m0.n_2.b
                    val format = dateFormat as SimpleDateFormat
                    // Each node in the card repeats one sequence. It computes a policy, reads the
                    // key P and the values from n(), derives the node modifier and calls c0. It
                    // then calls m with constructor when O is true, or l0 otherwise, and stores
                    // the policy, locals, key and modifier. This first node is matched by the last
                    // q(true) in this branch, so every later node is nested inside it.
                    val columnPolicy = F.x_2.a(F.k.c, m0.b_2.J, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = m0.a_2.d(composer, modifier)
                    val constructor = L0.i_2.b
                    val applier = composer.a
                    // The same check comes before every node in the card. When composer.a is not
                    // an Applier, Z.e_2.N() runs and a NullPointerException is thrown before the
                    // node starts.
                    if (applier !is Applier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    // O decides whether m (given constructor) or l0 is called. The same flag also
                    // forces the key write a few steps later.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = L0.i_2.e
                    Z.e_2.c0(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = L0.i_2.d
                    Z.e_2.c0(composer, setLocals, columnLocals)
                    val setKeyHash = L0.i_2.f
                    // The key goes through o1.c_2.o only when O is true or when N() returns
                    // something other than the key P read for this node. An unchanged key is
                    // therefore not written again.
                    if (composer.O || composer.N() != columnKey) {
                        o1.c_2.o(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = L0.i_2.c
                    Z.e_2.c0(composer, setModifier, columnModifier)
                    // content holds the Lecture only in mode 0, so this cast fails on a top-bar
                    // instance.
                    val lecture = content as Lecture
                    val thumbnailUrl = lecture.thumbnailUrl
                    // The thumbnail modifier is layered from 220f and 1.0f, then 2f through a_2.k,
                    // then 4f inside f4.x_2.p. A drawable resource id is passed along with the
                    // URL.
                    val imageSize = androidx.compose.foundation.layout.d_2.f(
                        220f,
                        androidx.compose.foundation.layout.d_2.d(1.0f, modifier)
                    )
                    // small (2f) and padding (4f) are the two spacings reused across the whole
                    // card, so changing either shifts many elements at once.
                    val small = 2f
                    val imageModifier = androidx.compose.foundation.layout.a_2.k(small, imageSize)
                    val padding = 4f
                    ia.a_2.d(
                        thumbnailUrl, f4.x_2.p(imageModifier, M.e_2.a(padding)), null, ContentScale.c, 0.0f, null, null,
                        t4.r_2(2131230916), null, null, composer, 24624, 0, 1768
                    )
                    // Second node: it holds the playing indicator and the download row. It is
                    // matched by the second of the two consecutive q(true) calls after the percent
                    // text.
                    val headerModifier = androidx.compose.foundation.layout.d_2.d(1.0f, modifier)
                    val arrangementStart = F.k.a
                    val headerPolicy = F.a0_2.a(arrangementStart, m0.b_2.G, composer, 0)
                    val headerKey = composer.P
                    val headerLocals = composer.n()
                    val headerNodeModifier = m0.a_2.d(composer, headerModifier)
                    if (applier !is Applier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, setMeasurePolicy, headerPolicy)
                    Z.e_2.c0(composer, setLocals, headerLocals)
                    if (composer.O || composer.N() != headerKey) {
                        o1.c_2.o(headerKey, composer, headerKey, setKeyHash)
                    }
                    Z.e_2.c0(composer, setModifier, headerNodeModifier)
                    // Y and the q(false) after the indicator bracket the conditional, so the same
                    // pair of calls runs whether or not the indicator is emitted. Every optional
                    // element in this branch is bracketed the same way.
                    composer.Y(-1617313605)
                    // Playing indicator for the lecture that is currently playing
                    if ((playerState as MutableState<*>).value as PlaybackStatus? == PlaybackStatus.PLAYING) {
                        // The indicator needs status PLAYING and a non-null current lecture with
                        // the same id. For example, PLAYING with current lecture id 7 shows it
                        // only on the card for lecture 7. Any other status hides it on every card.
                        val value = (current as MutableState<*>).value as Lecture?
                        if (value != null && value.id == lecture.id) {
                            f4.x_2.a(
                                androidx.compose.foundation.layout.d_2.f(
                                    24f,
                                    androidx.compose.foundation.layout.d_2.q(
                                        30f,
                                        androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 0.0f, 0.0f, 14)
                                    )
                                ), 0.0f, 0.0f, 0L, false, composer, 6, 30
                            )
                        }
                    }
                    composer.q(false)
                    // downloadProgress is a shared IntRef. Both ProgressLambdas (selectors 1 and
                    // 2) get the Ref itself rather than a copy of its value. The percent text,
                    // however, reads element during this pass, so the text changes only when b
                    // runs again.
                    val downloadProgress = progress as Ref.IntRef
                    val progressRowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.datastore.preferences.protobuf.i0.S(modifier, ProgressLambdas(downloadProgress, 1)),
                        padding, padding
                    )
                    val centerVertically = m0.b_2.H
                    val progressRowPolicy = F.a0_2.a(arrangementStart, centerVertically, composer, 48)
                    val progressRowKey = composer.P
                    val progressRowLocals = composer.n()
                    val progressRowNodeModifier = m0.a_2.d(composer, progressRowModifier)
                    if (applier !is Applier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, setMeasurePolicy, progressRowPolicy)
                    Z.e_2.c0(composer, setLocals, progressRowLocals)
                    if (composer.O || composer.N() != progressRowKey) {
                        o1.c_2.o(progressRowKey, composer, progressRowKey, setKeyHash)
                    }
                    Z.e_2.c0(composer, setModifier, progressRowNodeModifier)
                    // rowScope is taken once here and used later in the footer row to build the
                    // end-aligned modifier for the checkbox or the menu.
                    val rowScope: RowScope = androidx.compose.foundation.layout.b_2.rowScope
                    val progressColor = a1_2.s(composer).f
                    val trackColor = a1_2.s(composer).r
                    val progressModifier = A.y_2.L(androidx.compose.foundation.layout.d_2.d(1.0f, modifier))
                    i2.b(
                        ProgressLambdas(downloadProgress, 2), progressModifier, progressColor, trackColor, 0, 0.0f,
                        null, composer, 0
                    )
                    // element is used as it is, with no clamping: 42 becomes "42%".
                    val percent = "${downloadProgress.element}%"
                    val percentStyle = a1_2.x(composer).m
                    Z3.b(
                        percent, androidx.compose.foundation.layout.a_2.o(modifier, small, 0.0f, 0.0f, 0.0f, 14), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, percentStyle, composer, 48,
                        3072, 57340
                    )
                    // These two q(true) calls match the progress row and then the enclosing header
                    // row, in that order.
                    composer.q(true)
                    composer.q(true)
                    // The name sits directly in the outer node, between the header row and the
                    // info row.
                    val name = lecture.name
                    val nameStyle = a1_2.x(composer).h
                    Z3.b(
                        name, androidx.compose.foundation.layout.a_2.k(padding, modifier), 0L, 0L, null, null, null,
                        0L, null, f1.i_2(5), 0L, 2, false, 1, 0, null, nameStyle, composer, 48, 3120, 54780
                    )
                    // Info row: duration, a separator, the formatted date and, when allowed, a
                    // second separator and the count text. The row node uses the bare base
                    // modifier.
                    val infoRowPolicy = F.a0_2.a(arrangementStart, centerVertically, composer, 48)
                    val infoRowKey = composer.P
                    val infoRowLocals = composer.n()
                    val infoRowNodeModifier = m0.a_2.d(composer, modifier)
                    if (applier !is Applier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, setMeasurePolicy, infoRowPolicy)
                    Z.e_2.c0(composer, setLocals, infoRowLocals)
                    if (composer.O || composer.N() != infoRowKey) {
                        o1.c_2.o(infoRowKey, composer, infoRowKey, setKeyHash)
                    }
                    Z.e_2.c0(composer, setModifier, infoRowNodeModifier)
                    // The duration comes from DurationFormatter applied to mediaLength. The date
                    // uses the SimpleDateFormat passed in, so it follows that formatter's pattern
                    // and locale.
                    val duration = DurationFormatter.format(lecture.mediaLength)
                    val durationStyle = a1_2.x(composer).k_2
                    Z3.b(
                        duration, androidx.compose.foundation.layout.a_2.m(modifier, padding, 0.0f, 2), 0L, 0L, null,
                        null, null, 0L, null, f1.i_2(5), 0L, 0, false, 1, 0, null, durationStyle, composer, 48, 3072,
                        56828
                    )
                    D0.c_2.b(
                        androidx.compose.foundation.layout.d_2.m(padding, modifier), SeparatorLambdas(6), composer, 54
                    )
                    val date = format.format(lecture.date)
                    val dateStyle = a1_2.x(composer).j
                    Z3.b(
                        date, androidx.compose.foundation.layout.a_2.m(modifier, padding, 0.0f, 2), 0L, 0L, null,
                        null, null, 0L, null, f1.i_2(5), 0L, 0, false, 1, 0, null, dateStyle, composer, 48, 3072,
                        56828
                    )
                    composer.Y(-1617229256)
                    // handler holds the view model in mode 0. The same instance also goes to the
                    // selection lambda and to the menu in the footer.
                    val viewModel = handler as BaseLectureViewModel
                    // All three conditions must hold: showsCount() is true, h0 on countFilter() is
                    // false and the count is positive. A count of 0 hides both the separator and
                    // the text, even when the view model asks for counts.
                    if (viewModel.showsCount() && !oa.i_2.h0(viewModel.countFilter()) && lecture.count > 0) {
                        D0.c_2.b(
                            androidx.compose.foundation.layout.d_2.m(padding, modifier), SeparatorLambdas(7),
                            composer, 54
                        )
                        // The text is a string resource, a space and the count, so count 12 gives
                        // the resource text followed by " 12". It uses a fixed colour rather than
                        // a theme colour.
                        val countText = com.bumptech.glide.d_2.P(2131886493, composer) + " " + lecture.count
                        val countStyle = a1_2.x(composer).k_2
                        val countColor = t0.M_2.d(4294536448L)
                        Z3.b(
                            countText,
                            androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 0.0f, 0.0f, 14),
                            countColor, 0L, null, null, null, 0L, null, f1.i_2(5), 0L, 0, false, 1, 0, null,
                            countStyle, composer, 432, 3072, 56824
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                    // Status row: icons for favourite, downloaded or not and completed, followed
                    // by the verse or category label. The q(true) right after that label's bracket
                    // closes it.
                    val statusRowModifier = androidx.compose.foundation.layout.d_2.d(
                        1.0f,
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, small, 7)
                    )
                    val statusRowPolicy = F.a0_2.a(arrangementStart, centerVertically, composer, 48)
                    val statusRowKey = composer.P
                    val statusRowLocals = composer.n()
                    val statusRowNodeModifier = m0.a_2.d(composer, statusRowModifier)
                    if (applier !is Applier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, setMeasurePolicy, statusRowPolicy)
                    Z.e_2.c0(composer, setLocals, statusRowLocals)
                    if (composer.O || composer.N() != statusRowKey) {
                        o1.c_2.o(statusRowKey, composer, statusRowKey, setKeyHash)
                    }
                    Z.e_2.c0(composer, setModifier, statusRowNodeModifier)
                    composer.Y(-1617196665)
                    // The favourite icon gets a fixed colour from Color, while the downloaded and
                    // completed icons pass 0L in that position.
                    if (lecture.isFavourite) {
                        val favouriteIcon = android.support.v4.media.session.b_2.C(2131230857, composer, 0)
                        val favouriteColor = Color.i
                        Q0_2.a(
                            favouriteIcon, null,
                            androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 0.0f, 0.0f, 14),
                            favouriteColor, composer, 3512, 0
                        )
                    }
                    composer.q(false)
                    // Exactly one of these two branches runs, each inside its own Y/q(false) pair
                    // with a distinct key.
                    if (lecture.isDownloaded) {
                        composer.Y(1406903585)
                        Q0_2.a(
                            android.support.v4.media.session.b_2.C(2131230855, composer, 0), null,
                            androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 0.0f, 0.0f, 14), 0L,
                            composer, 440, 8
                        )
                        composer.q(false)
                    } else {
                        composer.Y(1407187080)
                        // When the lecture is not downloaded, the lecture itself and the base
                        // modifier go to i0.i in place of a fixed icon.
                        androidx.datastore.preferences.protobuf.i0.i(lecture, modifier, composer, 56)
                        composer.q(false)
                    }
                    composer.Y(-1617170357)
                    if (lecture.isCompleted) {
                        Q0_2.a(
                            android.support.v4.media.session.b_2.C(2131230848, composer, 0), null,
                            androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 0.0f, 0.0f, 14), 0L,
                            composer, 440, 8
                        )
                    }
                    composer.q(false)
                    composer.Y(-1617159828)
                    val verse = lecture.verse
                    // Shows the verse, or the category when there is no verse
                    run {
                        // Returns early only when both verse and category fail, that is when each
                        // is null or h0 is true for it. Otherwise at least one of them is usable,
                        // which is what keeps the !! on label below from throwing.
                        if (verse == null || oa.i_2.h0(verse)) {
                            val category = lecture.category
                            if (category == null || oa.i_2.h0(category)) {
                                return@run
                            }
                        }
                        // Example: with verse null and a category for which h0 is false, the early
                        // return is skipped and the category becomes the label.
                        val currentVerse = lecture.verse
                        val label: String?
                        if (currentVerse != null && !oa.i_2.h0(currentVerse)) {
                            label = lecture.verse
                        } else {
                            label = lecture.category
                        }
                        val labelStyle = a1_2.x(composer).m
                        Z3.b(
                            label!!,
                            O3.c_2.p(8f, androidx.compose.foundation.layout.a_2.m(modifier, padding, 0.0f, 2)),
                            t0.M_2.d(4282557941L), 0L, null, null, null, 0L, null, f1.i_2(5), 0L, 2, false, 1, 0,
                            null, labelStyle, composer, 384, 3120, 54776
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                    // Footer row: a tinted icon, the count label, the place text and finally
                    // either a selection checkbox or an action menu aligned to the end.
                    val footerModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.d(1.0f, modifier), padding, 0.0f, 2
                    )
                    val footerPolicy = F.a0_2.a(arrangementStart, centerVertically, composer, 48)
                    val footerKey = composer.P
                    val footerLocals = composer.n()
                    val footerNodeModifier = m0.a_2.d(composer, footerModifier)
                    if (applier !is Applier) {
                        Z.e_2.N()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    Z.e_2.c0(composer, setMeasurePolicy, footerPolicy)
                    Z.e_2.c0(composer, setLocals, footerLocals)
                    if (composer.O || composer.N() != footerKey) {
                        o1.c_2.o(footerKey, composer, footerKey, setKeyHash)
                    }
                    Z.e_2.c0(composer, setModifier, footerNodeModifier)
                    composer.Y(-1617124774)
                    val icon = android.support.v4.media.session.b_2.C(2131231093, composer, 0)
                    val fit = ContentScale.b
                    val tint = a1_2.s(composer).a
                    val filter: ColorFilter
                    // From API level 29, the filter comes from t0.m_2.a.a with the tint and mode
                    // 5. Below 29, a PorterDuffColorFilter is built from the tint's ARGB int and
                    // the mode derived from the same 5, so both paths use one tint and one mode
                    // value.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = t0.m_2.a.a(tint, 5)
                    } else {
                        val argb = t0.M_2.F(tint)
                        val blendMode = t0.M_2.I(5)
                        filter = PorterDuffColorFilter(argb, blendMode)
                    }
                    // The tint, mode 5 and the filter chosen above are combined in t0.l_2 and
                    // passed along with the icon and ContentScale.b.
                    I6.g_2.b(icon, null, null, null, fit, 0.0f, t0.l_2(tint, 5, filter), composer, 24632, 44)
                    // countFor is called on BaseLectureViewModel with only the lecture. It does
                    // not use the handler instance, and it is separate from lecture.count shown in
                    // the info row.
                    val count = BaseLectureViewModel.countFor(lecture)
                    val countValue = android.support.v4.media.session.b_2.w(count)
                    val countUnit: String
                    // Only counts above 1 pick the first unit string, so 3 takes the first and 1
                    // or 0 take the second. Each choice has its own Y/q(false) pair.
                    if (count > 1L) {
                        composer.Y(-1617107942)
                        countUnit = com.bumptech.glide.d_2.P(2131886503, composer)
                        composer.q(false)
                    } else {
                        composer.Y(-1617104999)
                        countUnit = com.bumptech.glide.d_2.P(2131886498, composer)
                        composer.q(false)
                    }
                    // The label joins countValue, a space and the chosen unit. It uses a theme
                    // colour and a fixed size taken from 14.
                    val countLabel = androidx.fragment.app.v_2.s(countValue, " ", countUnit)
                    val fontSize = D6.e_2.b0(14)
                    val countLabelColor = a1_2.s(composer).A_3
                    Z3.b(
                        countLabel,
                        androidx.compose.foundation.layout.a_2.o(modifier, small, 0.0f, padding, 0.0f, 10),
                        countLabelColor, fontSize, null, null,
                        com.google.common.util.concurrent.q_2.e(e4.G_2.g(2131296260)), 0L, null, null, 0L, 0, false,
                        1, 0, null, null, composer, 3120, 3072, 122800
                    )
                    composer.q(false)
                    composer.Y(-1617090091)
                    // The place shows only when it is non-null and h0 is false for it. Lowercasing
                    // with Locale.ROOT makes "Unknown" and "UNKNOWN" both match "unknown" whatever
                    // the device locale. The two styles differ only in font weight.
                    val place = lecture.place
                    if (place != null && !oa.i_2.h0(place)) {
                        val placeText = lecture.place.toString()
                        val currentPlace = lecture.place!!
                        val lowerPlace = currentPlace.lowercase(Locale.ROOT)
                        val placeStyle: TextStyle
                        if (lowerPlace.equals("unknown")) {
                            composer.Y(-1617078178)
                            placeStyle = TextStyle.a(
                                a1_2.x(composer).k_2, 0L, 0L, FontWeight.f, null, 0L, 0, 0L, null, null, 16777211
                            )
                            composer.q(false)
                        } else {
                            composer.Y(-1617074010)
                            placeStyle = TextStyle.a(
                                a1_2.x(composer).k_2, 0L, 0L, FontWeight.F, null, 0L, 0, 0L, null, null, 16777211
                            )
                            composer.q(false)
                        }
                        Z3.b(
                            placeText, androidx.compose.foundation.layout.a_2.m(modifier, padding, 0.0f, 2),
                            t0.M_2.d(4282474385L), 0L, null, null, null, 0L, null, f1.i_2(5), 0L, 2, false, 1, 0,
                            null, placeStyle, composer, 432, 3120, 54776
                        )
                    }
                    composer.q(false)
                    val centerEnd = m0.b_2.F
                    // enabled carries isSelecting: while selecting, the end slot holds a checkbox,
                    // and otherwise it holds an action menu. Both use the same full-width,
                    // end-aligned modifier built through rowScope.a.
                    if (enabled) {
                        composer.Y(1410559570)
                        val checkboxModifier = rowScope.a(
                            androidx.compose.foundation.layout.d_2.t(
                                androidx.compose.foundation.layout.d_2.d(1.0f, modifier), centerEnd, 2
                            ), false
                        )
                        // A null selection list leaves the box unchecked. Otherwise membership is
                        // decided by List.contains, so it depends on how Lecture defines equals.
                        // SelectionLambdas receive the view model and the lecture.
                        val list = selection as List<*>?
                        V.Q_2.a(
                            list != null && list.contains(lecture), SelectionLambdas(viewModel, lecture, 1),
                            checkboxModifier, false, null, null, composer, 0, 56
                        )
                        composer.q(false)
                    } else {
                        composer.Y(1411025128)
                        val menuModifier = rowScope.a(
                            androidx.compose.foundation.layout.d_2.t(
                                androidx.compose.foundation.layout.d_2.d(1.0f, modifier), centerEnd, 2
                            ), false
                        )
                        composer.Y(-1617035431)
                        // A new ScreenStateLambdas for screen is built and passed to i0 only when
                        // N() returns the empty marker. On later passes the stored object is
                        // returned instead, so the menu keeps receiving the same callback
                        // instance.
                        var remembered = composer.N()
                        if (remembered == empty) {
                            remembered = ScreenStateLambdas(screen, 6)
                            composer.i0(remembered)
                        }
                        val onScreenAction = remembered as ga.a_2
                        composer.q(false)
                        // The menu gets the view model, the lecture, destination and onAction
                        // (both cast to ga.a_2) and the remembered screen callback.
                        I6.g_2.g(
                            menuModifier, viewModel, lecture, destination as ga.a_2, onAction as ga.a_2,
                            onScreenAction, composer, 197184, 0
                        )
                        composer.q(false)
                    }
                    // These two q(true) calls match the footer row and then the outermost node
                    // opened at the start of the card.
                    composer.q(true)
                    composer.q(true)
                }
                return unit
            }
            else -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    // content holds the Ref to the view model in this mode. Its element is read
                    // again and null-checked before each section. A null element throws
                    // UninitializedPropertyAccessException naming baseViewModel.
                    @Suppress("UNCHECKED_CAST")
                    val viewModelRef = content as Ref.ObjectRef<Any?>
                    val baseViewModel = viewModelRef.element
                    if (baseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseViewModel")
                        throw NullPointerException()
                    }
                    val viewModel = baseViewModel as BaseLectureViewModel
                    // The source comes from the runtime type of the view model. Types are checked
                    // in the listed order, so the first match wins, and any unlisted type falls
                    // back to HOME. This computed source differs from the constructor's source,
                    // which only the home action uses.
                    val source: ScreenSource = when (viewModel) {
                        is HomeViewModel -> ScreenSource.HOME
                        is PlaylistDetailViewModel -> ScreenSource.PLAYLIST_DETAIL
                        is PlaylistViewModel -> ScreenSource.PLAYLIST
                        is TopLecturesViewModel -> ScreenSource.TOP_LECTURES
                        is KnowledgeBaseViewModel -> ScreenSource.KNOWLEDGE_BASE
                        is DownloadsViewModel -> ScreenSource.DOWNLOADS
                        is BhajanViewModel -> ScreenSource.BHAJAN
                        is FavoritesViewModel -> ScreenSource.FAVORITES
                        is HistoryViewModel -> ScreenSource.HISTORY
                        else -> ScreenSource.HOME
                    }
                    composer.Y(2075640366)
                    // The profile action needs three things: the constructor's source is HOME, the
                    // Ref holds a HomeViewModel and showHomeAction (stored in enabled) is true.
                    // Its click goes through HomeActionLambdas with the home state and the nav
                    // controller. Its content receives the Ref and the screen tooltip held in
                    // progress.
                    val home = ScreenSource.HOME
                    val currentSource = current as ScreenSource
                    val navController = destination as NavController
                    if (currentSource == home) {
                        val homeViewModel = viewModelRef.element
                        if (homeViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("baseViewModel")
                            throw NullPointerException()
                        }
                        if (homeViewModel is HomeViewModel && enabled) {
                            val homeState = selection as HomeTopBarState
                            a1_2.h(
                                HomeActionLambdas(homeState, navController, 9), null, false, null, null,
                                h0.b_2.c(123790461, app.screens.ProfileTopBarContent(viewModelRef as Ref.ObjectRef<viewmodel.BaseViewModel>, progress as TooltipState, 1), composer), composer, 196608, 30
                            )
                        }
                    }
                    composer.q(false)
                    composer.Y(2075668612)
                    val actionViewModel = viewModelRef.element
                    if (actionViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseViewModel")
                        throw NullPointerException()
                    }
                    // hasPrimaryAction gates both the icon button and its tooltip. The tooltip is
                    // added only when the computed source is not HOME. So a HomeViewModel, or a
                    // view model of an unlisted type, never gets the tooltip, even when the
                    // primary action shows.
                    val hasPrimaryAction = (actionViewModel as BaseLectureViewModel).hasPrimaryAction()
                    // dateFormat holds the menu tooltip state in this mode. The primary-action
                    // tooltip content and the menu use this same state.
                    val menuTooltip = dateFormat as TooltipState
                    if (hasPrimaryAction) {
                        composer.Y(2075668891)
                        composer.Y(2075670682)
                        // The click lambda for screen is created once through the same
                        // empty-marker check and then reused. The icon content reads iconState,
                        // which the constructor placed in playerState.
                        var remembered = composer.N()
                        if (remembered == empty) {
                            remembered = StateSetterLambdas(screen, 4)
                            composer.i0(remembered)
                        }
                        val onClick = remembered as ga.a_2
                        composer.q(false)
                        val iconState = playerState as MutableState<*>
                        a1_2.h(
                            onClick, null, false, null, null,
                            h0.b_2.c(-1951418592, IconLambdas(iconState, 9), composer), composer, 196614, 30
                        )
                        composer.q(false)
                        // The tooltip content gets the screen tooltip, callbackRef (stored in
                        // onAction) and the menu tooltip. The last composable argument gets the
                        // Ref and the screen tooltip, so both can reach the current view model.
                        if (source != home) {
                            val positionProvider = c4_2.a(composer)
                            val screenTooltip = progress as TooltipState
                            @Suppress("UNCHECKED_CAST")
                            val callbackRef = onAction as Ref.ObjectRef<Any?>
                            val tooltipContent = h0.b_2.c(
                                877381167, TooltipContentLambdas(screenTooltip, callbackRef, menuTooltip, 3), composer
                            )
                            e4_2.a(
                                positionProvider, tooltipContent, screenTooltip, null, false, false,
                                h0.b_2.c(1911842197, ScreenTooltipLambdas(viewModelRef, screenTooltip, 0), composer),
                                composer, 1573424
                            )
                        }
                    }
                    composer.q(false)
                    composer.Y(2075773964)
                    // The knowledge-base action depends only on the element's runtime type (the
                    // class imported as KnowledgeBaseViewModel), not on the source or any has*
                    // flag. Its click uses NavigationLambdas with the nav controller, and its
                    // content is the shared TopBarSingletons.knowledgeBaseAction.
                    val knowledgeViewModel = viewModelRef.element
                    if (knowledgeViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseViewModel")
                        throw NullPointerException()
                    }
                    if (knowledgeViewModel is KnowledgeBaseViewModel) {
                        a1_2.h(
                            NavigationLambdas(navController, 17), null, false, null, null,
                            TopBarSingletons.knowledgeBaseAction, composer, 196608, 30
                        )
                    }
                    composer.q(false)
                    composer.Y(2075791347)
                    // The menu needs hasMenu() to be true and a computed source other than HOME.
                    // It uses the menu tooltip state, and its content gets the Ref, the nav
                    // controller and that same tooltip state.
                    val menuViewModel = viewModelRef.element
                    if (menuViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseViewModel")
                        throw NullPointerException()
                    }
                    if ((menuViewModel as BaseLectureViewModel).hasMenu() && source != home) {
                        val positionProvider = c4_2.a(composer)
                        val tooltipContent = h0.b_2.c(1126073210, TooltipLambdas(menuTooltip, 5), composer)
                        e4_2.a(
                            positionProvider, tooltipContent, menuTooltip, null, false, false,
                            h0.b_2.c(689161312, MenuLambdas(viewModelRef, navController, menuTooltip, 8), composer),
                            composer, 1573424
                        )
                    }
                    composer.q(false)
                    // Extra actions are delegated to ExtraActions.show when hasExtraActions() is
                    // true, with handler cast to TopBarHandler. The element is read and
                    // null-checked once more right before that call.
                    val extrasViewModel = viewModelRef.element
                    if (extrasViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseViewModel")
                        throw NullPointerException()
                    }
                    if ((extrasViewModel as BaseLectureViewModel).hasExtraActions()) {
                        val shownViewModel = viewModelRef.element
                        if (shownViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("baseViewModel")
                            throw NullPointerException()
                        }
                        ExtraActions.show(shownViewModel as BaseLectureViewModel, handler as TopBarHandler, composer, 8)
                    }
                }
                // Returns the same value as mode 0, whether or not the skip path was taken.
                return unit
            }
        }
    }
}
