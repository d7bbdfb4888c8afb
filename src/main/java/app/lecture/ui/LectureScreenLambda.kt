/*
 * Acts as one composable lambda body for many screen fragments, chosen by an integer mode. Each
 * instance holds three untyped slots, data, state and extra, which the selected branch casts to
 * the concrete types it needs. A caller builds the instance with values that match the mode, and
 * the Compose runtime then invokes it with the current Composer and the changed-bit mask. Every
 * branch first tests that mask and skips its whole group when allowed; otherwise it emits text,
 * tabs, app bars, buttons or lists. Mode 0 and the fallback branch emit a layout node inline, so
 * their node start and end calls must stay paired.
 */
package app.lecture.ui

import android.text.TextUtils
import app.about.DebouncedClickAction
import app.about.ListItemsContent
import app.actions.FirestoreCollections
import app.actions.StateCallbackAction
import app.compose.graphics.Palette
import app.compose.keys.applyKeyHash
import app.compose.lambda.keyedLambda
import app.compose.layout.Arrangements
import app.compose.layout.columnMeasurePolicy
import app.compose.layout.rowMeasurePolicy
import app.compose.material.ActionButton
import app.compose.material.AppBar
import app.compose.material.AppColorScheme
import app.compose.material.AppTypography
import app.compose.material.ColorSchemeLocals
import app.compose.material.IconComposable
import app.compose.material.SignInEffect
import app.compose.material.TextComposable
import app.compose.material.TooltipStateFunc
import app.compose.material.TypographyLocals
import app.compose.node.UiNodeOps
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.compose.runtime.NodeApplier
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import app.compose.runtime.SlotMarkers
import app.compose.runtime.invalidApplier
import app.compose.runtime.setNodeProperty
import kotlinx.coroutines.CoroutineScope
import app.icons.AppIconDefaults
import app.images.AsyncImage
import app.lecture2.BaseLectureViewModel
import app.lecture2.DownloadViewModel
import app.lecture2.ItemListViewModel
import app.lecture2.PlayerViewModel
import app.media.BitmapLoader
import androidx.navigation.NavController
import app.overlay.HandleOverlayEffect
import app.player.PlayerActionLambda
import app.screens.ClickDebouncer
import app.screens.IconTab
import app.screens.LabelTab
import app.screens.ListContentLambda
import app.screens.ListModifierLambda
import app.screens.PagerScrollAction
import app.screens.ProfileTopBarContent
import app.screens.SearchHistoryPage
import app.lecture2.SearchResultsViewModel
import app.screens.ShapeKeys
import app.screens.TextLambda
import app.screens.TextTab
import app.screens.TopBarTitleIcon
import app.util2.IconButtonGroup
import app.util2.IsWideScreen
import app.util3.Alignments
import app.util3.Modifier
import app.util3.materializeModifier
import com.melredex.bvks.elasticsearch.BannerListModelItem
import com.melredex.bvks.model.Lecture
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The three slots carry no type of their own, so a mismatch between mode and the stored values
 * only shows up as a ClassCastException when invoke runs that branch. mode picks the branch: 0 to
 * 14 have their own cases, and any other value, negative ones included, falls through to the
 * two-button row at the end.
 */
