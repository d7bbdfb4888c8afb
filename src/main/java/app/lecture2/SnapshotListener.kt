/*
 * Applies Firestore document updates to a BaseLectureViewModel, with the handling chosen by type.
 * Type 0 copies the isVisible flag into isVisibleFlow. Any other type reads the donation settings,
 * stores the URL in preferences, pushes the remaining values into the view model's flows and then
 * calls checkStreakReset. Events with an error, a null snapshot or a missing document are ignored.
 */
package app.lecture2

import app.player.PreferenceStore
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.flow.update

class SnapshotListener(val viewModel: BaseLectureViewModel, val type:Int) : EventListener<DocumentSnapshot> {
    override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        when(type) {
            0 -> {
                if (error == null && snapshot != null && snapshot.exists()) {
                    viewModel.isVisibleFlow.update { snapshot.getBoolean("isVisible") ?: false }
                }
            }
            else ->{
                if (error == null && snapshot != null && snapshot.exists()) {
                    val url = snapshot.getString("donationUrl") ?: "https://donate.example/"
                    val freq = snapshot.getLong("frequencyDays")?.toInt() ?: 15
                    val lastUpdatedTime = snapshot.getLong("lastUpdatedTime") ?: 0L
                    val isInstant = snapshot.getBoolean("isShowInstant") ?: false
                    PreferenceStore.instance!!.apply {
                        preferences.edit().putString("donation_url", url).apply()
                    }
                    viewModel.frequencyDaysFlow.value = freq
                    viewModel.showInstantFlow.value = isInstant
                    viewModel.lastUpdatedFlow.value = lastUpdatedTime
                    // Called after the three flows are assigned, so their new values are already
                    // in place when it runs.
                    viewModel.checkStreakReset()
                }
            }
        }

    }
}
