package com.melredex.bvks.ui

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.melredex.bvks.model.NotificationClick
import com.melredex.bvks.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityIntentTest {
    private fun notificationIntent(type: String, id: String) =
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("fromNotification", "true").putExtra("type", type).putExtra("id", id)

    @Test
    fun aNotificationIntentBecomesThePendingClickUntilItIsHandled() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, notificationIntent("LECTURE", "42")).create().get()

        assertEquals(NotificationClick("LECTURE", "42"), activity.notificationFlow.value)
        activity.notificationClicks.k(null)
        assertNull(activity.notificationFlow.value)
    }

    @Test
    fun aLaterNotificationReachesTheRunningActivity() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        assertNull(controller.get().notificationFlow.value)

        controller.newIntent(notificationIntent("BANNER", "b7"))

        assertEquals(NotificationClick("BANNER", "b7"), controller.get().notificationFlow.value)
    }
}
