/*
 * Finds the banner entry whose id matches the view model's lecture id, stores it in historyState,
 * and resolves it into a list of lectures in titleState. The entry's type picks the source: listed
 * lecture ids looked up in the local DAO, the ids of a Firestore playlist document, or a filter
 * turned into a query map. A missing entry or an unmatched type leaves titleState as it was.
 */
package app.lecture2

import app.player.LectureRepository
import app.player.PlaylistRepository2
import com.melredex.bvks.elasticsearch.ESBannerListDataClass
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.Playlist
import kotlinx.coroutines.tasks.await

class LectureSyncCollector(val viewModel: LectureViewModel2,val lectureManager: LectureRepository) {
    suspend fun collect(value: ESBannerListDataClass) {
        // If several entries share the id, the first one wins; no match gives null, which still
        // clears historyState.
        val data = value.filter { it.id == viewModel.lectureId }.firstOrNull()
        viewModel.historyState.value = data

        val data2 = viewModel.historyState.value
        // A null entry or null type ends the method here, before titleState is touched.
        val type = data2?.type ?: return
        val title = viewModel.titleState
        when (type) {
            "lecture" -> {
                val lectureIds = data2.data?.lectureIds
                if (lectureIds != null) {
                    val list = mutableListOf<Lecture>()
                    lectureIds.forEach {
                        // Ids are strings here and are converted with toLong; ids with no matching
                        // row are skipped.
                        val lecture = lectureManager.lectureDao.findById(
                            it!!.toLong()
                        )
                        lecture?.let { list.add(lecture) }
                    }
                    title.value = list
                } else {
                    title.value = null
                }

            }

            "playlist" -> {
                // Only the part before the first "|" names the document, so "abc|xyz" reads
                // document "abc".
                val playlistName = data2.data?.playlistName?.split("|")?.firstOrNull() ?: return
                val doc = PlaylistRepository2.collection.document(playlistName).get().await()
                val playlist = doc.toObject(Playlist::class.java)
                val lectureIds = playlist?.lectureIds
                if (playlist == null || lectureIds == null) {
                    title.value = null
                } else {
                    val list = mutableListOf<Lecture>()
                    lectureIds.forEach {
                        val lecture = lectureManager.lectureDao.findById(it)
                        lecture?.let { list.add(lecture) }
                    }
                    title.value = list
                }
            }

            "filter" -> {
                // Month names are sent as zero-based month indices
                val monthMap = mapOf(
                    "January" to "0", "February" to "1", "March" to "2", "April" to "3",
                    "May" to "4", "June" to "5", "July" to "6", "August" to "7",
                    "September" to "8", "October" to "9", "November" to "10", "December" to "11"
                )
                val filter = data2.data?.filter
                val map = HashMap<String, Any>()
                var temp = filter?.language
                if (!temp.isNullOrEmpty()) map["Languages"] = temp.split(",")
                temp = filter?.category
                if (!temp.isNullOrEmpty()) map["Categories"] = temp.split(",")
                temp = filter?.country
                if (!temp.isNullOrEmpty()) map["Countries"] = temp.split(",")
                temp = filter?.place
                // Place and translation are split on "|" rather than ",", so commas inside them
                // stay intact.
                if (!temp.isNullOrEmpty()) map["Place"] = temp.split("|")
                temp = filter?.month
                // Month names become zero-based indices, so "March,Foo" gives ["2"] and unknown
                // names are dropped.
                if (!temp.isNullOrEmpty()) map["Month"] = temp.split(",").mapNotNull { monthMap[it] }
                temp = filter?.translation
                if (!temp.isNullOrEmpty()) map["Translation"] = temp.split("|")
                temp = filter?.year
                if (!temp.isNullOrEmpty()) map["Years"] = temp.split(",")

                title.value = lectureManager.queryLectures(PageConfig(0, "", map), Int.MAX_VALUE, 0) as List<Any?>?
            }
        }
    }
}
