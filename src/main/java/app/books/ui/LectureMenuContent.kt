/*
 * Supplies the body of three different menus or screens from one class. The constructor chosen
 * sets kind and stores its arguments into the same shared fields, and b later casts those fields
 * back according to kind. Kind 0 builds the lecture-list menu. It switches between a
 * start-selection item and a selection menu whose bulk actions come from filtering the selected
 * lectures. Kind 1 builds the menu for one lecture, choosing between paired items from the
 * lecture's flags and the view model. Kind 2 gathers states, callbacks and navigation objects and
 * passes them to one screen call; menu items in kinds 0 and 1 are emitted through V.o_2.b with a
 * label and an action object.
 */
package app.books.ui

import android.content.Context
import Z.*
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.callbacks.StatePairActions
import app.components.PlaylistCallbacks
import app.components.ScreenSection
import app.lecture2.BaseLectureViewModel
import app.lecture2.HomeViewModel
import app.lecture2.PreferenceLectureViewModel
import app.navigation.AppPreferences
import app.navigation.FragmentType
import app.util3.BooleanStateActions
import app.util3.LectureMenuActions
import app.util3.LecturesItemText
import app.util3.MenuCallbackActions
import app.util3.MenuStateActions
import app.util3.NavigationActions
import app.util3.NavigationCallbacks
import app.util3.ScopeHolder
import app.util3.ToggleItemActions
import app.util3.ToggleItemText
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.PlaylistDetails
import kotlinx.coroutines.CoroutineScope

/**
 * All fields are val and set once per constructor, and what a field holds depends on kind, so b
 * must read each field only under the kind its constructor assigned.
 */
@Suppress("UNCHECKED_CAST")
class LectureMenuContent : ga.f_2 {
    // 0: lecture list menu, 1: single lecture menu, 2: playlist screen content
    val kind: Int
    /**
     * Typed as BaseLectureViewModel, but kind 2 stores a HomeViewModel, which b casts back to read
     * fragmentType.
     */
    val viewModel: BaseLectureViewModel
    /**
     * A Context for kinds 0 and 1 and a PagerState for kind 2; b casts it to the type its kind
     * expects, so a field filled by a different constructor fails at the cast.
     */
    val context: Any?
    val extra: Any?
    val state: Any?
    val menuState: MutableState<*>
    /**
     * Holds the selected-lectures MutableState for kind 0, the secondary callback for kind 1 and
     * the playlist callback for kind 2.
     */
    val lecturesState: Any?
    val downloadState: MutableState<*>
    /**
     * The CoroutineScope handed to the favourite and completion actions for kinds 0 and 1; for
     * kind 2 it carries flagState instead.
     */
    val scope: Any?
    val onAction: Function<*>

    /**
     * Builds the lecture-list menu: selectingState picks which menu b shows, lecturesState
     * supplies the selection, and downloadedRef is overwritten in b with the downloaded subset
     * before the delete item is considered.
     */
    constructor(
        viewModel: BaseLectureViewModel,
        context: Context,
        downloadedRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
        selectingState: MutableState<*>,
        menuState: MutableState<*>,
        lecturesState: MutableState<*>,
        downloadState: MutableState<*>,
        scope: CoroutineScope,
        onAction: ScopeHolder
    ) {
        this.kind = 0
        this.viewModel = viewModel
        this.context = context
        this.extra = downloadedRef
        this.state = selectingState
        this.menuState = menuState
        this.lecturesState = lecturesState
        this.downloadState = downloadState
        this.scope = scope
        this.onAction = onAction
    }

