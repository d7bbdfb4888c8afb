package app.lecture2

import com.melredex.bvks.model.Lecture

/**
 * Loads [Lecture] by its unique identifier.
 */
internal class LectureLoader(private val viewModel: SearchResultsViewModel) {

    /**
     * Looks up the lecture by id and assigns it to the view model.
     */
    public suspend fun load(){
        // Sets lecture to null when no row matches, replacing any earlier value.
        viewModel.lecture = viewModel.lectureManager.lectureDao.getLectureById(viewModel.lectureId.toLong())
    }

}
