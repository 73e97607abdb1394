package com.peltador.hot.service

import app.tracking.TopicSubscriber
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Firebase Cloud Messaging entry: a push payload goes to PushNotificationService, a new
 * registration token to IM offline push and the server.
 */
class PushMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        PushNotificationService.start(this, message.data)
    }

    override fun onNewToken(token: String) {
        TopicSubscriber.updatePushToken(token)
    }
}
