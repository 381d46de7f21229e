/*
 * Stand-in for Firebase Messaging (not served here). The token is made once for this installation
 * and kept; FCM delivers no message by itself: the host (or a run playing it) hands a RemoteMessage
 * to the app's FirebaseMessagingService.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val installationToken by lazy { "fcm-" + UUID.randomUUID() }

    val token: Task<String>
        get() = Task<String>().also { it.complete(installationToken, null) }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}

class RemoteMessage(private val data: Map<String, String>, private val notification: Notification?) {
    fun getData(): Map<String, String> = data

    fun getNotification(): Notification? = notification

    class Notification(val title: String?, val body: String?, val imageUrl: Uri?)
}

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
