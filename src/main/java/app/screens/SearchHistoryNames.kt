package app.screens

import app.lecture.SearchHistoryDao
import app.lecture2.BaseLectureViewModel
import app.player.FirestoreDataSourceHolder

/** The view model's search-history store under the name the history screens give it. */
val BaseLectureViewModel.repository: FirestoreDataSourceHolder get() = searchManager

val FirestoreDataSourceHolder.searchHistoryDao: SearchHistoryDao get() = dataSource
