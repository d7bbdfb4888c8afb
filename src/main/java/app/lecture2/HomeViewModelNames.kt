package app.lecture2

import a9.b_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The home list's view model under the name its collectors and chip removal use. */
typealias LectureListViewModel = HomeViewModel

/** The home list's request: the stored sort, search text and filters (a9.b_2, as its coroutines read it). */
fun HomeStateCombiner(): suspend (Int, String, HashMap<String, Any>) -> b_2 =
    { sort, search, filters -> b_2(sort, search, filters) }

// The home list's request flow is homeState and its pages are combinedState; the collectors read
// the request as combinedState, the screens the pages as pagedLectures.
val HomeViewModel.pagedLectures get() = combinedState
val HomeViewModel.title: StateFlow<String> get() = _title

/** The list's name in its search message. */
val HomeViewModel.label: StateFlow<String> get() = homeLabel
private val homeLabel = MutableStateFlow("Lectures")

/** The message for the current search ("lectures 'karma'"); no screen shows it yet. */
val HomeViewModel.snackBarState: MutableStateFlow<String?> get() = homeMessage
private val homeMessage = MutableStateFlow<String?>(null)

/** The home list's current request (sort, search text, filters) as read at that moment: DispatchingAction's kind 5 reads its value. */
val HomeViewModel.state: StateFlow<b_2> get() = MutableStateFlow(b_2(_section.value, _title.value, playlists.value))
