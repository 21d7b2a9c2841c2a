/*
 * Receives Firebase Cloud Messaging callbacks for new registration tokens and incoming messages,
 * but does nothing with either beyond the base service's default behaviour.
 */
package com.zentalix.videomegaanabadle.notification

import android.annotation.SuppressLint

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // The token is not stored or sent anywhere.
    }

    @SuppressLint("WrongThread")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

    }

    companion object
}
