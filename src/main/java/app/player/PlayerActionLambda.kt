/*
 * Bundles many small click and event handlers into one Function0. Each instance carries two
 * captured values and a kind number. invoke casts the captured values to the types that kind
 * expects and runs that handler. Most handlers change Compose state, preferences or navigation and
 * return Unit; kind 13 returns a Boolean instead, which is why invoke is typed Any?. Pairing a
 * kind with values of other types throws ClassCastException at the cast.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.player

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.buildAnnotatedString
import androidx.navigation.NavController
import app.chart.TimeRange
import app.download.TranscriptSelectionController
import app.filters.FilterKey
import app.screens.FilterRoute
import app.items.ScreenEvent
import app.lecture2.BaseLectureViewModel
import app.lecture2.DownloadsViewModel
import app.lecture2.FavoritesViewModel
import app.lecture2.HomeViewModel
import app.lecture2.HomeViewModel3
import app.lecture2.LectureViewModel
import app.lecture2.MainViewModel
import app.lecture2.NowPlayingViewModel
import app.lecture2.PlaylistDetailViewModel
import app.lecture2.PlaylistViewModel
import app.lecture2.SearchViewModel
import app.lecture2.TopLecturesViewModel
import app.lecture2.TranscriptViewModel
import app.lecture2.applyTimestampSetting
import app.observers.TableObserver
import app.screens.ClickDebouncer
import app.screens.FilterScreen
import app.screens.LectureDetailsScreen
import app.screens.StateCollector
import callbacks.TaskCallbacks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.R
import com.melredex.bvks.model.Lecture
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listeners.ListenerAdapter

/** Runs one of several small UI actions, selected by [kind], on the two captured values. */
class PlayerActionLambda(
    val capturedA: Any?,
    val capturedB: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind not listed below, including negative ones, falls to the last branch, which
        // unregisters capturedB as a table observer from the view model's change tracker.
        when (kind) {
            0 -> {
                val vm = capturedA as LecturePlayer
                val currentLectureState = vm.currentLectureState
                if (currentLectureState.value != null) {
                    // capturedB is the playback position, and a null position is stored as 0. The
                    // StateFlow update applies the copy atomically.
                    currentLectureState.update { lec: Lecture? -> lec?.copy(lastPlayedPoint = (capturedB as Long?) ?: 0L) }
                    val mediaLength = currentLectureState.value!!.mediaLength
                    // Lectures longer than a minute are recorded as one minute of listening
                    val totalSeconds = if (mediaLength in 1L..60L) { currentLectureState.value!!.mediaLength }
                    else { TimeUnit.MINUTES.toSeconds(1L) }
                    // Lengths of 0 or below also fall outside 1..60 and record 60 seconds. For
                    // example, 45 records 45 and 3600 records 60.
                    ListenStatsRepository.getInstance().recordListen(totalSeconds.toInt(), currentLectureState.value!!)
                    // The shuffle prompt check runs only while shuffle is on, the hint count is
                    // still 0 and no tutorial is showing.
                    if (vm.shuffleState.value && vm.preferenceStore.getShuffleHintCount() == 0L && !vm.shuffleTutorialDisplay.value) {
                        val promptedLecture = vm.promptedLecture
                        val playingLectureState = vm.playingLectureState
                        // Stops here when the playing lecture is the one already prompted, so the
                        // same lecture is not acted on again.
                        if (promptedLecture != null && promptedLecture.id == playingLectureState.value?.id) return Unit
                        var playedPercentage = 0
                        // The percentage uses playingLectureState, not currentLectureState. Both
                        // the length and the position must be positive, or it stays 0. For
                        // example, 120 of 600 seconds gives 20.
                        if (playingLectureState.value!!.mediaLength > 0L && playingLectureState.value!!.lastPlayedPoint > 0L) {
                            // toIntExact throws ArithmeticException if the quotient exceeds the
                            // Int range.
                            playedPercentage = Math.toIntExact(playingLectureState.value!!.lastPlayedPoint * 100 / playingLectureState.value!!.mediaLength)
                        }
                        // At 10 percent or more, ListenProgressAction is launched on the IO
                        // dispatcher in the player's scope; the click does not wait for it.
                        if (playedPercentage >= 10) { vm.scope.launch(Dispatchers.IO, block = ListenProgressAction(vm)) }
                    }
                }
                return Unit
            }
            // The dialog is hidden first, so it closes even when no user is signed in.
            1 -> { val vm = capturedA as MainViewModel; val d = capturedB as MutableState<Any?>; vm.uiState.showDonationDialog.value = false
                val currentUser = FirebaseAuth.getInstance().currentUser
                if (currentUser != null) {
                    val firestore = FirebaseFirestore.getInstance()
                    // The slash-separated path resolves below the users collection into the nested
                    // userSettings document of that uid.
                    val userSettingsRef = firestore.collection("users").document("${currentUser.uid}/Settings/userSettings")
                    val currentTime = System.currentTimeMillis()
                    // Firestore's update fails if the document does not exist, and such failures
                    // reach the failure listener. The write is asynchronous, and the same
                    // timestamp is handed to DonationTimeCallback.
                    val task = userSettingsRef.update("lastOpenedDonationTime", currentTime)
                    val onSaved = DonationTimeCallback(currentTime, 0)
                    task.addOnSuccessListener(ListenerAdapter(13, onSaved))
                        .addOnFailureListener(TaskCallbacks(28))
                }
                // The state is cleared at once, without waiting for the Firestore task.
                d.value = null
                return Unit
            }
            // The back stack is popped before the view model is told about the back navigation.
            2 -> { (capturedA as NavController).popBackStack(); (capturedB as MainViewModel).onBackNavigated(); return Unit }
            // A null or empty thumbnail URL leaves the flag as it was rather than setting it
            // false.
            3 -> { val capturedA = capturedA as Lecture; if(!capturedA.thumbnailUrl.isNullOrEmpty()){ (capturedB as MutableState<Boolean>).value = true }; return Unit }
            // PreferenceStore.instance must already be set, or the !! throws. apply persists the
            // false flag asynchronously, before capturedB is set to true.
            4 -> { (capturedA as TooltipState).dismiss(); val sharedPreferences = PreferenceStore.instance!!.sharedPreferences; val editor = sharedPreferences.edit(); editor.putBoolean("more_option_tooltip", false); editor.apply(); (capturedB as MutableState<Boolean>).value = true; return Unit }
            // Kinds 5, 6 and 17 only store the captured route, key or time range into the state in
            // capturedB.
            5 -> { (capturedB as MutableState<Any?>).value = capturedA as FilterRoute; return Unit }
            6 -> { (capturedB as MutableState<Any?>).value = capturedA as FilterKey; return Unit }
            // The new setting is the negation of the state read at click time, so a shown
            // timestamp (true) becomes false.
            7 -> { val vm = capturedA as TranscriptViewModel; val showTimestamp = !(capturedB as State<Boolean>).value
                val preferenceStore = PreferenceStore.instance!!
                val editor = preferenceStore.sharedPreferences.edit(); editor.putBoolean("kb_show_timestamp", showTimestamp); editor.apply()
                // The preference and the shared state both hold the new value before
                // applyTimestampSetting is called.
                preferenceStore.showTimestampState.value = showTimestamp
                vm.applyTimestampSetting(); return Unit }
            // StateCollector is launched with the drawer state in the captured scope, and the
            // handler returns without waiting.
            8 -> { val capturedA = capturedA as CoroutineScope; val capturedB = capturedB as DrawerState; capturedA.launch(block = StateCollector(capturedB)); return Unit }
            // Navigation happens only when the debouncer allows the click; otherwise the tap is
            // dropped.
            9 -> { if ((capturedA as ClickDebouncer).canClick()) { (capturedB as NavController).navigate("itinerary") }; return Unit  }
            // An unset element throws the same exception Kotlin raises for an uninitialized
            // lateinit property.
            10 -> { val baseVm = ((capturedA as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property baseViewModel has not been initialized")) as BaseLectureViewModel
                // The is checks run top to bottom and the first match wins. Unlisted types fall
                // back to HOME, and SearchViewModel maps to HISTORY.
                val screenSource = when (baseVm) {
                is HomeViewModel -> ScreenSource.HOME
                is PlaylistDetailViewModel -> ScreenSource.PLAYLIST_DETAIL
                is PlaylistViewModel -> ScreenSource.PLAYLIST
                is TopLecturesViewModel -> ScreenSource.TOP_LECTURES
                is HomeViewModel3 -> ScreenSource.KNOWLEDGE_BASE
                is DownloadsViewModel -> ScreenSource.DOWNLOADS
                is LectureViewModel -> ScreenSource.BHAJAN
                is FavoritesViewModel -> ScreenSource.FAVORITES
                is SearchViewModel -> ScreenSource.HISTORY; else -> ScreenSource.HOME
            }; (capturedB as NavController).navigate(FilterScreen.createRoute(screenSource)); return Unit }
            // Sets the captured flag and collapses the now-playing menu.
            11 -> { (capturedB as MutableState<Boolean>).value = true; (capturedA as NowPlayingViewModel).uiState.menuExpanded.value = false
                return Unit}
            // Opens the details route for the captured lecture's id, with false as the second
            // argument.
            12 -> { (capturedA as NavController).navigate(LectureDetailsScreen.createRoute((capturedB as Lecture).id, false)); return Unit }
            // Only a non-null empty list gives true; a null list gives false.
            13 -> { val filteredPlaylist = (capturedB as Ref.ObjectRef<*>).element as List<*>?
                return filteredPlaylist != null && filteredPlaylist.isEmpty() }
            // The callback runs only when the set has at least one element.
            14 -> { if ((capturedA as Set<*>).isNotEmpty()) { (capturedB as () -> Unit).invoke() }; return Unit }
            // The tooltip is dismissed before the callback runs.
            15 -> { (capturedA as TooltipState).dismiss(); (capturedB as () -> Unit).invoke(); return Unit }
            16 -> { (capturedA as (ScreenEvent) -> Unit).invoke(capturedB as ScreenEvent); return Unit  }
            17 -> { (capturedB as MutableState<Any?>).value = capturedA as TimeRange; return Unit }
            18 -> {
                // The optional callback runs first, and the clipboard is read after it. If the
                // clipboard holds no text, nothing more happens.
                val controller = capturedB as TranscriptSelectionController; (capturedA as (()->Unit)?)?.invoke();
                // The clipboard text becomes the quoted term. The clipboard is then replaced with
                // the heading, the quoted term, the reference line and the title, date and place,
                // each followed by a blank line.
                val clipboardManager = controller.clipboardManager; clipboardManager.getText()?.let { term -> buildAnnotatedString { append(controller.view.resources.getString(R.string.transcript_copy_heading) + "\n\n")
                    append("\"$term\"" + "\n\n")
                    append(controller.view.resources.getString(R.string.transcript_copy_reference) + "\n\n")
                    append(controller.view.resources.getString(R.string.lecture_title) + " " + controller.transcript.title + "\n\n")
                    append(controller.view.resources.getString(R.string.lecture_date) + " " + controller.transcript.dateOfRecording + "\n\n")
                    append(controller.view.resources.getString(R.string.lecture_place) + " " + controller.transcript.place + "\n\n") }
                    .also { annotatedString -> clipboardManager.setText(annotatedString) }; }
                return Unit  }
            else -> { (capturedA as BaseLectureViewModel).lectureStore.changeTracker.removeObserver(capturedB as TableObserver); return Unit } }
    }
}
