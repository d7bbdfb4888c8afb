/*
 * Packs several unrelated UI click actions into one no-argument callable. Each secondary
 * constructor records an actionKind and places its arguments into five untyped slots, and invoke
 * casts those slots back according to that kind. Kind 0 starts a lecture sync, 1 opens a lecture
 * or asks to confirm it, 2 launches TogglePlayCoroutine, 3 runs a search and records history, and
 * 4 submits a suggested edit. Slot order differs per constructor, so a constructor and its
 * matching invoke branch must be changed together.
 */
package app.books.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.lecture2.BaseLectureViewModel
import app.player.PreferenceStore
import app.screens.SuggestEditSubmitAction
import app.screens.TogglePlayCoroutine
import app.search.BitmapLoader
import com.melredex.bvks.R
import com.melredex.bvks.model.Lecture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * stateDelegate and the four Arg fields carry no fixed type; which value sits in which slot is
 * defined only by the constructor that chose actionKind.
 */
class ClickHandler private constructor(
    private val actionKind: Int,
    private val stateDelegate: Any?,
    private val primaryArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
) : () -> Unit {

    constructor(
        confirmationsDialog: MutableState<Boolean>,
        scope: CoroutineScope,
        context: Context,
        viewModel: BaseLectureViewModel,
        downloadedList: Ref.ObjectRef<List<Lecture>>
    ) : this(0, confirmationsDialog, scope, context, viewModel, downloadedList)

    /**
     * primaryArg is left null here because branch 1 never reads it.
     */
    constructor(
        onLectureClick: (Lecture) -> Unit,
        openSelectedLecture: MutableState<Lecture>,
        showConfirmationDialog: MutableState<Boolean>,
        lecture: Lecture
    ) : this(1, openSelectedLecture, null, lecture, onLectureClick, showConfirmationDialog)

    /** The lecture lists' form of actionKind 1 (the view model is not read). */
    constructor(
        viewModel: BaseLectureViewModel?,
        lecture: Lecture?,
        onLectureClick: ((Any?) -> Unit)?,
        openSelectedLecture: MutableState<*>?,
        showConfirmationDialog: MutableState<*>?,
        actionKind: Int
    ) : this(actionKind, openSelectedLecture, null, lecture, onLectureClick, showConfirmationDialog)

    constructor(
        suggestModeEnabled: MutableState<Boolean>,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        editMsg: String,
        playMsg: String
    ) : this(
        2,
        suggestModeEnabled,
        scope,
        snackbarHostState,
        editMsg,
        playMsg
    )

    /**
     * Kind 4 has no branch of its own and is handled by the else branch of invoke.
     */
    constructor(
        originalText: String,
        suggestEditSubmit: SuggestEditSubmitAction,
        context: Context,
        suggestEdit: MutableState<String>,
        editReason: MutableState<String>,
    ) : this(
        4,
        suggestEdit,
        originalText,
        context,
        suggestEditSubmit,
        editReason
    )

    /**
     * The slot order here is scope first, search text second, view model third and deep-search
     * flag fourth.
     */
    constructor(
        searchPressed: MutableState<Boolean>,
        searchText: MutableState<String>,
        deepSearchEnabled: MutableState<Boolean>,
        baseViewModel: BaseLectureViewModel,
        scope: CoroutineScope,
    ) : this(
        3,
        searchPressed,
        scope,
        searchText,
        baseViewModel,
        deepSearchEnabled
    )

    /**
     * Each branch casts the slots unchecked, so an actionKind paired with the wrong argument
     * layout throws ClassCastException when clicked.
     */
    override fun invoke() {
        when (actionKind) {
            0 -> {
                val scope = primaryArg as CoroutineScope
                val context = secondArg as Context
                val viewModel = thirdArg as BaseLectureViewModel
                val confirmationsDialog = stateDelegate as MutableState<Boolean>
                val downloadedList = fourthArg as Ref.ObjectRef<List<Lecture>>

                confirmationsDialog.value = false
                // launch returns at once, so the toast, the selection reset and the dropdown close
                // below run before the sync coroutine finishes.
                scope.launch {
                    (LectureSyncCoroutine2(viewModel, context, downloadedList, null) as suspend CoroutineScope.() -> Unit)(this)
                }
                Toast.makeText(context, R.string.syncronizing_lectures, Toast.LENGTH_SHORT).show()
                viewModel.clearSelection()
                viewModel.moreOptionDropDownFlow.value = false
            }

            1 -> {
                val lecture = secondArg as Lecture
                val onLectureClick = thirdArg as (Lecture) -> Unit
                val openSelectedLecture = stateDelegate as MutableState<Lecture>
                val showConfirmationDialog = fourthArg as MutableState<Boolean>

                // Only the current lecture opens directly; others ask for confirmation first
                if (BaseLectureViewModel.isCurrentLecture(lecture)) {
                    onLectureClick(lecture)
                } else {
                    // Stores the lecture before raising the dialog flag, so both values are set by
                    // the time the dialog is next drawn.
                    openSelectedLecture.value = lecture
                    showConfirmationDialog.value = true
                }
            }

            2 -> {
                val scope = primaryArg as CoroutineScope
                val snackbarHostState = secondArg as SnackbarHostState
                val editMsg = thirdArg as String
                val playMsg = fourthArg as String
                val suggestModeEnabled = stateDelegate as MutableState<Boolean>

                // The coroutine receives both messages and the suggest-mode state, and the click
                // returns without waiting for it.
                scope.launch {
                    TogglePlayCoroutine(
                        snackbarHostState,
                        editMsg,
                        playMsg,
                        suggestModeEnabled
                    )()
                }
            }

            3 -> {
                val baseViewModel = thirdArg as BaseLectureViewModel
                val scope = primaryArg as CoroutineScope
                val searchPressed = stateDelegate as MutableState<Boolean>
                val searchText = secondArg as MutableState<String>
                val deepSearchEnabled = fourthArg as MutableState<Boolean>

                searchPressed.value = true
                // Only the view model gets the trimmed text; the search call and the history entry
                // below use searchText.value as typed, so " foo" is searched and stored with its
                // leading space.
                baseViewModel.setSearchText(searchText.value.trim())
                BitmapLoader.search(
                    scope,
                    baseViewModel,
                    searchText.value,
                    deepSearchEnabled.value
                )

                // Store the query in the search history, trimming it once it grows past 15 entries
                val query = searchText.value
                // Throws if PreferenceStore.instance has not been set.
                val prefs = PreferenceStore.instance!!
                // toMutableSet keeps the order returned by getSearchHistory, so first() is the
                // earliest entry in that order.
                val history = prefs.getSearchHistory().toMutableSet()
                // A query already in the history is neither moved nor saved again.
                if (!history.contains(query)) {
                    // The size check runs before adding, so the set tops out at 16 entries: with
                    // 16 stored, one is dropped and the new query brings the count back to 16,
                    // while 15 stored simply grows to 16.
                    if (history.size > 15) {
                        history.remove(history.first())
                    }
                    history.add(query)
                    prefs.setSearchHistory(history)
                }
            }

            else -> {
                val originalText = primaryArg as String
                val suggestEditSubmit = thirdArg as (String, String) -> Unit
                val context = secondArg as Context
                val suggestEdit = stateDelegate as MutableState<String>
                val editReason = fourthArg as MutableState<String>

                // Blank or whitespace-only suggestions do nothing; the same-text check compares
                // trimmed values, so "abc " against "abc" shows the toast.
                if (suggestEdit.value.trim().isNotBlank()) {
                    if (suggestEdit.value.trim() != originalText.trim()) {
                        // Submits the untrimmed suggestion together with the current edit reason.
                        suggestEditSubmit(suggestEdit.value, editReason.value)
                    } else {
                        Toast.makeText(
                            context,
                            context.getString(R.string.cant_submit_same_text_suggestion),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
