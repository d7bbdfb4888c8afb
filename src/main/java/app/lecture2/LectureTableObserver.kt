/*
 * Reloads lectures from the view model whenever Room reports a change to any of the watched
 * tables.
 */
package app.lecture2

import androidx.lifecycle.viewModelScope
import androidx.room.InvalidationTracker
import app.player.LectureRepository
import kotlinx.coroutines.launch

class LectureTableObserver(
    private val repository: LectureViewModel2,
    private val lectureManager: LectureRepository,
    tables: Array<String>
) : InvalidationTracker.Observer(tables) {

    /**
     * Room calls this off the main thread, so the reload is launched in the view model's scope and
     * is cancelled when that view model is cleared.
     */
    override fun onInvalidated(tables: Set<String>) {
        repository.viewModelScope.launch { repository.loadLectures(lectureManager) }
    }
}
