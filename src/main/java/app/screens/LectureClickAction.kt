/*
 * Implements one parameterless click callback that serves two cases, picked by a stored type code:
 * choosing a playback speed (codes 0 and 1) and opening a lecture (any other code; the lecture
 * constructor stores 2). The five private slots hold untyped values whose meaning depends on that
 * code, and invoke casts them back. Each public constructor must therefore put its arguments in
 * the slots that the matching branch reads.
 */
package app.screens

import com.melredex.bvks.model.Lecture
import app.lecture2.PlayerViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.paging.compose.LazyPagingItems

class LectureClickAction private constructor(
    private val `$contentType`: Int,
    private val `$lecturePosition`: Int,
    private val `$lectureList`: Any?,
    private val `$onLectureClick`: Any?,
    private val `$post`: Any?
) : () -> Unit {

    constructor(
        lecturePosition: Int,
        lectureList: LazyPagingItems<Lecture>,
        onLectureClick: (Lecture, List<Lecture>) -> Unit,
        post: Lecture
    ) : this(2, lecturePosition, lectureList, onLectureClick, post)

    /**
     * The speed index goes into the position slot, and the view model, menu flag and speed state
     * go into the remaining three slots; contentType must be 0 or 1 for invoke to read them as
     * speed data.
     */
    constructor(
        playerViewModel: PlayerViewModel,
        speed: Int,
        playSpeedDropDown: MutableState<Boolean>,
        playbackSpeed: MutableIntState,
        contentType: Int
    ) : this(contentType, speed, playerViewModel, playSpeedDropDown, playbackSpeed)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (this.`$contentType`) {
            0, 1 -> {
                // Speed menu item: closes the menu and applies the chosen speed
                val playerViewModel = this.`$lectureList` as PlayerViewModel
                val playSpeedDropDown = this.`$onLectureClick` as MutableState<Boolean>
                val playbackSpeed = this.`$post` as MutableIntState
                playSpeedDropDown.value = false
                playerViewModel.setPlaybackSpeed(this.`$lecturePosition`)
                playbackSpeed.intValue = this.`$lecturePosition`
            }
            else -> {
                val lectureList = this.`$lectureList` as LazyPagingItems<Lecture>
                val onLectureClick = this.`$onLectureClick` as (Lecture, List<Lecture>) -> Unit
                // Passes the clicked lecture with up to ten loaded lectures on each side of it
                var start = maxOf(0, this.`$lecturePosition` - 10)
                // Example: clicking position 3 when 8 items are loaded gives start 0 and end 7, so
                // all eight positions are scanned. Null placeholders for positions that are not
                // loaded yet are skipped.
                var endInclusive = minOf(lectureList.itemCount - 1, this.`$lecturePosition` + 10)
                val nearbyLectures = buildList(10) {
                    for (position in start..endInclusive) {
                        val lecture = lectureList[position]
                        if (lecture != null) {
                            add(lecture)
                        }
                    }
                }

                onLectureClick(
                    this.`$post` as Lecture,
                    nearbyLectures
                )

            }
        }
    }
}
