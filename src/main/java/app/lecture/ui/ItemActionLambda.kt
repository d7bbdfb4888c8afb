package app.lecture.ui

import com.melredex.bvks.model.Lecture

/** A lecture list's item action (LectureContentLambda mode 1: the tap and the add-to-playlist): it gets the lecture. */
typealias ItemActionLambda = (Lecture) -> Unit
