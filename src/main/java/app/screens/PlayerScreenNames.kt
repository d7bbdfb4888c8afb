package app.screens

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player
import app.lecture2.BaseLectureViewModel
import app.player.LectureRepository
import app.player.PreferenceStore
import app.player.getLectureById
import app.lecture2.bhajanCategoryList
import com.google.gson.Gson
import com.melredex.bvks.model.Lecture
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The player screen's names for the player, the view model and the lists they use.
 */

/** Starts [lecture] on the player (from where it was left). */
fun app.player.PlayerViewModel.playLecture(lecture: Lecture) = playFromStart(lecture)

/** The player's media controller. */
val app.player.PlayerViewModel.controller: Player? get() = mediaController

/** isPlaying. */
fun Player.i0(): Boolean = isPlaying

/** setPlayWhenReady. */
fun Player.V(playWhenReady: Boolean) { this.playWhenReady = playWhenReady }

fun <T> MutableList<T>.swap(from: Int, to: Int) = Collections.swap(this, from, to)

/** The bhajan categories the lecture lists filter by. */
val BaseLectureViewModel.categoriesState: MutableStateFlow<List<String>> get() = _bhajanCategoriesState

/** The cached categories list (the store keeps it as the bhajan categories). */
var PreferenceStore.lectureQueue: List<String>
    get() = bhajanCategoryList
    set(value) { bhajanCategoryList = value }

/** toJson. */
fun Gson.g(src: Any?): String = toJson(src)

/** Puts back the activity's requested orientation when the effect leaves. */
class OrientationRestore(private val activity: Activity?, private val orientation: Int?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (orientation != null) activity?.requestedOrientation = orientation
    }
}

/** Clears keep-screen-on when the effect leaves. */
class KeepScreenOnDispose(private val activity: Activity, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        activity.window.clearFlags(128)
    }
}

/** The lecture the screen was opened for (its `id` argument). */
val BaseLectureViewModel.lectureId: Long get() = savedStateHandle["id"]!!

/** The repository itself, under the name the share action reads it by. */
val LectureRepository.lectureRepository: LectureRepository get() = this

suspend fun LectureRepository.fetchLecture(id: Long): Lecture? = getLectureById(id)

/** The vertical part of a drag's Offset (a value class, which Java callers can't open). */
fun offsetY(offset: Any?): Float = (offset as androidx.compose.ui.geometry.Offset).y

val app.download.LazyListHolder.listState: androidx.compose.foundation.lazy.LazyListState get() = lazyListState

/** The queue's player, under the name the scroll-to-current helper reads it by. */
val app.lecture2.PlayerViewModel.lectureManager6: app.player.PlayerViewModel get() = playerManager
val app.player.PlayerViewModel.lectureListController: Player? get() = mediaController

/** currentMediaItemIndex. */
fun Player.l0(): Int = currentMediaItemIndex

/** The lecture screen's player, under the name the chapter scroller reads it by. */
val app.lecture2.LectureViewModel.lectureManager2: app.player.PlayerViewModel get() = playerManager
val app.player.PlayerViewModel.chapters: Player? get() = mediaController

/** currentPosition. */
fun Player.G0(): Long = currentPosition
