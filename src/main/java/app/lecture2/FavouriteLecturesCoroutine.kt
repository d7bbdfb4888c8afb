/*
 * Builds a suspend block that reloads each given lecture from the DAO by id, sets its favourite
 * flag, then updates and syncs it.
 */
package app.lecture2

import com.melredex.bvks.model.Lecture

@Suppress("FunctionName")
internal fun FavouriteLecturesCoroutine(
    lectures: List<Lecture>,
    viewModel: BaseLectureViewModel,
    isFavourite: Boolean
) = suspend {

    val repo = viewModel.lectureManager

    // Lectures with no stored row are skipped.
    lectures
        .mapNotNull { repo.lectureDao.getLectureById(it.id) }

        .onEach {

            it.setFavourite(isFavourite)

        }

        .forEach {
            viewModel.lectureManager.updateLectureState(it)
            viewModel.lectureManager.syncLectureStats(it)
        }

}
