package app.lecture2

/**
 * Looks up a lecture by id and plays it from a given position.
 */
internal class LecturePlayer(
    private val viewModel: SearchResultsViewModel,
    private val lectureId: Long,
    private val position: Long
) {

    /**
     * Loads the lecture and, if found, starts playback at [position].
     */
    public suspend fun play(){
        val lecture = viewModel.lectureManager.lectureDao.getLectureById(lectureId)
        // An unknown id leaves playback unchanged and reports no error.
        if(lecture != null) {
            viewModel.playerManager.playAtPosition(lecture,position)
        }
    }

}