    /**
     * Builds the single-lecture menu; the three callbacks land in extra, lecturesState and
     * onAction, and b wraps each with menuState under its own variant number.
     */
    constructor(
        viewModel: BaseLectureViewModel,
        primaryCallback: ga.a_2,
        context: Context,
        lecture: Lecture,
        secondaryCallback: ga.a_2,
        tertiaryCallback: ga.a_2,
        menuState: MutableState<*>,
        downloadState: MutableState<*>,
        scope: CoroutineScope
    ) {
        this.kind = 1
        this.viewModel = viewModel
        this.extra = primaryCallback
        this.context = context
        this.state = lecture
        this.lecturesState = secondaryCallback
        this.onAction = tertiaryCallback
        this.menuState = menuState
        this.downloadState = downloadState
        this.scope = scope
    }

    /**
     * Builds the playlist screen content; here menuState, downloadState and scope carry the
     * loading, playlist and flag states, and context carries the pager state.
     */
    constructor(
        viewModel: HomeViewModel,
        listState: PagerState,
        sections: Array<ScreenSection>,
        navController: NavController,
        onAction: ScopeHolder,
        playlistCallback: ScopeHolder,
        loadingState: MutableState<*>,
        playlistState: MutableState<*>,
        flagState: MutableState<*>
    ) {
        this.kind = 2
        this.viewModel = viewModel
        this.context = listState
        this.extra = sections
        this.state = navController
        this.onAction = onAction
        this.lecturesState = playlistCallback
        this.menuState = loadingState
        this.downloadState = playlistState
        this.scope = flagState
    }

