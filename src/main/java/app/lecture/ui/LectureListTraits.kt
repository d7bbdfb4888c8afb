package app.lecture.ui

import app.lecture2.BaseLectureViewModel
import app.lecture2.HomeViewModel
import app.lecture2.LectureViewModel
import app.lecture2.TopLecturesViewModel
import com.melredex.bvks.model.Lecture

/** The list ranks lectures by their listens (top lectures), so each card shows its count. */
fun BaseLectureViewModel.showsCount(): Boolean = this is TopLecturesViewModel

/** The period the counts are taken over (top lectures' period filter); blank when counts are not shown. */
fun BaseLectureViewModel.countFilter(): String = (this as? TopLecturesViewModel)?.periodFilter?.value?.name ?: ""

/** The number under a card's thumbnail: how many times the lecture was listened to. */
fun BaseLectureViewModel.Companion.countFor(lecture: Lecture): Long = LectureListState.countFor(lecture)

/** The top bar offers the list/grid switch. */
fun BaseLectureViewModel.hasPrimaryAction(): Boolean = true

/** The list has a sort menu: the home and bhajan lists keep a sort option. */
fun BaseLectureViewModel.hasMenu(): Boolean = this is HomeViewModel || this is LectureViewModel

/** The top bar offers the more-options menu (selection actions). */
fun BaseLectureViewModel.hasExtraActions(): Boolean = true
