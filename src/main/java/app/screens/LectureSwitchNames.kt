package app.screens

import android.content.Context
import app.lecture2.BaseLectureViewModel
import app.lecture2.LectureViewModel2
import com.melredex.bvks.model.Lecture

/** Whether [lecture] is the one playing (the companion's check, called on a view model). */
fun BaseLectureViewModel.isCurrentLecture(lecture: Lecture) = BaseLectureViewModel.isCurrentLecture(lecture)

/** Puts [lectures] in the queue, replacing it when [replace] is true, else ahead of it (the view model's updateQueue). */
fun BaseLectureViewModel.openLectures(lectures: List<Lecture>, replace: Boolean, context: Context) =
    updateQueue(lectures, replace, context)

/** [openLectures] under the name the banner screen's confirm uses. */
fun LectureViewModel2.handleLectures(lectures: List<Lecture>, replace: Boolean, context: Context) =
    updateQueue(lectures, replace, context)
