package app.lecturelist

import androidx.paging.compose.LazyPagingItems
import com.melredex.bvks.model.Lecture

/** The home list's paged lectures (an index not yet loaded reads null). */
typealias LectureList = LazyPagingItems<Lecture>
