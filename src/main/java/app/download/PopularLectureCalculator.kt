/*
 * Ranks lectures by how often their ids occur across the playedIds of all TopLectures entries,
 * then loads them from the repository in that ranked order. The all-time variant keeps only ids
 * counted at least 100 times. Both functions return an empty list on failure. A
 * ConcurrentModificationException is only printed, while other exceptions are recorded in
 * Crashlytics together with a custom key holding the message.
 */
package app.download

import app.player.LectureRepository
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.TopLectures
import java.util.ConcurrentModificationException

object PopularLectureCalculator {

    suspend fun calculateAllTimePopularLectures(
        lectureRepository: LectureRepository,
        topLectures: ArrayList<TopLectures>
    ): List<Lecture?> {
        return try {

            // Counts occurrences per id across all entries. For example, [5, 7, 5] and [5] give 5
            // three times and 7 once. Both fall below the 100 threshold, so the result would be
            // empty.
            val allTime: ArrayList<Long> = topLectures.filter { it.playedIds != null }.flatMap { it.playedIds.orEmpty() }
                .groupingBy { it }
                .eachCount()
                .filter { it.value >= 100 }
                .entries.sortedByDescending {
                    it.value
                }
                .map { it.key }.toCollection(ArrayList<Long>())

            // Returning early skips the repository query when no id qualifies.
            if (allTime.isEmpty()) {
                return emptyList()
            }
            val allTimePopularLectures = lectureRepository.loadLecturesByIds(allTime.toList())
            // Indexing by id means the ranking does not depend on the order the repository returns
            // rows.
            val index = allTimePopularLectures.associateBy { it?.id }
            // Ids that the repository did not return are dropped, and the ranked order is kept.
            allTime.mapNotNull { index[it] }

        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
            emptyList()
        } catch (e: Exception) {

            FirebaseCrashlytics.getInstance().recordException(e)

            val customKeysAndValues = CustomKeysAndValues.Builder()
                .putString("calculateAllTimePopularLecture ", "" + e.message).build()
            FirebaseCrashlytics.getInstance().setCustomKeys(customKeysAndValues)
            emptyList()
        }
    }

    suspend fun calculatePopularLectures(
        lectureRepository: LectureRepository,
        topLectures: ArrayList<TopLectures>
    ): List<Lecture?> {
        return try {

            // The same counting as the all-time list, but with no minimum count. For example, [5,
            // 7, 5] yields [5, 7].
            val popularIds: ArrayList<Long> = topLectures.filter { it.playedIds != null }.flatMap { it.playedIds.orEmpty() }
                .groupingBy { it }
                .eachCount()
                .entries.sortedByDescending {
                    it.value
                }
                .map { it.key }.toCollection(ArrayList<Long>())

            if (popularIds.isEmpty()) {
                return emptyList()
            }

            val popularLectures = lectureRepository.loadLecturesByIds(popularIds.toList())
            val index = popularLectures.associateBy { it?.id }

            popularIds.mapNotNull { index[it] }


        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
            emptyList()
        } catch (e: Exception) {

            FirebaseCrashlytics.getInstance().recordException(e)

            val customKeysAndValues = CustomKeysAndValues.Builder()
                .putString("calculatePopularLecture ", "" + e.message).build()
            FirebaseCrashlytics.getInstance().setCustomKeys(customKeysAndValues)
            emptyList()
        }
    }

}
