package app.player

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.lecture.ui.NavHolder
import app.screens.BookFilterHolder
import app.screens.TitleState

/** The fields DispatchingAction reads, under the names it reads them by. */
val BookFilterHolder.selected: MutableState<Any?> get() = filterState

val TitleState.expanded: MutableState<Boolean> get() = expandedState

val NavHolder.controller: NavController get() = navController
