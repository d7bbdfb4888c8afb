/*
 * Builds the item content of a lazy list for one of eight list layouts, chosen by kind. Each of
 * the eight constructors fixes kind and stores its six arguments in the seven Any-typed fields
 * under its own mapping. invoke later casts the receiver to LazyListScope and casts those fields
 * back to the types its branch expects, so what a field holds depends entirely on which
 * constructor ran. Most branches derive an item count from a List, a State holding a List, or an
 * I3.c_2, then pass it with a content object to A.y_2 or lazyListScope.n. Every branch returns
 * Unit.
 */
package app.screens

import G.n
import I3.c
import actions.RemoveFromQueueAction
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import components.LectureCallback
import app.lecture.ui.LectureComposables
import app.screens.LectureItemContent3
import components.TranscriptClickCallback
import dragdrop.DragAndDropListState
import app.lecture2.HomeViewModel3
import viewmodel.LectureListViewModel
import app.lecture2.LectureViewModel
import app.lecture2.LectureViewModel2
import app.lecture2.PlayerViewModel
import app.lecture2.PlaylistDetailViewModel
import app.lecture2.SearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Content of a LazyColumn; [kind] selects which screen's list is built
 * and how the captured values are read.
 */
class LectureListBuilder : Function1<Any?, Any?> {
    /**
     * Set by exactly one constructor to a value from 0 to 7 and matched in invoke; 7 has no case
     * of its own and is handled by the else branch.
     */
    @JvmField val kind: Int
    /**
     * Holds lectures, a view model or a Context depending on kind; the casts in invoke succeed
     * only because each constructor pairs its argument types with its kind.
     */
    @JvmField val source: Any
    @JvmField val state: Any
    @JvmField val callback: Any
    @JvmField val action: Any
    @JvmField val extra: Any
    @JvmField val additional: Any

    /**
     * Kind 3 keeps navController and viewModel in callback and action, and invoke reads them only
     * to build the header.
     */
    constructor(
        lectures: I3.c_2,
        filters: MutableState<*>,
        navController: NavController,
        viewModel: HomeViewModel3,
        onKnowledgeBaseTranscriptClick: TranscriptClickCallback,
        search: MutableState<*>,
    ) {
        kind = 3
        source = lectures
        state = filters
        callback = navController
        action = viewModel
        extra = onKnowledgeBaseTranscriptClick
        additional = search
    }

