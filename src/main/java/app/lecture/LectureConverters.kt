package app.lecture

import com.google.gson.Gson

/**
 * Reads the list columns of `lecture_table`, which hold Gson JSON of the wrapper objects written by
 * LectureInsertionAdapter and LectureUpdateAdapter.
 */
object LectureConverters {
    private val gson = Gson()

    @JvmStatic
    fun toTitle(json: String?): LectureTitle = gson.fromJson(json, LectureTitle::class.java)

    @JvmStatic
    fun toTranslation(json: String?): LectureTranslation = gson.fromJson(json, LectureTranslation::class.java)

    @JvmStatic
    fun toSearchList(json: String?): LectureSearchList = gson.fromJson(json, LectureSearchList::class.java)

    @JvmStatic
    fun toTags(json: String?): LectureTags = gson.fromJson(json, LectureTags::class.java)

    @JvmStatic
    fun toLectureType(json: String?): LectureType = gson.fromJson(json, LectureType::class.java)
}
