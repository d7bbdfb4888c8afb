/*
 * Turns Firestore lecture documents into Lecture and LectureStats objects. Private getters each
 * read one field, usually from a nested map or list. When that field is missing or empty, they
 * fall back to an empty string, an empty list, null or zero. getLecture calls them all to build a
 * fresh Lecture, then copies per-user state from an optional earlier Lecture. The stats functions
 * read the per-user fields either into a new LectureStats or onto an existing Lecture. A single
 * date formatter and a list of ids whose creation timestamp failed to parse are kept across all
 * calls.
 */
package com.melredex.bvks.firebase

import app.lecture.LectureSearchList
import app.lecture.LectureTags
import app.lecture.LectureTitle
import app.lecture.LectureTranslation
import app.lecture.LectureType
import android.util.Log
import androidx.fragment.app.v_2
import com.google.firebase.firestore.DocumentSnapshot
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.LectureStats
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import util.AppData

object FirestoreLecture {
    /**
     * URL and AUDIOS are public; the private keys below can only be used inside this object.
     */
    const val URL = "url"
    const val AUDIOS = "audios"
    private const val VIDEOS = "videos"
    private const val DAY = "day"
    private const val COUNTRY = "country"
    private const val VERSE = "verse"
    private const val MAIN = "main"
    private const val TRANSLATIONS = "translations"
    private const val YEAR = "year"
    private const val MONTH = "month"
    private const val ADVANCED = "advanced"

    private fun getCategory(documentSnapshot: DocumentSnapshot): String? {
        // Only the first category is kept, and a missing or empty list yields an empty string
        // rather than null.
        val list = documentSnapshot["category"] as List<String>?
        return if (list == null || list.isEmpty()) {
            ""
        } else {
            list[0]
        }
    }


    private fun getCountry(documentSnapshot: DocumentSnapshot): String? {
        val map = documentSnapshot["location"] as Map<*, *>?
        return if (map == null || map.isEmpty()) {
            ""
        } else {
            // Returns null, not an empty string, when the location map exists but has no country
            // key.
            map[COUNTRY] as String?
        }
    }

    private fun getDate(documentSnapshot: DocumentSnapshot): String {
        // Joins the three date parts for dateFormat: year "2019", month "03" and day "15" give
        // "2019-03-15". A missing date map gives "--", and null parts become "null"; both make the
        // parse in getLecture fail.
        return getYear(documentSnapshot) + "-" + getMonth(documentSnapshot) + "-" + getDay(documentSnapshot)
    }

    private fun getDay(documentSnapshot: DocumentSnapshot): String? {
        val map = documentSnapshot["dateOfRecording"] as Map<*, *>?
        return if (map == null || map.isEmpty()) {
            ""
        } else {
            map[DAY] as String?
        }
    }

    private fun getLanguage(documentSnapshot: DocumentSnapshot): String? {
        val map = documentSnapshot["language"] as Map<*, *>?
        return if (map == null || map.isEmpty()) {
            ""
        } else {
            map[MAIN] as String?
        }
    }

    private fun getLectureType(documentSnapshot: DocumentSnapshot): MutableList<String?>? {
        // A missing field gives an empty list; otherwise the elements are copied into a new
        // ArrayList.
        val list = documentSnapshot["lengthType"] as List<String?>?
        return if (list == null) {
            ArrayList()
        } else {
            ArrayList(list)
        }
    }

    private fun getLength(documentSnapshot: DocumentSnapshot): Long {
        // getLong returns null for an absent field, so lectures without a length get 0.
        return documentSnapshot.getLong("length") ?: 0L
    }

    private fun getMonth(documentSnapshot: DocumentSnapshot): String? {
        val map = documentSnapshot["dateOfRecording"] as Map<*, *>?
        return if (map == null || map.isEmpty()) {
            ""
        } else {
            map[MONTH] as String?
        }
    }

    private fun getName(documentSnapshot: DocumentSnapshot): String {
        val list = documentSnapshot["title"] as List<*>?
        var title = ""
        // Appends the title parts in order. Between parts, but not after the last, the running
        // title and a space are passed to v_2.r, so ["A", "B", "C"] calls it twice.
        if (list != null && list.isNotEmpty()) {
            for (i in list.indices) {
                title += list[i]
                if (i != list.size - 1) {
                    title = v_2.r(title, " ")
                }
            }
        }
        return title
    }

