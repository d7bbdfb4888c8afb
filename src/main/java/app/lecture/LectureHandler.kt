package app.lecture

import com.melredex.bvks.model.Lecture

/** What a queue item does with its lecture (the queue's remove action). */
typealias LectureHandler = (Lecture) -> Unit
