/*
 * Turns Firebase Cloud Messaging callbacks into local state and notifications. A token refresh is
 * sent to the signed-in user's settings and then saved locally. Each incoming message is posted as
 * a notification and is followed by a sync request. sendNotification takes the title and body from
 * the data map first and falls back to the notification payload. It packs fromNotification, type
 * and id into an intent that opens MainActivity. One random number serves as both the notification
 * id and the PendingIntent request code.
 */
package com.melredex.bvks.firebase

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.player.AppSettings
import app.player.UserSettingsRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melredex.bvks.R
import com.melredex.bvks.ui.activities.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import kotlin.math.abs

@AndroidEntryPoint
class BvksFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Stores the new FCM token; when a user is signed in, the token is also
     * updated in the user's settings before it is saved locally.
     */
    override fun onNewToken(token: String) {
        // The old token is read before any update so the repository can be given both old and new
        // values; the `!!` throws if AppSettings.instance is null.
        val previousFcmToken = AppSettings.instance!!.getFcmToken()

        val firebase = FirebaseAuth.getInstance()
        val firebaseUserId = firebase.currentUser?.let { it.uid } ?: ""

        // When no user is signed in, the stored token is set to empty and the new token is not
        // kept locally.
        if (firebaseUserId.isNotEmpty()) {
            UserSettingsRepository.updateFcmToken(
                token,
                previousFcmToken,
                userId = FirebaseAuth.getInstance().currentUser?.let { it.uid } ?: ""
            ) {
                // The local copy is written from the callback passed to updateFcmToken, not
                // directly in this method.
                AppSettings.instance!!.setFcmToken(token)
            }
        } else
            AppSettings.instance!!.setFcmToken("")
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(
            TAG,
            "onMessageReceived $remoteMessage"
        )

        // The sync request below still runs when sendNotification returns early for lack of
        // permission.
        sendNotification(
            remoteMessage
        )

        // request sync for any updates received
        SyncManager.getInstance(applicationContext).requestSync(false)
    }

    /**
     * Each call builds a new Random; abs folds negative draws, so -5 becomes 5.
     */
    private fun getNotificationId(): Int {
        val rnd = Random()
        return abs(rnd.nextInt())
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // Without POST_NOTIFICATIONS granted, nothing is built or posted.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        var messageBody = remoteMessage.data["message"]

        // The data payload wins: a data message of "" with a notification body of "Hi" shows "Hi".
        // If both are absent, the text stays null.
        if (messageBody == null || messageBody.isEmpty()) {
            messageBody = remoteMessage.notification?.body
        }

        var title = remoteMessage.data["title"]
        if (title == null || title.isEmpty()) {
            title = remoteMessage.notification?.title
        }

        // These values are copied into the intent as they are, so any of them may be null extras.
        val fromNotification = remoteMessage.data["fromNotification"]
        val type = remoteMessage.data["type"]
        val id = remoteMessage.data["id"]

        val intent = Intent(applicationContext, MainActivity::class.java)
        // CLEAR_TOP brings an existing MainActivity forward instead of stacking a new one over it;
        // NEW_TASK is needed because a service has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("fromNotification", fromNotification)
        intent.putExtra("type", type)
        intent.putExtra("id", id)

        // Each notification's id is its intent's request code, so an earlier, still-visible
        // notification keeps its own extras.
        val notificationId = getNotificationId()
        // FLAG_UPDATE_CURRENT replaces extras only on a PendingIntent with the same request code.
        // FLAG_IMMUTABLE keeps the receiver from altering the intent.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                notificationId /* Request code */,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.notification_channel_name)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder =
            NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(R.drawable.ic_notification_bvks)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.bvk_logo))
                .setContentTitle(title)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since Android Oreo notification channel is needed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )

            channel.run {
                enableLights(true)
                enableVibration(true)
                // The pattern alternates off and on durations in milliseconds, starting with a 100
                // ms delay.
                vibrationPattern = longArrayOf(100, 200, 300, 400)
                setSound(defaultSoundUri, audioAttributes)
            }

            // Creating a channel whose id already exists keeps its original importance, sound and
            // vibration, so these settings apply only on first creation.
            notificationManager.createNotificationChannel(channel)
        }

        // Reusing notificationId here ties this notification to the PendingIntent created with
        // that request code.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    companion object {
        private const val TAG = "FCM"
    }
}
