package com.example.general.data.push

import com.example.domain.models.PushToken
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.KoinRegistry
import unnamed.PushProcessor

/** Receives the app's push messages and new tokens and hands them to the push processor. */
class AppMessagingService : FirebaseMessagingService() {
    private val pushProcessor: PushProcessor by lazy {
        checkNotNull(KoinRegistry.current).get(PushProcessor::class, null, null) as PushProcessor
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val notification = message.getNotification()
        pushProcessor.onPushMessageReceived(
            message.getData(),
            notification?.title,
            notification?.body,
            notification?.imageUrl?.toString(),
        )
    }

    override fun onNewToken(token: String) {
        pushProcessor.onPushTokenReceived(PushToken.Firebase(token))
    }
}
