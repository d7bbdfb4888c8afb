package app.player

import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's player under the name its callers give it. */
typealias LecturePlayer = PlayerViewModel

val PlayerViewModel.repository: LectureRepository get() = lectureManager

val PlayerViewModel.preferenceStore: PreferenceStore get() = preferenceManager

val PlayerViewModel.queueState: MutableStateFlow<List<Lecture>> get() = playlistState