    private fun getPlace(documentSnapshot: DocumentSnapshot): String? {
        val list = documentSnapshot["place"] as List<String>?
        return if (list == null || list.isEmpty()) {
            ""
        } else {
            list[0]
        }
    }

    private fun getSearchList(documentSnapshot: DocumentSnapshot): List<String>? {
        val map = documentSnapshot["search"] as Map<*, *>?
        return if (map == null || map.isEmpty()) {
            ArrayList()
        } else {
            // A non-empty search map without an advanced key returns null, unlike the empty list
            // returned for a missing map.
            map[ADVANCED] as List<String>?
        }
    }

    private fun getThumbnail(documentSnapshot: DocumentSnapshot): String? {
        return documentSnapshot.getString("thumbnail")
    }

    private fun getTranslations(documentSnapshot: DocumentSnapshot): List<String>? {
        val map = documentSnapshot["language"] as Map<*, *>?
        return if (map == null || map.isEmpty()) {
            ArrayList()
        } else {
            map[TRANSLATIONS] as List<String>?
        }
    }


    private fun getUrl(documentSnapshot: DocumentSnapshot): String? {
        var url: String? = ""
        val map = documentSnapshot["resources"] as Map<*, *>?
        if (!(map == null || map.isEmpty())) {
            // A missing or non-list audios value counts as empty, and only the first entry's url
            // is read. No resources map leaves "". An empty list or empty first entry gives null.
            // A url that is not a string throws in the cast, which is caught, leaving "".
            val audios: List<*> = map[AUDIOS] as? List<*> ?: emptyList<Any?>()
            if (!audios.isEmpty()) {
                val audio: Map<*, *> = (audios[0] as Map<*, *>)
                if (!audio.isEmpty()) {
                    try {
                        url = audio[URL] as String?
                    } catch (ignored: Exception) {
                    }
                } else {
                    url = null
                }
            } else {
                url = null
            }
        }
        return url
    }

    private fun getVerse(documentSnapshot: DocumentSnapshot): String? {
        val map = documentSnapshot["legacyData"] as Map<*, *>?
        var verse: String? = if (map == null || map.isEmpty()) {
            ""
        } else {
            map[VERSE] as String?
        }
        // Verses from either named work are passed to AppData.replaceSegment with "00" or "000".
        // If that throws, the verse read from the map is returned unchanged.
        if (!verse.isNullOrBlank()) {
            try {
                if (verse.contains("Śrīmad-Bhāgavatam")) {
                    verse = AppData.replaceSegment(verse, "00")
                } else if (verse.contains("Śrī Caitanya-caritāmṛta")) {
                    verse = AppData.replaceSegment(verse, "000")
                }
            } catch (ignored: Exception) {
            }
        }
        return verse
    }

    private fun getVideoUrl(documentSnapshot: DocumentSnapshot): String? {
        val list: List<*>
        var videoUrl: String? = ""
        val map = documentSnapshot["resources"] as Map<*, *>?
        try {
            // map!! and the hard cast throw when resources or videos is missing. The catch turns
            // both cases into "", as does an empty videos list, while an empty first entry gives
            // null.
            list = map!![VIDEOS] as List<*>
            if (!list.isEmpty()) {
                val audio: Map<*, *> = (list[0] as Map<*, *>)
                if (!audio.isEmpty()) {
                    videoUrl = audio[URL] as String?
                } else {
                    videoUrl = null
                }
            }
        } catch (ignored: Exception) {
        }
        return videoUrl
    }

    private fun getYear(documentSnapshot: DocumentSnapshot): String? {
        val map = documentSnapshot["dateOfRecording"] as Map<*, *>?
        return if (map == null || map.isEmpty()) {
            ""
        } else {
            map[YEAR] as String?
        }
    }

