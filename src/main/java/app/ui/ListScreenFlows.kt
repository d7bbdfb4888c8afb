package app.ui

import androidx.lifecycle.LiveData
import app.lecture2.DownloadsViewModel
import app.player.PreferenceStore
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.flow.StateFlow

// The downloads screen reads its filters, the lecture playing and the selection so (as the playlist screen does).
val DownloadsViewModel.errors: StateFlow<HashMap<String, Any>> get() = PreferenceStore.instance!!.downloadsFilter
val DownloadsViewModel.currentLecture: StateFlow<Lecture?> get() = playerManager.currentMediaIdState
val DownloadsViewModel.playback: LiveData<List<Lecture>> get() = selectedState
