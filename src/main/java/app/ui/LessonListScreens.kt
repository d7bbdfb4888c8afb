package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.lecture2.PlaylistDetailViewModel

/**
 * The playlist detail ([LessonListScreen]) called as a composable. Its compiled form takes the
 * screen's own view model (the `$changed` bit 0 clear), which [playlist] null stands for.
 */
@Composable
@JvmName("lessonListScreen")
fun LessonListScreen(
    playlistId: String, title: String, isPrivate: Boolean, onLectureClick: (Any?, Any?) -> Any?,
    addToPlaylistClick: (Any?) -> Any?, playlist: PlaylistDetailViewModel?,
) = LessonListScreen(playlistId, title, isPrivate, onLectureClick, addToPlaylistClick, playlist ?: hiltViewModel(), currentComposer, 0)
