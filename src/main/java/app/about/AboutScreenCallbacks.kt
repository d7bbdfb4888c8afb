/*
 * Packs several unrelated callbacks into one function object that branches on type. The
 * constructor stores its three arguments untyped, and invoke casts them back, together with its
 * own argument, to the types its branch expects. A caller must therefore pair the right type with
 * the right argument order, or the casts throw ClassCastException. Branch 3 returns the object it
 * builds, and every other branch returns Unit.
 */
package app.about

import androidx.media3.common.Player
import B3.W0_2
import B3.f0
import F.k0_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.lecture2.BaseLectureViewModel
import app.lecture2.LanguageViewModel
import app.lecture2.PlayerViewModel
import app.lecture2.PlaylistViewModel
import app.player.LectureRepository
import app.player.LectureRepositoryCallbacks
import app.screens.NoOpDisposable
import app.ui.screens.ItineraryDetailSheet
import app.lecture.ui.ScreenContentBuilder
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.model.ItineraryItem
import com.melredex.bvks.model.Lecture
import kotlin.jvm.internal.Ref

/**
 * The secondary constructors fix the type: itinerary data gives 1, and the language confirmation
 * gives 8 with showDialog moved to the first slot.
 */
class AboutScreenCallbacks(val first: Any?, val second: Any?, val third: Any?, val type: Int) :
    (Any?) -> Any? {
    // Itinerary details list
    constructor(data: ItineraryItem, language: Ref.ObjectRef<*>) : this(data, language, "en", 1)

    // Language selection confirmation handler
    constructor(viewModel: LanguageViewModel, context: Context, showDialog: MutableState<Boolean>) : this(showDialog, viewModel, context, 8)

   override fun invoke(obj: Any?): Any? {
        when (type) {
            0 -> {
                // Hyperlink text tap handler: opens the URL annotated at the tapped character
                val offset = obj as Offset
                val textLayout = first as MutableState<TextLayoutResult?>
                val annotatedText = second as AnnotatedString
                val context = third as Context

                // If no layout has been recorded yet, the tap is dropped.
                textLayout.value?.let { layoutResult ->
                    val adjustedOffset = layoutResult.multiParagraph.getOffsetForPosition(offset)
                    // getOffsetForPosition turns the tap point into a character index, and asking
                    // for annotations from that index to the same index returns only those
                    // covering that character. For example, a tap inside the linked name yields
                    // the "URL" annotation, while a tap on the intro text yields none.
                    val annotation = annotatedText.getStringAnnotations("URL", adjustedOffset, adjustedOffset).firstOrNull()
                    annotation?.let {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.item))
                        // The context may not be an Activity, and starting an activity from a
                        // non-Activity context requires a new task.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                }
            }
            1 -> {
                // Itinerary details as a single list item
                val lazyListScope = obj as LazyListScope
                val data = first as ItineraryItem
                val language = second as Ref.ObjectRef<*>

                val itemContent = ItineraryDetailSheet(data, language)
                // The whole itinerary detail becomes one lazy-list item rather than one item per
                // entry.
                lazyListScope.item { itemContent.invoke(this, currentComposer, 0) }
            }
            2 -> {
                // Lecture selection handler
                val onLectureClick = first as (Lecture) -> Unit
                val viewModel = second as BaseLectureViewModel
                val newLectureIds = third as State<List<*>>
                val lecture = obj as Lecture
                onLectureClick.invoke(lecture)
                // The click callback always runs first; the lines below only clean up after it
                // when the lecture is still marked as new.
                if (newLectureIds.value.contains(lecture.id)) {
                    val lectureId = lecture.id
                    val repository: LectureRepository = viewModel.lectureManager
                    // Removes the lecture from the signed-in user's list of new lectures
                    if (FirebaseAuth.getInstance().currentUser != null) {
                        // The update runs only for a signed-in user. It targets users/{uid} and
                        // removes this id from the newLectureIDs array.
                        val users = FirebaseFirestore.getInstance().collection("users")
                        val currentUser = FirebaseAuth.getInstance().currentUser!!
                        val userDocument = users.document(currentUser.uid)
                        val task = userDocument.update("newLectureIDs", FieldValue.arrayRemove(lectureId))
                        // LectureRepositoryCallbacks runs only once Firestore reports that the
                        // removal succeeded.
                        val onRemoved = LectureRepositoryCallbacks(repository, lectureId, 0)
                        task.addOnSuccessListener { onRemoved.invoke(it) }
                    }
                }
            }
            3 -> {
                // Playback progress listener, registered while the effect is active
                val player = first as Player?
                val totalDuration = second as MutableLongState
                val currentTime = third as MutableLongState

                // A null player gets a NoOpDisposable, so the caller always receives an object
                // back and never needs a null check.
                return if (player == null) {
                    NoOpDisposable()
                } else {
                    val listener = W0_2(totalDuration, currentTime, 2)
                    player.f0(listener)
                    // The returned object is built from the same player and listener that were
                    // just passed to f0.
                    k0_2(player, listener, 10)
                }
            }
            4 -> {
                // Playlist items
                val lazyListScope = obj as LazyListScope
                val playlist = first as List<*>
                val viewModel = second as BaseLectureViewModel

                // The count is read once, when the list is built, and each index is handed to the
                // content builder as a row.
                val size = playlist.size
                val itemContent = ScreenContentBuilder(playlist, viewModel, third as Function1<*, *>, 2)
                lazyListScope.items(size) { index -> itemContent.invoke(this, index, currentComposer, 0) }
            }
            5 -> {
                // Language preferences load handler
                val langPrefs = obj as Map<*, *>
                val hindi = first as MutableState<Boolean>
                val english = second as MutableState<Boolean>
                val bengali = third as MutableState<Boolean>

                // A missing key or a null value becomes false. A value that is present but not a
                // Boolean makes the cast throw.
                hindi.value = (langPrefs["hindi"] as Boolean?) ?: false
                english.value = (langPrefs["english"] as Boolean?) ?: false
                bengali.value = (langPrefs["bengali"] as Boolean?) ?: false
            }
            6 -> {
                // Filtered playlist items
                val lazyListScope = obj as LazyListScope
                val filteredPlaylist = first as Ref.ObjectRef<*>
                val viewModel = second as PlaylistViewModel

                // The list is read through the ref's element, so it is whatever list the ref holds
                // at the moment the item list is built.
                val size = (filteredPlaylist.element as List<*>).size
                val itemContent = ScreenContentBuilder(filteredPlaylist, viewModel, third as Function1<*, *>, 3)
                lazyListScope.items(size) { index -> itemContent.invoke(this, index, currentComposer, 0) }
            }
            7 -> {
                // Transcript items
                val lazyListScope = obj as LazyListScope
                val transcripts = first as MutableState<List<*>>
                val scrollOffset = second as MutableIntState
                val playerViewModel = third as PlayerViewModel

                // The row count comes from the transcripts state at this moment; the scroll offset
                // and player view model go to each row's builder.
                val size = transcripts.value.size
                val itemContent = ScreenContentBuilder(transcripts, scrollOffset, playerViewModel, 4)
                lazyListScope.items(size) { index -> itemContent.invoke(this, index, currentComposer, 0) }
            }
            else -> {
                // Language selection confirmation handler
                val showDialog = first as MutableState<Boolean>
                val viewModel = second as LanguageViewModel
                val context = third as Context
                val str = obj as String

                if (str.isEmpty()) {
                    viewModel.changeLanguage(context, "en")
                }
                // The dialog is closed whatever string arrives.
                showDialog.value = false
            }
        }

        // Every branch except 3 ends here and returns Unit.
        return Unit
    }
}
