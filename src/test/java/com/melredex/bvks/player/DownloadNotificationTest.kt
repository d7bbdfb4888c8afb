/*
 * Builds two notifications with TaggedHolder.buildNotification, one for a running download and one
 * for a finished one. The running one carries progress 40, the ongoing flag and a single "Cancel"
 * action whose PendingIntent targets DownloadCancelReceiver. The finished one has no actions and
 * cancels itself when tapped.
 */
package com.melredex.bvks.player

import android.app.Notification
import app.dispatch2.TaggedHolder
import com.melredex.bvks.R
import com.melredex.bvks.download.DownloadCancelReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadNotificationTest {
    @Test
    fun anOngoingDownloadShowsItsProgressAndACancelThatReachesTheReceiver() {
        val helper = TaggedHolder(RuntimeEnvironment.getApplication(), 10)

        // Among the numbers, 100 and 40 are the maximum and the current progress; EXTRA_PROGRESS
        // below reads back 40.
        val ongoing = helper.buildNotification(android.R.drawable.stat_sys_download, "Lecture 1", R.string.app_name, 100, 40, false, true, true)
        val done = helper.buildNotification(android.R.drawable.stat_sys_download_done, null, 0, 0, 0, false, false, false)

        assertEquals(40, ongoing.extras.getInt(Notification.EXTRA_PROGRESS))
        assertTrue(ongoing.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals("Cancel", ongoing.actions.single().title)
        // The shadow exposes the Intent wrapped in the action's PendingIntent, so its target
        // component can be checked.
        val cancel = shadowOf(ongoing.actions.single().actionIntent).savedIntent
        assertEquals(DownloadCancelReceiver::class.java.name, cancel.component!!.className)
        assertEquals(null, done.actions)
        assertTrue(done.flags and Notification.FLAG_AUTO_CANCEL != 0)
    }
}