    /**
     * Parses getDate strings for every getLecture call.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    // Ids of lectures whose creation timestamp could not be parsed
    val list = ArrayList<Long>()

    fun getLectureStats(document: DocumentSnapshot): LectureStats {
        val lectureStats = LectureStats()
        // getLong and getString return null for a missing field, so !! throws for a document
        // without id or documentId. The other fields default to 0 or false.
        lectureStats.id = document.getLong("id")!!
        lectureStats.documentId = document.getString("documentId")!!
        lectureStats.lastPlayedPoint = document.getLong("lastPlayedPoint") ?: 0L
        lectureStats.isCompleted = document.getBoolean("isCompleted") ?: false
        lectureStats.isFavourite = document.getBoolean("isFavourite") ?: false
        return lectureStats
    }

    /**
     * Copies the stats onto the lecture already stored under the document's id. Ids not in the map
     * are ignored and no entry is added, and the put stores the same object again.
     */
    fun getLectureStats(lectureMap: HashMap<Long, Lecture>, document: DocumentSnapshot) {

        val id = document.getLong("id")!!

        val lecture = lectureMap[id]
        lecture?.let {
            it.documentId = document.getString("documentId")
            it.lastPlayedPoint = document.getLong("lastPlayedPoint") ?: 0L
            it.isCompleted = document.getBoolean("isCompleted") ?: false
            it.isFavourite = document.getBoolean("isFavourite") ?: false
            lectureMap[id] = it
        }
    }

    fun updateLectureStats(lecture: Lecture, document: DocumentSnapshot) {
        // Unlike the LectureStats version, documentId is assigned as-is and can become null.
        lecture.documentId = document.getString("documentId")
        lecture.lastPlayedPoint = document.getLong("lastPlayedPoint") ?: 0L
        lecture.isCompleted = document.getBoolean("isCompleted") ?: false
        lecture.isFavourite = document.getBoolean("isFavourite") ?: false
    }

    fun getLecture(document: DocumentSnapshot, lecture: Lecture? = null): Lecture {
        // A new Lecture is always built, and the optional lecture only supplies per-user fields at
        // the end.
        val l = Lecture()

        // Throws when the document has no id.
        val id = document.getLong("id")!!

        l.id = id
        l.name = getName(document)
        // The raw title list is kept alongside the joined name from getName.
        l.title = LectureTitle(ArrayList(document["title"] as List<String>? ?: emptyList()))
        l.language = getLanguage(document)
        l.category = getCategory(document)
        l.mediaUrl = getUrl(document)
        l.thumbnailUrl = getThumbnail(document)
        l.place = getPlace(document)
        l.country = getCountry(document)
        try {
            // Any parse failure, such as "--", sets the date to the epoch, Date(0).
            l.date = dateFormat.parse(getDate(document))
        } catch (e: java.lang.Exception) {
            l.date = java.util.Date(0)
        }
        l.translation = LectureTranslation(getTranslations(document))
        l.verse = getVerse(document)
        l.mediaLength = getLength(document)
        l.searchList = LectureSearchList(getSearchList(document))
        l.tags = LectureTags(ArrayList(document["tags"] as List<String>? ?: emptyList()))
        l.lectureType = LectureType(getLectureType(document) as List<String>?)
        l.videoLink = getVideoUrl(document)
        l.creationTimestamp = document.getString("creationTimestamp")

        try {
            // Instant.parse needs an ISO-8601 instant; "2020-01-01T00:00:00Z" gives 1577836800000.
            // When the timestamp is null or empty, creationTimestampMillis keeps the Lecture
            // default. When parsing fails, the id is recorded in list and the value is set to 0.
            if (!l.creationTimestamp.isNullOrEmpty()) {
                Instant.parse(l.creationTimestamp).toEpochMilli().let {
                    l.creationTimestampMillis = it
                }
            } else {
                Log.d("creationTimeCheck", "null or empty: ")
            }
        } catch (e: Exception) {
            list.add(l.id)
            l.creationTimestampMillis = 0L
            Log.d("creationTimeCheck", "getLecture: ${list.size}")
        }

        // document.id is the Firestore document name, separate from the documentId field.
        l.documentPath = document.id
        l.listens = document.getLong("listens") ?: 0L

        // The stats are not read from this document; they come from the earlier object, including
        // isDownloaded.
        lecture?.let {
            l.documentId = it.documentId
            l.lastPlayedPoint = it.lastPlayedPoint
            l.isCompleted = it.isCompleted
            l.isFavourite = it.isFavourite
            l.isDownloaded = it.isDownloaded
        }

        return l
    }
}
