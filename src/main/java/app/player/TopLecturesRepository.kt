package app.player

import app.download.AppContainer
import app.download.DateRangeUtils
import app.download.PopularLectureCalculator
import app.download.prevWeek
import app.download.startOfMonth
import app.filter.LectureFilter
import com.google.android.recaptcha.internal.a_2
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.melredex.bvks.model.TopLectures
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.tasks.await

/**
 * Caches the last non-empty fetch for each range, so a later empty fetch falls back to the
 * previous data.
 */
class TopLecturesRepository(private val lectureManager: LectureManager) {
    var thisWeekLectures: ArrayList<TopLectures> = ArrayList()

    var monthLectures: ArrayList<TopLectures> = ArrayList()

    var lastWeekLectures: ArrayList<TopLectures> = ArrayList()

    var lastMonthLectures: ArrayList<TopLectures> = ArrayList()
    var allLectures: ArrayList<TopLectures> = ArrayList()

    suspend fun loadAllLectures(scope: LectureFilter): List<Any?> {

        // Step 1: Fetch data
        val newLectures = fetchLectures(LectureRange.ALL)

        // Step 2: Update only if non-empty
        if (newLectures.isNotEmpty()) {
            // An empty fetch leaves the cached list as it was. Popularity is then computed from
            // the last non-empty result, not from nothing.
            allLectures.clear()
            allLectures = ArrayList(newLectures)
        }

        // Step 3: Compute
        val popularLectures = PopularLectureCalculator.calculateAllTimePopularLectures(
            lectureManager, allLectures
        )

        // An empty calculation returns a new empty list, so the filter and sort step never runs on
        // no input.
        return if (popularLectures.isEmpty()) emptyList()
        else AppContainer.filterAndSort(popularLectures, scope, false)
    }

    suspend fun loadLastMonthLectures(scope: LectureFilter): List<Any?> {

        // Step 1: Fetch new data
        val newLectures = fetchLectures(LectureRange.LAST_MONTH)

        // Step 2: Update only if non-empty
        if (newLectures.isNotEmpty()) {
            lastMonthLectures.clear()
            lastMonthLectures = ArrayList(newLectures)
        }

        // Step 3: Compute popular lectures
        val popularLectures = PopularLectureCalculator.calculatePopularLectures(
            lectureManager, lastMonthLectures
        )

        return if (popularLectures.isEmpty()) {
            // If no popular lectures, return an empty list
            emptyList()
        } else {
            // Step 4: Filter and sort
            AppContainer.filterAndSort(popularLectures, scope, false)
        }
    }

    suspend fun loadLastWeekLectures(scope: LectureFilter): List<Any?> {

        // Step 1: Fetch new data
        val newLectures = fetchLectures(LectureRange.LAST_WEEK)

        // Step 2: Update only if non-empty
        if (newLectures.isNotEmpty()) {
            lastWeekLectures.clear()
            lastWeekLectures = ArrayList(newLectures)
        }

        // Step 3: Compute popular lectures
        val popularLectures = PopularLectureCalculator.calculatePopularLectures(
            lectureManager, lastWeekLectures
        )

        return if (popularLectures.isEmpty()) {
            // If no popular lectures, return an empty list
            emptyList()
        } else {
            // Step 4: Filter and sort
            AppContainer.filterAndSort(popularLectures, scope, false)
        }
    }
    suspend fun loadMonthLectures(scope: LectureFilter): List<Any?> {

        // Step 1: Fetch new data
        val newLectures = fetchLectures(LectureRange.MONTH)

        // Step 2: Update only if non-empty
        if (newLectures.isNotEmpty()) {
            monthLectures.clear()
            monthLectures = ArrayList(newLectures)
        }

        // Step 3: Compute popular lectures
        val popularLectures = PopularLectureCalculator.calculatePopularLectures(
            lectureManager, monthLectures
        )

        return if (popularLectures.isEmpty()) {
            // If no popular lectures, return an empty list
            emptyList()
        } else {
            // Step 4: Filter and sort
            AppContainer.filterAndSort(popularLectures, scope, false)
        }
    }

