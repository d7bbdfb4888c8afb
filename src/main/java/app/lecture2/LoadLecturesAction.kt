/*
 * Looks up each id from U9.k.q1(lines) in the lecture DAO, skips ids that have no row, and
 * publishes what is found.
 */
package app.lecture2

class LoadLecturesAction(private val viewModel: LecturesViewModel) {
    suspend operator fun invoke(lines: List<Long>) {
        val lecturesList = U9.k.q1(lines).mapNotNull { lectureId ->
            viewModel.lectureManager.lectureDao.getLectureById(lectureId)
        }
        viewModel.lectures.value = lecturesList
    }
}
