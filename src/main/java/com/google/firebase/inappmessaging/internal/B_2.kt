package com.google.firebase.inappmessaging.internal

import app.lecture2.StubPlaylistDetailViewModel
import app.player.LecturePlayer
import app.player.UserSettingsRepository
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

/**
 * The app's answer to the FCM token the main view model asks for when it is built (kind 8): a token
 * other than the stored one goes into the signed-in user's settings, then is stored, as a new token
 * from the messaging service is.
 */
class B_2(
    private val player: LecturePlayer,
    private val viewModel: StubPlaylistDetailViewModel,
    private val kind: Int,
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) return
        val token = task.result ?: return
        val store = player.preferenceManager
        val previous = store.getFcmToken()
        val user = FirebaseAuth.getInstance().currentUser ?: return
        if (token != previous) {
            UserSettingsRepository.updateFcmToken(token, previous, user.uid) { store.setFcmToken(token) }
        }
    }
}