    suspend fun loadThisWeekLectures(scope: LectureFilter): List<Any?> {

        // Step 1: Fetch new data
        val newLectures = fetchLectures(LectureRange.THIS_WEEK)

        // Step 2: Update only if non-empty
        if (newLectures.isNotEmpty()) {
            thisWeekLectures.clear()
            thisWeekLectures = ArrayList(newLectures)
        }

        // Step 3: Compute popular lectures
        val popularLectures = PopularLectureCalculator.calculatePopularLectures(
            lectureManager, thisWeekLectures
        )

        return if (popularLectures.isEmpty()) {
            // If no popular lectures, return an empty list
            emptyList()
        } else {
            // Step 4: Filter and sort
            AppContainer.filterAndSort(popularLectures, scope, false)
        }
    }
    /**
     * Fetches the TopLectures documents for the given range.
     */
    suspend fun fetchLectures(
        range: LectureRange,
    ): List<TopLectures> {

        val firebaseFirestore = FirebaseFirestore.getInstance()
        val collRef = firebaseFirestore.collection("TopLectures")

        return when (range) {
            LectureRange.THIS_WEEK -> {
                val today = LocalDate.now()
                // The week runs Monday to Sunday and contains today. previousOrSame and nextOrSame
                // return today itself when it is already Monday or Sunday.
                val startOfWeek = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                val endOfWeek = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
                val dateStrings = DateRangeUtils.datesBetween(startOfWeek, endOfWeek)
                return fetchInChunks(collRef, dateStrings)
            }

            LectureRange.LAST_WEEK -> {
                val today = LocalDate.now()
                // Both ends come from the Monday-to-Sunday week that contains prevWeek(today).
                val startOfWeek =
                    prevWeek(today).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                val endOfWeek =
                    prevWeek(today).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
                val dateStrings = DateRangeUtils.datesBetween(startOfWeek, endOfWeek)
                fetchInChunks(collRef, dateStrings)
            }

            LectureRange.LAST_MONTH -> {
                val today = LocalDate.now()
                // Get the first day and last day of the last month
                val firstDayOfLastMonth = a_2.n(today)
                // Only the year and month of firstDayOfLastMonth are kept. The end date is the
                // last day of that YearMonth.
                val lastDayOfLastMonth = YearMonth.of(
                    firstDayOfLastMonth.year,
                    firstDayOfLastMonth.month
                )
                val start = a_2.o(lastDayOfLastMonth)
                val end = lastDayOfLastMonth.atEndOfMonth()
                val monthStrings = DateRangeUtils.datesBetween(start, end)
                fetchInChunks(collRef, monthStrings)
            }

            LectureRange.TODAY -> {
                // Fetch lectures for today only; the document id is "day-month-year"
                val calendar = GregorianCalendar()
                // Calendar.MONTH is zero-based, hence the +1. Day and month are not zero-padded,
                // so day 5 of month 3 gives "5-3-" followed by the year.
                val todayDocId = "${calendar.get(Calendar.DAY_OF_MONTH)}-" +
                    "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.YEAR)}"
                val subCollRef = collRef.whereEqualTo("documentId", todayDocId)
                val snapshot = subCollRef.get().await()
                snapshot.toObjects(TopLectures::class.java)
            }

            // Firestore orderBy leaves out documents that lack creationTimestamp, in this branch
            // and in the two below.
            LectureRange.LAST_7_ADDED -> {
                // Order by creationTimestamp descending and limit to 7
                val snapshot = collRef
                    .orderBy("creationTimestamp", Query.Direction.DESCENDING)
                    .limit(7)
                    .get()
                    .await()
                snapshot.toObjects(TopLectures::class.java)
            }

            LectureRange.MONTH -> {
                val today = LocalDate.now()
                val start = today.startOfMonth
                // lengthOfMonth follows leap years, so February ends on day 28 or 29.
                val end = today.withDayOfMonth(today.lengthOfMonth())
                val monthStrings = DateRangeUtils.datesBetween(start, end)
                fetchInChunks(collRef, monthStrings)
            }

            LectureRange.CURRENT_YEAR -> {
                // Order by creationTimestamp descending and limit to 365
                val snapshot = collRef
                    .orderBy("creationTimestamp", Query.Direction.DESCENDING)
                    .limit(365)
                    .get()
                    .await()
                snapshot.toObjects(TopLectures::class.java)
            }

            // No limit is set, so every ordered document in the collection is read.
            LectureRange.ALL -> {
                // Order by creationTimestamp descending
                val snapshot = collRef
                    .orderBy("creationTimestamp", Query.Direction.DESCENDING)
                    .get()
                    .await()
                snapshot.toObjects(TopLectures::class.java)
            }

            else -> throw IllegalStateException("Unexpected value: $range")

        }
    }

    /**
     * Runs the 'whereIn' queries one after another, each on at most 30 items,
     * and collects all results.
     */
    suspend fun fetchInChunks(
        ref: CollectionReference,
        dateStrings: ArrayList<String>
    ): List<TopLectures> {
        // Firestore allows at most 30 values in one whereIn. A 31-day month gives chunks of 30 and
        // 1, which means two queries. A week needs only one.
        val chunks = dateStrings.chunked(30)
        val results = ArrayList<TopLectures>()
        // The queries run one after another, and results are appended in chunk order. An empty
        // dateStrings runs no query and returns an empty list.
        for (chunk in chunks) {
            // WHERE documentId IN (chunk)
            val snapshot = ref.whereIn("documentId", chunk).get().await()
            results.addAll(snapshot.toObjects(TopLectures::class.java))
        }
        return results
    }

    companion object {
        @Volatile
        var instance: TopLecturesRepository? = null

        private val requestLimiter = Semaphore(10)
    }

}
