package app.player

import com.melredex.bvks.model.Lecture

/** Run after lectures are marked complete, so the statistics screens read their records again. */
class RefreshStatsAction private constructor() {
    fun run(kind: Int, lecture: Lecture) {
        ListenStatsRepository.getInstance().refresh()
    }

    companion object {
        val instance = RefreshStatsAction()
    }
}
