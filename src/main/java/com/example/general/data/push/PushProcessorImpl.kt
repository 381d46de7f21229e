/*
 * Receives incoming push messages and new push tokens, and hands each to a use case in a coroutine
 * so the callback returns at once. For a message, the use case returns one of two results. Invalid
 * data may still enqueue a background update of domain lists. A notification result goes to
 * sendNotification, which builds the tap intent and channel and optionally loads an image with
 * Glide before showNotification posts it. The class shares a request-code counter across
 * notifications, and its icons and color are loaded lazily on first use.
 */
package com.example.general.data.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.common.logger.Logger
import com.example.domain.models.PushToken
import com.example.general.data.worker.UpdateDomainListsFromPushWorker
import com.example.general.ui.StartupActivity
import com.productwv.index95.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppCoroutineScope
import unnamed.EmitNewPushTokenUseCase
import unnamed.HandlePushMessageResult
import unnamed.HandlePushMessageUseCase
import unnamed.PushProcessor

internal class PushProcessorImpl(
    private val context: Context,
    private val emitNewPushTokenUseCase: EmitNewPushTokenUseCase,
    private val handlePushMessageUseCase: HandlePushMessageUseCase,
    appCoroutineScope: AppCoroutineScope,
) : PushProcessor {

    /**
     * Incremented once per posted notification so that each PendingIntent gets its own request
     * code.
     */
    private var requestCode = 0
    /**
     * Every notification is posted under this single id, so a new push replaces the one still on
     * screen instead of adding another.
     */
    private val notificationId = 4466
    /**
     * Both incoming callbacks launch into this scope.
     */
    private val scope: CoroutineScope = appCoroutineScope.forMainScope()

    /**
     * Decoded from the launcher mipmap the first time a notification has no downloaded image, then
     * reused.
     */
    private val largeIcon: Bitmap by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.ic_launcher,
        )
    }

    private val smallIcon: Int by lazy {
        R.drawable.ic_notification
    }

    /**
     * Resolved through the context on first use.
     */
    private val color: Int by lazy {
        context.getColor(R.color.notification)
    }

    /**
     * The title, body and image url from the message payload are only defaults. The use case
     * decides the final content.
     */
    override fun onPushMessageReceived(
        data: Map<String, String>,
        title: String?,
        body: String?,
        imageUrl: String?,
    ) {
        Logger.log("PushProcessorImpl onPushMessageReceived = $data")
        scope.launch {
            val handlePushMessageResult = handlePushMessageUseCase(
                data = data,
                defaultTitle = title,
                defaultBody = body,
                defaultImageUrl = imageUrl,
            )

            when (handlePushMessageResult) {
                // Data the use case rejects may still carry domain lists. For example, {"domains":
                // "a"} enqueues the worker with DOMAINS "a" and UPDATER_DOMAINS "".
                HandlePushMessageResult.InvalidData -> {
                    enqueueDomainListsUpdateFromPushIfNeeded(data)
                }

                is HandlePushMessageResult.ShowNotification -> {
                    sendNotification(
                        url = handlePushMessageResult.data,
                        body = handlePushMessageResult.body,
                        title = handlePushMessageResult.title,
                        imageUri = handlePushMessageResult.imageUri
                    )
                }
            }
        }
    }

    /**
     * Either key alone is enough to start the work. A missing key becomes "" through orEmpty, so
     * the worker always receives both input keys.
     */
    private fun enqueueDomainListsUpdateFromPushIfNeeded(data: Map<String, String>) {
        if (data.containsKey("domains") ||
            data.containsKey("updater_domains")
        ) {
            val request = OneTimeWorkRequestBuilder<UpdateDomainListsFromPushWorker>()
                .setInputData(
                    workDataOf(
                        UpdateDomainListsFromPushWorker.DOMAINS to
                                data["domains"].orEmpty(),
                        UpdateDomainListsFromPushWorker.UPDATER_DOMAINS to
                                data["updater_domains"].orEmpty(),
                    )
                )
                .build()

            // Unique work with REPLACE means that when an earlier update from a push is still
            // pending or running, it is cancelled and this request takes its place. Only the lists
            // from the latest push are applied.
            WorkManager.getInstance(context)
                .beginUniqueWork(
                    "UpdateDomainListsFromPushWorker",
                    ExistingWorkPolicy.REPLACE,
                    request,
                ).enqueue()
        }
    }

    /**
     * Every token is forwarded to the use case unchanged.
     */
    override fun onPushTokenReceived(token: PushToken) {
        Logger.log("PushProcessorImpl onPushTokenReceived = $token")
        scope.launch {
            emitNewPushTokenUseCase(token)
        }
    }

    /**
     * The url becomes the "url" extra of the tap intent. With an image, posting happens later in a
     * Glide callback, so this method can return before anything is shown.
     */
    private fun sendNotification(url: String, body: String?, title: String?, imageUri: Uri?) {
        Logger.log("sendNotification DATA:$url body:$body title:$title")
        // StartupActivity passes the extras, "url" among them, on to CommonActivity.
        val intent = Intent(ACTIVITY_PUSH_ACTION)
        intent.setClass(context, StartupActivity::class.java)
        // If StartupActivity is already in the task, the activities above it are closed and it
        // receives this intent.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("url", url)

        val channelId = context.getString(R.string.default_notification_channel_id)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist from Android 8.0 on. Creating a channel that already exists
        // does not change its importance, so this call can run on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH,
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // A null imageUri gives a null string here, and an empty one gives "". Both skip Glide and
        // post a plain notification straight away.
        if (!imageUri?.toString().isNullOrEmpty()) {
            // If the download fails or exceeds the timeout, onLoadFailed posts the notification
            // without a picture, so a bad image url never suppresses the push.
            Glide.with(context)
                .asBitmap()
                .load(imageUri.toString())
                .timeout(TIME_OUT_LOAD_IMAGE_MS)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        showNotification(
                            channelId = channelId,
                            title = title,
                            body = body,
                            intent = intent,
                            notificationManager = notificationManager,
                            imageBitmap = resource,
                        )
                    }

                    // This target keeps no reference to the bitmap after handing it to the
                    // notification, so there is nothing to release.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // nothing
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        showNotification(
                            channelId = channelId,
                            title = title,
                            body = body,
                            intent = intent,
                            notificationManager = notificationManager,
                        )
                    }
                })
        } else {
            showNotification(
                channelId = channelId,
                title = title,
                body = body,
                intent = intent,
                notificationManager = notificationManager,
            )
        }
    }

    /**
     * Builds the notification and posts it. imageBitmap is null when there is no image or the load
     * failed.
     */
    private fun showNotification(
        channelId: String,
        title: String?,
        body: String?,
        intent: Intent,
        notificationManager: NotificationManager,
        imageBitmap: Bitmap? = null,
    ) {
        // FLAG_ONE_SHOT lets the intent fire only once. API 31 and later require an explicit
        // mutability flag. A new request code for each notification keeps the intent of a push not
        // yet tapped from standing in for this one.
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode++,
            intent,
            /* flags = */
            PendingIntent.FLAG_ONE_SHOT
                    or PendingIntent.FLAG_IMMUTABLE,
        )
        // From Android 8.0 on, the channel's sound applies and this builder setting is ignored.
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
        notificationBuilder.setSmallIcon(smallIcon)

        // A downloaded image serves as both the large icon and the expanded picture; otherwise the
        // launcher bitmap is the large icon.
        notificationBuilder.setLargeIcon(
            if (imageBitmap != null) {
                imageBitmap
            } else {
                largeIcon
            }
        ).setStyle(
            NotificationCompat.BigPictureStyle()
                .bigPicture(imageBitmap)
                .setBigContentTitle(title)
        )

        notificationBuilder.setColor(color)

        notificationBuilder.setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)

        notificationBuilder.setSound(soundUri)

        // Tapping opens StartupActivity with the url extra, and setAutoCancel removes the
        // notification on that tap.
        notificationBuilder.setContentIntent(pendingIntent)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    companion object {
        /**
         * The target class is set explicitly on the intent, so this action does not pick the
         * activity.
         */
        private const val ACTIVITY_PUSH_ACTION = "com.example.general.OPEN_PUSH"

        /**
         * Milliseconds passed to Glide's timeout. After that, onLoadFailed fires and the
         * notification is posted without an image.
         */
        private const val TIME_OUT_LOAD_IMAGE_MS = 5000
    }
}
