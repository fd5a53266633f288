/*
 * Logs incoming Firebase Cloud Messaging pushes and token refreshes under the SERVICE tag; nothing
 * is stored or shown.
 */
package com.draralio.simulator.realsmoking.virtual.prank.services

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Runs for each received message; an empty data map skips its log line.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("SERVICE", "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d("SERVICE", "Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            // The !! is guarded by the null check above; a null body logs as "null".
            Log.d("SERVICE", "Message Notification Body: ${remoteMessage.notification!!.body}")
        }

        remoteMessage.data.containsKey("af-uinstall-tracking")
    }

    /**
     * Called when the registration token changes; the token is only logged, not sent anywhere.
     */
    override fun onNewToken(token: String) {
        Log.d("SERVICE", "Refreshed token: $token")
    }

}
