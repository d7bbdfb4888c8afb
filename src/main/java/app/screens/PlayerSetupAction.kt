/*
 * Handles two callbacks by kind. Kind 0 attaches the view model's player to an inflated control
 * view binding, and any other kind reads a categories list from a Firestore document and stores
 * it.
 */
package app.screens

import app.lecture2.gson
import app.lecture2.player
import app.lecture2.BaseLectureViewModel
import app.player.PreferenceStore
import com.google.firebase.firestore.DocumentSnapshot
import com.melredex.bvks.databinding.PlayerWidgetControlViewBinding

class PlayerSetupAction(val lectureViewModel: BaseLectureViewModel, val kind: Int) : (Any?) -> Unit  {
    override fun invoke(data: Any?) {
        when(kind){
            0->{
                val binding = data as PlayerWidgetControlViewBinding
                val playerManager = lectureViewModel.playerManager
                val exoPlayer = playerManager.player
                binding.playerControlView.player = exoPlayer
            }
            else->{
                val snapshot = data as DocumentSnapshot?
                if (snapshot != null && snapshot.exists()) {
                    // Only the string entries of the stored list are used
                    val cats = (snapshot.get("categories") as? List<*>)?.filterIsInstance<String>() ?: emptyList()
                    // A missing document or an empty list changes nothing. Otherwise the list goes
                    // to categoriesState, the lecture queue and, serialized through prefs.gson.g,
                    // the bhajans_categories preference.
                    if (cats.isNotEmpty()) {
                        lectureViewModel.categoriesState.value = cats
                        // The !! throws NullPointerException when PreferenceStore.instance is
                        // null.
                        val prefs = PreferenceStore.instance!!
                        prefs.lectureQueue = cats
                        val json = prefs.gson.g(cats)
                        prefs.preferences.edit().putString("bhajans_categories", json).apply()
                    }
                }
            }
        }
    }
}
