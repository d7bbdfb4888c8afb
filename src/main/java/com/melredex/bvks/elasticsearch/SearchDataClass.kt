/*
 * Wraps the lecture list that getLectures returns under a data key.
 */
package com.melredex.bvks.elasticsearch

data class SearchDataClass(
    val data: ESLectureList
)