    /**
     * Dispatches on kind; passing anything other than a LazyListScope as o fails with
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        val lazyListScope = o as LazyListScope
        when (kind) {
            0 -> {
                val lectures = state as State<*>
                // The size is read from the state value each time invoke runs, so it reflects the
                // list held at that moment; a non-List value throws.
                val size = (lectures.value as List<*>).size
                // The final argument is a per-branch selector (1 here; 2, 3, 5 and 7 elsewhere),
                // and the argument order differs from field order, for example action comes after
                // additional.
                val itemContent = LectureComposables(
                    source as LectureViewModel2,
                    state as MutableState<*>,
                    callback as LectureCallback,
                    extra as MutableState<*>,
                    additional as MutableState<*>,
                    action as LectureCallback,
                    1,
                )
                A.y_2.u(lazyListScope, size, null, h0.a_2(-1765549065, itemContent, true), 6)
                return Unit
            }

            1 -> {
                val lectures = source as I3.c_2
                // The count comes from lectures.c() rather than a List size, and the same I3.c_2
                // instance is handed to the item content.
                val count = lectures.c()
                val itemContent = LectureComposables(
                    lectures,
                    action as LectureViewModel,
                    state as MutableState<*>,
                    extra as MutableState<*>,
                    additional as Function2<*, *, *>,
                    callback as Function1<*, *>,
                    2,
                )
                A.y_2.u(lazyListScope, count, null, h0.a_2(-656451386, itemContent, true), 6)
                return Unit
            }

            2 -> {
                val lectures = state as State<*>
                // The value is cast as nullable and then forced with !!, so a null list throws
                // NullPointerException at the size read rather than failing the cast.
                val value = lectures.value as List<*>?
                val size = value!!.size
                val itemContent = LectureComposables(
                    source as SearchViewModel,
                    state as MutableState<*>,
                    extra as MutableState<*>,
                    additional as MutableState<*>,
                    callback as Function1<*, *>,
                    action as Function1<*, *>,
                    3,
                )
                A.y_2.u(lazyListScope, size, null, h0.a_2(54384596, itemContent, true), 6)
                return Unit
            }

            3 -> {
                val lectures = source as I3.c_2
                val navController = callback as NavController
                val viewModel = action as HomeViewModel3
                // The header is added first on every call, so it sits above both the empty
                // placeholder and the lecture items.
                val header = ItemContentLambda(state as MutableState<*>, navController, viewModel, 0)
                A.y_2.s(lazyListScope, h0.a_2(-824920640, header, true))
                // A count of 0 yields one placeholder item instead of zero rows; the else branch
                // calls c() again rather than reusing this result.
                if (lectures.c() == 0) {
                    // Placeholder shown when there are no lectures
                    val emptyContent = ProfileItemContent(lectures, true)
                    A.y_2.s(lazyListScope, h0.a_2(1410452549, emptyContent, true))
                } else {
                    val count = lectures.c()
                    val itemContent = ItemsListLambda(
                        lectures,
                        extra as TranscriptClickCallback,
                        additional as MutableState<*>,
                        0,
                    )
                    A.y_2.u(lazyListScope, count, null, h0.a_2(342785267, itemContent, true), 6)
                }
                return Unit
            }

            4 -> {
                val lectureList = state as State<*>
                val value = lectureList.value as List<*>
                val size = value.size
                // One list snapshot supplies the size, the J0.V_2 argument and QueueLambda's data,
                // so all three see the same list even if the state changes later.
                val contentType = J0.V_2(8, value)
                val itemContent = QueueLambda(
                    value,
                    source as PlayerViewModel,
                    extra as DragAndDropListState,
                    callback as QueueClickAction,
                    action as LectureCallback,
                    additional as RemoveFromQueueAction,
                )
                // This is the only branch that calls lazyListScope.n, with a non-null third
                // argument, instead of A.y_2.u.
                lazyListScope.n(size, null, contentType, h0.a_2(-1091073711, itemContent, true))
                return Unit
            }

            5 -> {
                val lectures = state as State<*>
                val size = (lectures.value as List<*>).size
                val itemContent = LectureComposables(
                    source as PlaylistDetailViewModel,
                    state as MutableState<*>,
                    action as MutableState<*>,
                    extra as MutableState<*>,
                    additional as Function2<*, *, *>,
                    callback as Function1<*, *>,
                    5,
                )
                A.y_2.u(lazyListScope, size, null, h0.a_2(1788511050, itemContent, true), 6)
                return Unit
            }

            6 -> {
                // Here the list is a plain List fixed at construction, not a State, so the count
                // cannot change for this builder instance.
                val lectures = source as List<*>
                val size = lectures.size
                val itemContent = LectureComposables(
                    lectures,
                    extra as LectureListViewModel,
                    state as MutableState<*>,
                    additional as MutableState<*>,
                    callback as Function1<*, *>,
                    action as Function1<*, *>,
                    7,
                )
                A.y_2.u(lazyListScope, size, null, h0.a_2(-29297247, itemContent, true), 6)
                return Unit
            }

            else -> {
                // For kind 7, the else branch adds a single item built from the sign-in arguments,
                // and no count is involved.
                val signInContent = SignInLambda(
                    extra as MutableState<*>,
                    state as CoroutineScope,
                    source as Context,
                    callback as Function0<*>,
                    action as SnackbarHostState,
                    additional as MutableState<*>,
                )
                A.y_2.s(lazyListScope, h0.a_2(1462409294, signInContent, true))
                return Unit
            }
        }
    }

    constructor(
        lectures: I3.c_2,
        viewModel: LectureViewModel,
        multiSelectMode: MutableState<*>,
        selectedList: MutableState<*>,
        onLectureClick: Function2<*, *, *>,
        addToPlaylistClick: Function1<*, *>,
    ) {
        // Kind 1 stores multiSelectMode in state, selectedList in extra and the Function2 in
        // additional, matching the casts in branch 1.
        kind = 1
        source = lectures
        action = viewModel
        state = multiSelectMode
        extra = selectedList
        additional = onLectureClick
        callback = addToPlaylistClick
    }

    constructor(
        lectures: MutableState<*>,
        viewModel: LectureViewModel2,
        onLectureClick: LectureCallback,
        openSelectedLecture: MutableState<*>,
        showConfirmationDialog: MutableState<*>,
        addToPlaylistClick: LectureCallback,
    ) {
        // Kind 0 keeps the list state in state, so invoke reads that one field both as a State for
        // the size and as a MutableState argument.
        kind = 0
        state = lectures
        source = viewModel
        callback = onLectureClick
        extra = openSelectedLecture
        additional = showConfirmationDialog
        action = addToPlaylistClick
    }

    constructor(
        lectures: MutableState<*>,
        viewModel: SearchViewModel,
        multiSelectMode: MutableState<*>,
        selectedList: MutableState<*>,
        onLectureClick: Function1<*, *>,
        addToPlaylistClick: Function1<*, *>,
    ) {
        // Kind 2 uses the same double read of state as kind 0, but stores multiSelectMode in
        // extra.
        kind = 2
        state = lectures
        source = viewModel
        extra = multiSelectMode
        additional = selectedList
        callback = onLectureClick
        action = addToPlaylistClick
    }

    constructor(
        lectureList: MutableState<*>,
        playerViewModel: PlayerViewModel,
        dragAndDropListState: DragAndDropListState,
        onLectureClick: QueueClickAction,
        addToPlaylistClick: LectureCallback,
        removeFromQueue: RemoveFromQueueAction,
    ) {
        // Kind 4 stores a DragAndDropListState in extra, which only branch 4 reads.
        kind = 4
        state = lectureList
        source = playerViewModel
        extra = dragAndDropListState
        callback = onLectureClick
        action = addToPlaylistClick
        additional = removeFromQueue
    }

    constructor(
        lectures: MutableState<*>,
        viewModel: PlaylistDetailViewModel,
        multiSelectMode: MutableState<*>,
        selectedList: MutableState<*>,
        onLectureClick: Function2<*, *, *>,
        addToPlaylistClick: Function1<*, *>,
    ) {
        kind = 5
        state = lectures
        source = viewModel
        // Kind 5 stores multiSelectMode in action, unlike kinds 1 and 2.
        action = multiSelectMode
        extra = selectedList
        additional = onLectureClick
        callback = addToPlaylistClick
    }

    constructor(
        signInProgress: MutableState<*>,
        scope: CoroutineScope,
        context: Context,
        onClick: Function0<*>,
        snackbarHostState: SnackbarHostState,
        showEmailPassword: MutableState<*>,
    ) {
        // Kind 7 puts the CoroutineScope in state and the Context in source, and only the else
        // branch reads them.
        kind = 7
        extra = signInProgress
        state = scope
        source = context
        callback = onClick
        action = snackbarHostState
        additional = showEmailPassword
    }

    constructor(
        lectures: List<*>,
        viewModel: LectureListViewModel,
        multiSelectMode: MutableState<*>,
        selectedList: MutableState<*>,
        onLectureClick: Function1<*, *>,
        addToPlaylistClick: Function1<*, *>,
    ) {
        // Kind 6 is the only kind that stores its view model in extra.
        kind = 6
        source = lectures
        extra = viewModel
        state = multiSelectMode
        additional = selectedList
        callback = onLectureClick
        action = addToPlaylistClick
    }
}
