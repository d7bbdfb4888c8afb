/*
 * Waits twenty seconds, then reruns listener setup each time SyncManager's isSyncing flow emits.
 */
package app.sync2

import app.player.LectureRepository
import com.melredex.bvks.firebase.SyncManager
import com.melredex.bvks.service.PlaybackNotificationService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class SyncDelayedStarter(
    private val service: PlaybackNotificationService,
    private val lectureManager: LectureRepository
) {

    suspend fun start() {
        delay(20000L)

        val syncManager = SyncManager.getInstance(service.applicationContext)

        // collectLatest cancels a still-running handler when a newer value arrives, and start
        // suspends until the flow completes.
        syncManager.isSyncing.collectLatest { isSignedIn ->
            AuthSyncListenerSetup(service, lectureManager).onSignedIn(isSignedIn)
        }
    }
}
