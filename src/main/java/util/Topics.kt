package util

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging

/** Subscribes this device to the FCM [topic]. */
fun subscribeToTopic2(topic: String) {
    FirebaseMessaging.getInstance().subscribeToTopic(topic)
        .addOnCompleteListener { Log.d("Topics", "subscribe $topic: ${it.isSuccessful}") }
}
