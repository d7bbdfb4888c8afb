package app.player

import kotlinx.coroutines.CoroutineScope

/** Shows the shuffle tutorial for the lecture being played, once it is 10 % heard with shuffle on. */
class ListenProgressAction(private val player: LecturePlayer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.promptedLecture = player.playingLectureState.value
        player.shuffleTutorialDisplay.value = true
    }
}
