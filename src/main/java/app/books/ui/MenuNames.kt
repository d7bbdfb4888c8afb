package app.books.ui

import android.content.Context
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.model.Lecture

/** Play next and add to queue need the player. */
fun BaseLectureViewModel.showsPlaylistActions() = isPlayerEnabled()

/** The caller's add-to-playlist item needs the synced (signed-in) lists. */
fun BaseLectureViewModel.showsPrimaryCallback() = isSyncEnabled()

/** The item whose action is the view model's onLectureSelected (a playlist's removal) shows where the view model allows it: a playlist's detail for its author. */
fun BaseLectureViewModel.showsOptionalAction() = canPlayInBackground()

/** The downloaded ones among [lectures] (the companion's filterDownloaded). */
fun BaseLectureViewModel.getDownloadedLectures(context: Context, lectures: List<Lecture>) =
    BaseLectureViewModel.filterDownloaded(context, lectures)

/** The screen this home list was opened for, from its route argument (null when none). */
val app.lecture2.HomeViewModel.fragmentType: app.player.ScreenSource?
    get() = savedStateHandle.get<String>("fragmentType")?.let { com.google.gson.Gson().fromJson(it, app.player.ScreenSource::class.java) }
