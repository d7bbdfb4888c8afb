/*
 * Feeds data messages to a BvksFirebaseMessagingService built by Robolectric, then checks the
 * posted notifications and the requested sync work. receive installs a fresh PreferenceStore and
 * initialises WorkManager before each message, then calls onMessageReceived directly. A message's
 * title and message become the notification's title and text. The notification's content intent
 * opens MainActivity with fromNotification, type and id as string extras. Each message must
 * enqueue unique work under SYNC_WORK_NAME, whether or not the notification permission is granted.
 */
package com.melredex.bvks.firebase

import testing.initWorkManager
import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.player.PreferenceStore
import com.google.firebase.messaging.RemoteMessage
import com.melredex.bvks.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Called once per message; the store and WorkManager are set up again on every call.
     */
    private fun receive(data: Map<String, String>) {
        PreferenceStore.instance = PreferenceStore(app)
        initWorkManager(app)
        val service = Robolectric.buildService(BvksFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("bvks@fcm").setData(data).build())
    }

    /**
     * Every notification posted to the shadow manager so far, across all receive calls in the
     * current test.
     */
    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aDataMessagePostsANotificationThatOpensMainActivityWithItsLecture() {
        // Granted before the message arrives, so posting is allowed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        receive(mapOf("title" to "New lecture", "message" to "Listen now", "fromNotification" to "true", "type" to "LECTURE", "id" to "42"))

        // One message yields exactly one notification.
        val notification = posted().single()
        assertEquals("New lecture", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Listen now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("true", "LECTURE", "42"), listOf("fromNotification", "type", "id").map { intent.getStringExtra(it) })
        // A message also asks for a sync.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(SYNC_WORK_NAME).get().isNotEmpty())
    }

    @Test
    fun anEarlierNotificationStillOpensItsOwnTargetAfterALaterMessage() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive(mapOf("title" to "First", "fromNotification" to "true", "type" to "LECTURE", "id" to "1"))
        // A second message, with a different type and id, arrives after the first.
        receive(mapOf("title" to "Second", "fromNotification" to "true", "type" to "PLAYLIST", "id" to "open"))

        // Sending the first notification's intent must still start the activity with type LECTURE
        // and id 1, so each notification keeps its own extras.
        posted().single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "First" }.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(listOf("LECTURE", "1"), listOf(opened.getStringExtra("type"), opened.getStringExtra("id")))
    }

    @Test
    fun withoutTheNotificationPermissionNothingIsPostedButTheSyncIsRequested() {
        // Denied, so the message must not post anything.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)

        receive(mapOf("title" to "New lecture", "type" to "LECTURE", "id" to "42"))

        assertTrue(posted().isEmpty())
        // The sync request is made even though the permission was refused.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(SYNC_WORK_NAME).get().isNotEmpty())
    }
}