    /**
     * Renders the content for kind, with receiver read only by kind 2, and returns Unit for every
     * kind.
     */
    override fun b(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Worked numbers: changed = 16 gives 16 and 0x51 = 16, so when composer.D() also
                // returns true only composer.S() runs and no item is emitted; changed = 17 gives
                // 17, which fails the test, so the items are built.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    // The selecting flag picks the menu: false shows the start-selection item and
                    // any preference toggles, true shows the end-selection item and the bulk
                    // actions.
                    val selecting = (this.state as State<*>).value as Boolean
                    // Results of composer.N() below are compared with Z.m_2.a by identity, and a
                    // match forces a new action to be built and handed to composer.i0.
                    val empty = Z.m_2.a
                    if (!selecting) {
                        // Every composer.Y call in b is matched by a composer.q(false) on the same
                        // path, including those nested under conditions, so an edit that adds or
                        // drops one must keep that pairing.
                        composer.Y(-418571850)
                        V.o_2.b(SelectionMenuTexts.startSelectionText, SelectionActions(this.viewModel, this.menuState, 11),
                                null, null, null, false, null, null, null, composer, 6, 508)
                        // The two preference toggles appear only for a PreferenceLectureViewModel;
                        // both read AppPreferences.instance, which must be non-null here or the !!
                        // throws.
                        if (this.viewModel is PreferenceLectureViewModel) {
                            val primaryPreferences = AppPreferences.instance!!
                            val primaryEnabled = B6.b_2.i(primaryPreferences.primaryOption, composer).value as Boolean
                            // The label is built from the current value, so the item text follows
                            // the preference.
                            val primaryText = h0.b_2.c(-1181385964, ToggleItemText(2, primaryEnabled), composer)
                            // The primary toggle's action is built fresh on every pass, while the
                            // secondary one below goes through the stored-value check.
                            V.o_2.b(primaryText, PreferenceToggleAction(primaryEnabled, this.context as Context, this.menuState),
                                    null, null, null, false, null, null, null, composer, 6, 508)
                            val secondaryPreferences = AppPreferences.instance!!
                            val secondaryEnabled = B6.b_2.i(secondaryPreferences.secondaryOption, composer).value as Boolean
                            val secondaryText = h0.b_2.c(-618838773, ToggleItemText(3, secondaryEnabled), composer)
                            composer.Y(1926251625)
                            val enabledChanged = composer.h(secondaryEnabled)
                            var toggleAction = composer.N()
                            // The action is rebuilt when composer.h(secondaryEnabled) is true or
                            // composer.N() returns the marker; otherwise the object from
                            // composer.N() is used, still holding the secondaryEnabled it was
                            // built with.
                            if (enabledChanged || toggleAction === empty) {
                                toggleAction = ToggleItemActions(1, this.menuState, secondaryEnabled)
                                composer.i0(toggleAction)
                            }
                            val onToggle = toggleAction as ga.a_2
                            composer.q(false)
                            V.o_2.b(secondaryText, onToggle, null, null, null, false, null, null, null, composer, 6, 508)
                        }
                        composer.q(false)
                    } else {
                        composer.Y(-415207916)
                        V.o_2.b(SelectionMenuTexts.endSelectionText, SelectionActions(this.viewModel, this.menuState, 12),
                                null, null, null, false, null, null, null, composer, 6, 508)
                        val lectures = this.lecturesState as MutableState<*>
                        // An empty selection shows nothing beyond the end-selection item;
                        // otherwise each filter below reads lectures.value afresh instead of
                        // sharing one copy.
                        if (!(lectures.value as List<*>).isEmpty()) {
                            val firstSelectionText = h0.b_2.c(382428893, LecturesItemText(lectures, 2), composer)
                            // SelectionListActions gets 0 and 1 as the variants for the two
                            // selection-wide items.
                            V.o_2.b(firstSelectionText, SelectionListActions(this.viewModel, this.menuState, lectures, 0),
                                    null, null, null, false, null, null, null, composer, 6, 508)
                            val secondSelectionText = h0.b_2.c(2094744212, LecturesItemText(lectures, 3), composer)
                            V.o_2.b(secondSelectionText, SelectionListActions(this.viewModel, this.menuState, lectures, 1),
                                    null, null, null, false, null, null, null, composer, 6, 508)

                            // Worked example: with three selected lectures of which one is
                            // downloaded, notDownloaded holds two and the download item is
                            // labelled with LectureCountLabel(0, those two); if all three are
                            // downloaded the list is empty and the item is left out.
                            val notDownloaded = ArrayList<Lecture>()
                            for (lecture in lectures.value as List<Lecture>) {
                                if (!lecture.isDownloaded) {
                                    notDownloaded.add(lecture)
                                }
                            }
                            composer.Y(1926319037)
                            if (!notDownloaded.isEmpty()) {
                                val downloadText = h0.b_2.c(1894780088, LectureCountLabel(0, notDownloaded), composer)
                                V.o_2.b(downloadText, LectureMenuActions(this.viewModel, this.context as Context, notDownloaded, this.menuState),
                                        null, null, null, false, null, null, null, composer, 6, 508)
                            }
                            composer.q(false)

                            val downloadedRef = this.extra as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                            // The ref is overwritten on each pass with getDownloadedLectures for
                            // the current selection. Both the emptiness check and RefCountLabel
                            // read it back through this.extra, so the delete item reflects this
                            // pass's result, and since the ref came in through the constructor its
                            // creator sees the same element.
                            downloadedRef.element = this.viewModel.getDownloadedLectures(this.context as Context, lectures.value as List<Lecture>)
                            composer.Y(1926352518)
                            if (!((this.extra as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element as Collection<*>).isEmpty()) {
                                val deleteText = h0.b_2.c(-529670737, RefCountLabel(this.extra as kotlin.jvm.internal.Ref.ObjectRef<Any?>, 0), composer)
                                composer.Y(1926366724)
                                var deleteAction = composer.N()
                                if (deleteAction === empty) {
                                    // Only the marker is tested here, not any input, so the action
                                    // keeps the menuState and downloadState captured on its first
                                    // build.
                                    deleteAction = MenuStateActions(this.menuState, this.downloadState, 1)
                                    composer.i0(deleteAction)
                                }
                                val onDelete = deleteAction as ga.a_2
                                composer.q(false)
                                V.o_2.b(deleteText, onDelete, null, null, null, false, null, null, null, composer, 54, 508)
                            }
                            composer.q(false)

                            // Favourite state splits the selection in two, so each lecture counts
                            // toward exactly one of the add and remove items; with two of three
                            // favourited, the add item covers one lecture and the remove item two.
                            val notFavourite = ArrayList<Lecture>()
                            for (lecture in lectures.value as List<Lecture>) {
                                if (!lecture.isFavourite) {
                                    notFavourite.add(lecture)
                                }
                            }
                            composer.Y(1926378338)
                            if (!notFavourite.isEmpty()) {
                                val addFavouriteText = h0.b_2.c(1725833072, LectureCountLabel(1, notFavourite), composer)
                                V.o_2.b(addFavouriteText, LectureListActions(this.scope as CoroutineScope, this.context as Context, this.viewModel, this.menuState, notFavourite, 0),
                                        null, null, null, false, null, null, null, composer, 6, 508)
                            }
                            composer.q(false)

                            val favourite = ArrayList<Lecture>()
                            for (lecture in lectures.value as List<Lecture>) {
                                if (lecture.isFavourite) {
                                    favourite.add(lecture)
                                }
                            }
                            composer.Y(1926422558)
                            if (!favourite.isEmpty()) {
                                val removeFavouriteText = h0.b_2.c(-313630415, LectureCountLabel(2, favourite), composer)
                                V.o_2.b(removeFavouriteText, LectureListActions(this.scope as CoroutineScope, this.context as Context, this.viewModel, this.menuState, favourite, 1),
                                        null, null, null, false, null, null, null, composer, 6, 508)
                            }
                            composer.q(false)

                            // Shown for every non-empty selection; it acts through the ScopeHolder
                            // held in onAction.
                            val holderText = h0.b_2.c(55280725, LecturesItemText(lectures, 1), composer)
                            V.o_2.b(holderText, LectureMenuActions(this.onAction as ScopeHolder, this.viewModel, this.menuState, lectures, 1),
                                    null, null, null, false, null, null, null, composer, 6, 508)

                            // Completion splits the selection the same way; LectureListActions
                            // gets variant 2 for the not-completed list and 3 for the completed
                            // one, with its arguments in a different order from the favourite
                            // calls.
                            val notCompleted = ArrayList<Lecture>()
                            for (lecture in lectures.value as List<Lecture>) {
                                if (!lecture.isCompleted) {
                                    notCompleted.add(lecture)
                                }
                            }
                            composer.Y(1926487799)
                            if (!notCompleted.isEmpty()) {
                                val markCompletedText = h0.b_2.c(1941873394, LectureCountLabel(3, notCompleted), composer)
                                V.o_2.b(markCompletedText, LectureListActions(this.scope as CoroutineScope, this.viewModel, this.menuState, this.context as Context, notCompleted, 2),
                                        null, null, null, false, null, null, null, composer, 6, 508)
                            }
                            composer.q(false)

                            val completed = ArrayList<Lecture>()
                            for (lecture in lectures.value as List<Lecture>) {
                                if (lecture.isCompleted) {
                                    completed.add(lecture)
                                }
                            }
                            if (!completed.isEmpty()) {
                                val markIncompleteText = h0.b_2.c(-97590093, LectureCountLabel(4, completed), composer)
                                V.o_2.b(markIncompleteText, LectureListActions(this.scope as CoroutineScope, this.viewModel, this.menuState, this.context as Context, completed, 3),
                                        null, null, null, false, null, null, null, composer, 6, 508)
                            }
                        }
                        // Closes the group opened before the end-selection item, whether or not
                        // the selection was empty.
                        composer.q(false)
                    }
                }
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.S()
                } else {
                    // Items are emitted in a fixed order: playlist actions, primary callback,
                    // download state, favourite state, secondary callback, optional action,
                    // completion state, lecture action and tertiary callback; only those guarded
                    // by view-model checks can be absent.
                    composer.Y(-1534439074)
                    val viewModel = this.viewModel
                    // Gates two items that share PlaylistLectureActions with variants 0 and 2;
                    // variant 1 is used later under showsOptionalAction.
                    val showsPlaylistActions = viewModel.showsPlaylistActions()
                    val lecture = this.state as Lecture
                    val menuState = this.menuState
                    if (showsPlaylistActions) {
                        V.o_2.b(LectureMenuTexts.playlistActionText, PlaylistLectureActions(viewModel, lecture, menuState, 0), null,
                                LectureMenuTexts.playlistActionIcon, null, false, null, null, null, composer, 3078, 500)
                        V.o_2.b(LectureMenuTexts.playlistSecondActionText, PlaylistLectureActions(viewModel, lecture, menuState, 2), null,
                                LectureMenuTexts.playlistSecondActionIcon, null, false, null, null, null, composer, 3078, 500)
                    }
                    composer.q(false)
                    composer.Y(-1534403508)
                    val showsPrimaryCallback = viewModel.showsPrimaryCallback()
                    val empty = Z.m_2.a
                    if (showsPrimaryCallback) {
                        val primaryText = LectureMenuTexts.primaryCallbackText
                        composer.Y(-1534389714)
                        val primaryCallback = this.extra as ga.a_2
                        // The wrapper is rebuilt when composer.g(primaryCallback) is true or
                        // composer.N() gives the marker, and otherwise the stored
                        // MenuCallbackActions keeps its earlier callback; the same pattern with
                        // variants 1 and 2 serves the secondary and tertiary callbacks.
                        val callbackChanged = composer.g(primaryCallback)
                        var primaryAction = composer.N()
                        if (callbackChanged || primaryAction === empty) {
                            primaryAction = MenuCallbackActions(primaryCallback, menuState, 3)
                            composer.i0(primaryAction)
                        }
                        val onPrimary = primaryAction as ga.a_2
                        composer.q(false)
                        V.o_2.b(primaryText, onPrimary, null, LectureMenuTexts.primaryCallbackIcon, null, false, null, null, null,
                                composer, 3078, 500)
                    }
                    composer.q(false)
                    val context = this.context as Context
                    // Exactly one of the download and downloaded items is shown, chosen by
                    // lecture.isDownloaded.
                    if (!lecture.isDownloaded) {
                        composer.Y(-321229642)
                        V.o_2.b(LectureMenuTexts.downloadText, DownloadLectureActions(viewModel, context, lecture, menuState, 1), null,
                                LectureMenuTexts.downloadIcon, null, false, null, null, null, composer, 3078, 500)
                        composer.q(false)
                    } else {
                        composer.Y(-320676075)
                        val downloadedText = LectureMenuTexts.downloadedText
                        composer.Y(-1534352489)
                        var downloadedAction = composer.N()
                        // As in the list menu, only the marker is tested, so this action keeps the
                        // menuState and downloadState from its first build.
                        if (downloadedAction === empty) {
                            downloadedAction = MenuStateActions(menuState, this.downloadState, 2)
                            composer.i0(downloadedAction)
                        }
                        val onDownloaded = downloadedAction as ga.a_2
                        composer.q(false)
                        V.o_2.b(downloadedText, onDownloaded, null, LectureMenuTexts.downloadedIcon, null, false, null, null, null,
                                composer, 3126, 500)
                        composer.q(false)
                    }
                    val favourite = lecture.isFavourite
                    val scope = this.scope as CoroutineScope
                    // Favourite and completion each pick one of two LectureActions variants: 3
                    // goes with the add-favourite text and 4 with the remove text, while 1 and 2
                    // serve the completion pair.
                    if (!favourite) {
                        composer.Y(-320080937)
                        V.o_2.b(LectureMenuTexts.addFavouriteText, LectureActions(scope, context, menuState, viewModel, lecture, 3), null,
                                LectureMenuTexts.addFavouriteIcon, null, false, null, null, null, composer, 3078, 500)
                        composer.q(false)
                    } else {
                        composer.Y(-319305937)
                        V.o_2.b(LectureMenuTexts.removeFavouriteText, LectureActions(scope, context, menuState, viewModel, lecture, 4), null,
                                LectureMenuTexts.removeFavouriteIcon, null, false, null, null, null, composer, 3078, 500)
                        composer.q(false)
                    }
                    val secondaryText = LectureMenuTexts.secondaryCallbackText
                    composer.Y(-1534284635)
                    // Unlike the primary callback item, the secondary one is emitted for every
                    // lecture.
                    val secondaryCallback = this.lecturesState as ga.a_2
                    val secondaryChanged = composer.g(secondaryCallback)
                    var secondaryAction = composer.N()
                    if (secondaryChanged || secondaryAction === empty) {
                        secondaryAction = MenuCallbackActions(secondaryCallback, menuState, 1)
                        composer.i0(secondaryAction)
                    }
                    val onSecondary = secondaryAction as ga.a_2
                    composer.q(false)
                    V.o_2.b(secondaryText, onSecondary, null, LectureMenuTexts.secondaryCallbackIcon, null, false, null, null, null,
                            composer, 3078, 500)
                    composer.Y(-1534280071)
                    if (viewModel.showsOptionalAction()) {
                        V.o_2.b(LectureMenuTexts.optionalActionText, PlaylistLectureActions(viewModel, lecture, menuState, 1), null,
                                LectureMenuTexts.optionalActionIcon, null, false, null, null, null, composer, 3078, 500)
                    }
                    composer.q(false)
                    if (!lecture.isCompleted) {
                        composer.Y(-317347636)
                        V.o_2.b(LectureMenuTexts.markCompletedText, LectureActions(scope, menuState, viewModel, context, lecture, 1), null,
                                LectureMenuTexts.markCompletedIcon, null, false, null, null, null, composer, 3078, 500)
                        composer.q(false)
                    } else {
                        composer.Y(-316720413)
                        V.o_2.b(LectureMenuTexts.markIncompleteText, LectureActions(scope, menuState, viewModel, context, lecture, 2), null,
                                LectureMenuTexts.markIncompleteIcon, null, false, null, null, null, composer, 3078, 500)
                        composer.q(false)
                    }
                    composer.Y(-1534216711)
                    // DownloadLectureActions variant 0 backs this item, which is always present,
                    // while variant 1 backs the download item above.
                    V.o_2.b(LectureMenuTexts.lectureActionText, DownloadLectureActions(viewModel, context, lecture, menuState, 0), null,
                            LectureMenuTexts.lectureActionIcon, null, false, null, null, null, composer, 3078, 500)
                    composer.q(false)
                    val tertiaryText = LectureMenuTexts.tertiaryCallbackText
                    composer.Y(-1534186878)
                    val tertiaryCallback = this.onAction as ga.a_2
                    val tertiaryChanged = composer.g(tertiaryCallback)
                    var tertiaryAction = composer.N()
                    if (tertiaryChanged || tertiaryAction === empty) {
                        tertiaryAction = MenuCallbackActions(tertiaryCallback, menuState, 2)
                        composer.i0(tertiaryAction)
                    }
                    val onTertiary = tertiaryAction as ga.a_2
                    composer.q(false)
                    V.o_2.b(tertiaryText, onTertiary, null, LectureMenuTexts.tertiaryCallbackIcon, null, false, null, null, null,
                            composer, 3078, 500)
                }
            }
            else -> {
                // Only this branch uses receiver, as the PaddingValues for the screen's modifier.
                val contentPadding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Worked numbers: changed = 16 has 16 and 0xe = 0, so composer.g(contentPadding)
                // decides; false gives dirty = 18, and 18 and 0x5b = 18 allows the skip, while
                // true gives 20, and 20 and 0x5b = 16, so the content is built.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(contentPadding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.D()) {
                    composer.S()
                } else {
                    // A null fragmentType falls back to FragmentType.HOME, so the screen call
                    // always gets a value.
                    var fragmentType = (this.viewModel as HomeViewModel).fragmentType
                    if (fragmentType == null) {
                        fragmentType = FragmentType.HOME
                    }
                    val modifier = androidx.compose.foundation.layout.a_2.j(m0.n_2.b, contentPadding)
                    val loadingState = this.menuState
                    // loading, flag and playlist are read once here and passed as plain values,
                    // while the actions below hold the states themselves.
                    val loading = loadingState.value as Boolean
                    val flagState = this.scope as MutableState<*>
                    val flag = flagState.value as Boolean
                    val playlistState = this.downloadState
                    val playlist = playlistState.value as PlaylistDetails?
                    composer.Y(-298724342)
                    // The constructor stores this as a ScopeHolder; it is cast to ga.c_2 for
                    // composer.g and back to ScopeHolder when wrapped.
                    val playlistCallback = this.lecturesState as ga.c_2
                    val callbackChanged = composer.g(playlistCallback)
                    var playlistAction = composer.N()
                    val empty = Z.m_2.a
                    if (callbackChanged || playlistAction === empty) {
                        playlistAction = PlaylistCallbacks(24, playlistCallback as ScopeHolder)
                        composer.i0(playlistAction)
                    }
                    val onPlaylistAction = playlistAction as (Lecture) -> Unit
                    composer.q(false)
                    composer.Y(-298722161)
                    // The Boolean or evaluates both operands, so composer.g runs for loadingState
                    // and for playlistState on every pass, and the action is rebuilt if either
                    // returns true.
                    val statesChanged = composer.g(loadingState) or composer.g(playlistState)
                    var stateAction = composer.N()
                    if (statesChanged || stateAction === empty) {
                        stateAction = StatePairActions(loadingState, playlistState, 7)
                        composer.i0(stateAction)
                    }
                    val onStateAction = stateAction as (PlaylistDetails) -> Unit
                    composer.q(false)
                    composer.Y(-298716831)
                    val flagChanged = composer.g(flagState)
                    var firstFlagAction = composer.N()
                    if (flagChanged || firstFlagAction === empty) {
                        // Two BooleanStateActions are kept over the same flagState, told apart by
                        // variants 28 and 29, each in its own group with its own check.
                        firstFlagAction = BooleanStateActions(flagState, 28)
                        composer.i0(firstFlagAction)
                    }
                    val onFirstFlag = firstFlagAction as () -> Unit
                    composer.q(false)
                    composer.Y(-298712863)
                    val flagChangedAgain = composer.g(flagState)
                    var secondFlagAction = composer.N()
                    if (flagChangedAgain || secondFlagAction === empty) {
                        secondFlagAction = BooleanStateActions(flagState, 29)
                        composer.i0(secondFlagAction)
                    }
                    val onSecondFlag = secondFlagAction as () -> Unit
                    composer.q(false)
                    val navController = this.state as NavController
                    // These navigation objects skip the composer.N check and are built anew on
                    // every pass.
                    val navigationAction = NavigationActions(navController, 16)
                    val firstNavigationCallback = NavigationCallbacks(navController, 1)
                    val secondNavigationCallback = NavigationCallbacks(navController, 2)
                    val navigationHolder = ScopeHolder(navController, 8)
                    val listState = this.context as PagerState
                    val onAction = this.onAction as ScopeHolder
                    // Everything gathered above is passed by position, so any change to the locals
                    // must keep the parameter order of this call.
                    android.support.v4.media.session.b_2.b(fragmentType, listState, this.extra as Array<ScreenSection>, modifier,
                            navController, loading, flag, onAction, playlist, onPlaylistAction, onStateAction, onFirstFlag,
                            onSecondFlag, navigationAction, firstNavigationCallback, secondNavigationCallback, navigationHolder,
                            composer, 33280, 0)
                }
            }
        }
        // The same Unit is returned for all three kinds.
        return Unit
    }
}