class LectureScreenLambda(
    @JvmField val data: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Fixes mode to 4, whose branch reads state as the PlayerViewModel, data as the MutableState
     * and extra as the SignInEffect, which matches the parameter names given here.
     */
    constructor(state: PlayerViewModel, data: MutableState<*>, extra: SignInEffect) :
        this(data, state, extra, 4)

    /**
     * Parameters arrive in the order state, extra, data, mode but are handed to the primary
     * constructor as data, state, extra, mode, so positional callers must follow this order rather
     * than the field order.
     */
    constructor(state: Any?, extra: Function<*>, data: MutableState<*>, mode: Int) :
        this(data, state, extra, mode)

    /**
     * p1 must be the Composer and p2 the changed-bit mask as a Number; each branch casts both on
     * entry, so anything else fails at runtime.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {

        // Every branch reads the same three fields but casts them differently, so one field can be
        // a State in one mode and a list, an array or a callback in another.
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                // Masking with 0xb keeps bits 0, 1 and 3; a result of exactly 2 together with
                // composer.skipping skips the whole group. For p2 = 2 the test gives 2 and skips,
                // while p2 = 3 gives 3 and the body runs. Every branch below repeats this same
                // check.
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The column policy is computed before the node starts so it can be set as a
                    // node property right after the node is created or reused.
                    val measurePolicy = columnMeasurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val nodeModifier = materializeModifier(composer, modifier)
                    val factory = UiNodeOps.nodeFactory
                    // Inlined layout node: create or reuse the node, then apply its properties
                    if (composer.applier !is NodeApplier) {
                        invalidApplier()
                    }
                    // The node started here must be balanced by composer.end(true) after its
                    // children; dropping or moving that end call leaves the composition's groups
                    // unbalanced.
                    composer.startReusableNode()
                    // While inserting, a new node is built from the factory; on recomposition the
                    // existing node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeProperty(composer, UiNodeOps.setMeasurePolicy, measurePolicy)
                    setNodeProperty(composer, UiNodeOps.setLocals, locals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    // The compound key hash is written only on first insert or when the remembered
                    // value differs, so an unchanged hash triggers no node update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    setNodeProperty(composer, UiNodeOps.setModifier, nodeModifier)
                    val status: String
                    // data holds a Boolean MutableState. Each branch opens its own replaceable
                    // group key, so toggling between the two strings replaces the group instead of
                    // reusing the other branch's slots.
                    if ((data as MutableState<*>).value as Boolean) {
                        composer.startReplaceableGroup(-1225985713)
                        status = com.bumptech.glide.d_2.P(2131886890, composer)
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(-1225983312)
                        status = com.bumptech.glide.d_2.P(2131886888, composer)
                        composer.end(false)
                    }
                    // The status line sets only its text; every other argument stays at its
                    // default.
                    TextComposable(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                    val timeLabel = com.bumptech.glide.d_2.P(2131886484, composer)
                    val localFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    // state is read as a State holding epoch milliseconds, which is formatted in
                    // the device's default time zone and locale.
                    val millis = ((state as State<*>).value as Number).toLong()
                    val timeText = localFormat.format(Date(millis))
                    val dateLabel = com.bumptech.glide.d_2.P(2131886481, composer)
                    val rawDate = (extra as State<*>).value as String?
                    val dateText: String
                    // A null or empty value in extra gives an empty date text, so the second line
                    // ends right after its label.
                    if (TextUtils.isEmpty(rawDate)) {
                        dateText = ""
                    } else {
                        // The stored value is a UTC ISO-8601 timestamp; show it in the device time zone
                        val utcFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
                        val displayFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        displayFormat.timeZone = TimeZone.getDefault()
                        dateText = displayFormat.format(utcFormat.parse(rawDate))
                    }
                    // Both labelled values go into a single text, separated by a newline, using
                    // the detail style from the current typography.
                    TextComposable(timeLabel + timeText + "\n" + dateLabel + dateText, null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.typography) as AppTypography).detailStyle, composer, 0, 0, 65534)
                    // Closes the column node started above, after both texts have been emitted as
                    // its children.
                    composer.end(true)
                }
            }

            1 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The extra callback is wrapped together with the ClickDebouncer from state in
                    // a DebouncedClickAction with tag 1.
                    val clickAction = DebouncedClickAction(state as ClickDebouncer, extra as (() -> Unit), 1)
                    // data is a State whose value may be null; a null banner passes a null title
                    // on.
                    val banner = (data as State<*>).value as BannerListModelItem?
                    com.google.common.util.concurrent.q_2.c(clickAction, banner?.title, composer, 0)
                }
            }
            
            2 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // data must be a BaseLectureViewModel, and the extra callback is wrapped with
                    // the ClickDebouncer from state in a DebouncedClickAction with tag 5.
                    IconButtonGroup(
                        data as BaseLectureViewModel,
                        DebouncedClickAction(state as ClickDebouncer, extra as (() -> Unit), 5),
                        composer,
                        0x00000008,
                    )    
                }
            }
            
            3 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same wrapping as mode 2, but around a PlayerViewModel and with tag 6.
                    BitmapLoader(
                        data as PlayerViewModel,
                        DebouncedClickAction(state as ClickDebouncer, extra as (() -> Unit), 6),
                        composer,
                        0x00000008
                    )
                }
            }
            
            4 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The one MutableState instance is passed both to the click action and to the
                    // bar content built below.
                    val refreshState = data as MutableState<*>
                    val onClick = PlayerActionLambda(state as PlayerViewModel, refreshState, 7)
                    val effect = extra as SignInEffect
                    AppBar(
                        onClick, null, false, null, null,
                        keyedLambda(296528953, ListContentLambda(effect, refreshState, 1), composer),
                        composer,
                        0x00030000,
                        30
                    )
                }
            }
            
            5 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = androidx.datastore.preferences.protobuf.i0.A()
                    val modifier = Modifier
                    // The click handler is remembered inside this group and rebuilt only when
                    // onAction, first or second changed or the slot is still empty; otherwise the
                    // same instance survives recomposition.
                    composer.startReplaceableGroup(559457022)
                    val onAction = data as Function2<Any?, Any?, Unit>
                    var changed = composer.changed(onAction)
                    val first = state as String
                    // or, unlike ||, does not short-circuit, so all three changed calls run on
                    // every pass and the number of slots they consume stays the same across
                    // recompositions.
                    changed = changed or composer.changed(first)
                    val second = extra as String
                    changed = changed or composer.changed(second)
                    var remembered = composer.rememberedValue()
                    // SlotMarkers.EMPTY marks a slot that was never written, as on first
                    // composition.
                    if (changed || remembered === SlotMarkers.EMPTY) {
                        remembered = HandleOverlayEffect(onAction, first, second)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as (() -> Unit)
                    composer.end(false)
                    IconComposable(
                        icon, null,
                        androidx.compose.foundation.a_2.f(modifier, false, null, onClick, 7),
                        AppIconDefaults.tint, composer, 3120, 0
                    )
                }
            }
            
            6 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var index = 0
                    // One tab is emitted per array entry, and an empty array emits none. index
                    // counts up with the loop, so with three tabs and a selected index of 1 only
                    // the second tab is marked selected.
                    for (tab in data as Array<IconTab>) {
                        val title = com.bumptech.glide.d_2.P(tab.titleRes, composer)
                        val tooltipState = state as PagerState
                        val selected = tooltipState.selectedIndex() == index
                        val scope = extra as CoroutineScope
                        val scrollable = tooltipState as PagerState
                        // Each tab gets a PagerScrollAction with tag 1 for its own index, the
                        // shared pager and the coroutine scope from extra. The tab color depends
                        // on IsWideScreen, and this mode alone also passes a TopBarTitleIcon
                        // lambda.
                        TooltipStateFunc(
                            selected,
                            PagerScrollAction(scope, scrollable, index, 1), null, false,
                            keyedLambda(-1738711684, ListContentLambda(title), composer),
                            keyedLambda(2013398845, TopBarTitleIcon(title, tab, scrollable, index), composer), 0L,
                            if (IsWideScreen(composer)) Palette.wideScreenTabColor else Palette.tabColor,
                            null, composer, 221184, 332
                        )
                        // Incremented after each tab so index stays equal to the array position.
                        index++
                    }
                    
                }
            }
            
            7 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val effect = extra as SignInEffect
                    val otherEffect = data as SignInEffect
                    val flag = state as kotlin.jvm.internal.v_2
                    // Both SignInEffect values and the flag from state go into a ComposeRunnable
                    // with tag 12, which becomes the button's click; the content is
                    // ShapeKeys.buttonContent.
                    ActionButton(
                        ComposeRunnable(otherEffect, flag, effect, 12),
                        null, false, null, null, null, null, null, null, ShapeKeys.buttonContent,
                        composer, 805306368, 510
                    )
                }
            }
            
            8 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val flag = data as kotlin.jvm.internal.v_2
                    val navigator = state as NavController
                    // The flag from data is paired with the NavController from state for the bar's
                    // click, and the same flag with the effect from extra for the bar content.
                    val onClick = PlayerActionLambda(flag, navigator, 10)
                    val effect = extra as SignInEffect
                    AppBar(
                        onClick, null, false, null, null,
                        keyedLambda(123790461, ProfileTopBarContent(flag, effect, 1), composer),
                        composer,
                        0x00030000,
                        30
                    )    
                }
            }
            
            9 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var index = 0
                    // Same tab loop as mode 6 but over TextTab entries, with text-only content and
                    // no icon lambda, and with the tab color from the current AppColorScheme
                    // instead of a screen-width choice.
                    for (tab in data as Array<TextTab>) {
                        val title = com.bumptech.glide.d_2.P(tab.titleRes, composer)
                        val tooltipState = state as PagerState
                        val selected = tooltipState.selectedIndex() == index
                        val scope = extra as CoroutineScope
                        val scrollable = tooltipState as PagerState
                        TooltipStateFunc(
                            selected,
                            PagerScrollAction(scope, scrollable, index, 2), null, false,
                            keyedLambda(-1115292635, TextLambda(title, 4), composer), null, 0L,
                            (composer.consume(ColorSchemeLocals.scheme) as AppColorScheme).tabColor,
                            null, composer, 24576, 364
                        )
                        index++
                    }

                }
            }
            
            10 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The lecture may be null; it is passed on as is, together with the
                    // DownloadViewModel from state and the three-argument callback from extra.
                    val lecture = (data as State<*>).value as Lecture?
                    val onAction = extra as Function3<Any?, Any?, Any?, Unit>
                    com.google.common.util.concurrent.q_2.h(
                        lecture, state as DownloadViewModel, onAction,
                        composer, 456
                    )
                }
            }
            
            11 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var index = 0
                    // Same tab loop over LabelTab entries; it differs from mode 9 only in the
                    // scroll action tag and the lambda key.
                    for (tab in data as Array<LabelTab>) {
                        val title = com.bumptech.glide.d_2.P(tab.titleRes, composer)
                        val tooltipState = state as PagerState
                        val selected = tooltipState.selectedIndex() == index
                        val scope = extra as CoroutineScope
                        val scrollable = tooltipState as PagerState
                        TooltipStateFunc(
                            selected,
                            PagerScrollAction(scope, scrollable, index, 3), null, false,
                            keyedLambda(-1312110086, TextLambda(title, 5), composer), null, 0L,
                            (composer.consume(ColorSchemeLocals.scheme) as AppColorScheme).tabColor,
                            null, composer, 24576, 364
                        )
                        index++
                    }

                }
            }
            
            12 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val items = data as List<*>
                    // An empty list shows only the message text. The two branches use different
                    // group keys, so switching between empty and non-empty replaces the group.
                    if (items.isEmpty()) {
                        composer.startReplaceableGroup(573130955)
                        TextComposable(
                            com.bumptech.glide.d_2.P(2131886252, composer),
                            androidx.compose.foundation.layout.d_2.t(
                                androidx.compose.foundation.layout.d_2.c(1.0f, Modifier),
                                Alignments.textAlignment, 2
                            ),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(TypographyLocals.typography) as AppTypography).messageStyle,
                            composer, 48, 0, 0x0000fffc
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(572694010)
                        val alignment = Alignments.listAlignment
                        val viewModel = state as ItemListViewModel
                        val onItemClick = extra as (Any?) -> Unit
                        // For a non-empty list, ListItemsContent is handed to AsyncImage as its
                        // content, built from the items, the ItemListViewModel from state and the
                        // click callback from extra.
                        AsyncImage(
                            null, null, null, false, null, alignment, null, false,
                            ListItemsContent(items, viewModel, onItemClick, 4),
                            composer, 0x00030000, 223
                        )
                        composer.end(false)
                    }
                }
            }
            
            13 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike mode 12, there is no branch on emptiness: the message text and the
                    // result list are both emitted on every pass that is not skipped, and the
                    // text's modifier is built with a ListModifierLambda over the same list.
                    val emptyText = com.bumptech.glide.d_2.P(2131886252, composer)
                    val modifier = Modifier
                    val lectures = data as List<*>
                    TextComposable(
                        emptyText,
                        androidx.compose.foundation.layout.d_2.t(
                            androidx.compose.foundation.layout.d_2.c(
                                1.0f,
                                androidx.datastore.preferences.protobuf.i0.S(modifier, ListModifierLambda(2, lectures))
                            ),
                            Alignments.textAlignment, 2
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.typography) as AppTypography).messageStyle,
                        composer, 0, 0, 0x0000fffc
                    )
                    // Both formats follow the default locale; for example, hh:mm a renders a time
                    // of 14:05 as 02:05 PM in an English locale.
                    val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                    val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                    val alignment = Alignments.listAlignment
                    val page = extra as SearchHistoryPage
                    val results = data as List<*>
                    // The roles are swapped relative to mode 12: here state holds the click
                    // callback and extra holds the SearchHistoryPage.
                    val onItemClick = state as (Any?) -> Unit
                    AsyncImage(
                        null, null, null, false, null, alignment, null, false,
                        SearchResultsViewModel(results, onItemClick, page, dateFormat, timeFormat),
                        composer, 0x00030000, 223
                    )
                }
            }
            
            14 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var index = 0
                    // Same tab loop over SearchHistoryPage entries, with scroll action tag 4 and
                    // each page's own title resource.
                    for (page in data as Array<SearchHistoryPage>) {
                        val title = com.bumptech.glide.d_2.P(page.titleRes, composer)
                        val tooltipState = state as PagerState
                        val selected = tooltipState.selectedIndex() == index
                        val scope = extra as CoroutineScope
                        val scrollable = tooltipState as PagerState
                        TooltipStateFunc(
                            selected,
                            PagerScrollAction(scope, scrollable, index, 4), null, false,
                            keyedLambda(1531251791, TextLambda(title, 9), composer), null, 0L,
                            (composer.consume(ColorSchemeLocals.scheme) as AppColorScheme).tabColor,
                            null, composer, 24576, 364
                        )
                        index++
                    }

                }
            }
            
            else -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 0x0000000b == 0x00000002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any mode outside 0 to 14 lands here: a row holding two buttons, emitted as
                    // an inlined layout node in the same way as mode 0.
                    val rowModifier = androidx.compose.foundation.layout.d_2.d(1.0f, Modifier)
                    val measurePolicy = rowMeasurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val nodeModifier = materializeModifier(composer, rowModifier)
                    val factory = UiNodeOps.nodeFactory
                    // Inlined layout node: create or reuse the node, then apply its properties
                    if (composer.applier !is NodeApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeProperty(composer, UiNodeOps.setMeasurePolicy, measurePolicy)
                    setNodeProperty(composer, UiNodeOps.setLocals, locals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    // As in mode 0, the key hash is written only on insert or when it differs from
                    // the remembered value.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    setNodeProperty(composer, UiNodeOps.setModifier, nodeModifier)
                    // The first click handler is remembered and rebuilt only when onToggle changed
                    // or the slot is empty; valueState is captured when the handler is created.
                    composer.startReplaceableGroup(-578665767)
                    val onToggle = data as (Any?) -> Unit
                    val toggleChanged = composer.changed(onToggle)
                    var firstRemembered = composer.rememberedValue()
                    val empty = SlotMarkers.EMPTY
                    val valueState = extra as MutableState<*>
                    if (toggleChanged || firstRemembered === empty) {
                        firstRemembered = StateCallbackAction(onToggle, valueState, 1)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val onFirstClick = firstRemembered as (() -> Unit)
                    composer.end(false)
                    ActionButton(
                        onFirstClick, null, false, null, null, null, null, null, null,
                        FirestoreCollections.firstButtonContent, composer, 805306368, 510
                    )
                    composer.startReplaceableGroup(-578660806)
                    val onSelect = state as (Any?) -> Unit
                    // Both changed calls run every time, because or does not short-circuit, so the
                    // second remembered slot lines up on each recomposition; a change to either
                    // callback rebuilds the handler.
                    val selectChanged = composer.changed(onSelect) or composer.changed(onToggle)
                    var secondRemembered = composer.rememberedValue()
                    if (selectChanged || secondRemembered === empty) {
                        // ComposeRunnable with tag 15 receives the select callback, the toggle
                        // callback and the shared MutableState used by the first button.
                        secondRemembered = ComposeRunnable(onSelect, onToggle, valueState, 15)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val onSecondClick = secondRemembered as (() -> Unit)
                    composer.end(false)
                    ActionButton(
                        onSecondClick, null, false, null, null, null, null, null, null,
                        FirestoreCollections.secondButtonContent, composer, 805306368, 510
                    )
                    // Closes the row node started above, after both buttons have been emitted as
                    // its children.
                    composer.end(true)
                }
            }
        }
    }
}
