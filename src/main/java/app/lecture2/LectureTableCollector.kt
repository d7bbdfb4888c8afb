/*
 * Registers an observer for lecture_table with the database tracker and keeps it until the
 * producer closes, then unregisters it.
 */
package app.lecture2

import app.database.TableObserver
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LectureTableCollector(private val viewModel: BaseLectureViewModel) {
    suspend operator fun invoke(scope: ProducerScope<*>) {
        val observer = TableObserver(scope, "lecture_table")
        viewModel.database.tracker.addObserver(observer)
        scope.awaitClose {
            viewModel.database.tracker.removeObserver(observer)
        }
    }
}
