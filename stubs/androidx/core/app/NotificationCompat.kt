/*
 * Stand-in for androidx.core's NotificationCompat (an AAR): its Builder and BigPictureStyle build
 * an android.app.Notification through the platform's own builder.
 */
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

object NotificationCompat {
    class Builder(context: Context, channelId: String) {
        private val builder = Notification.Builder(context, channelId)

        fun setSmallIcon(icon: Int) = apply { builder.setSmallIcon(icon) }

        fun setLargeIcon(icon: Bitmap?) = apply { builder.setLargeIcon(icon) }

        /**
         * Takes only BigPictureStyle, whereas the library's setStyle accepts any
         * NotificationCompat.Style.
         */
        fun setStyle(style: BigPictureStyle) = apply { builder.setStyle(style.style) }

        fun setColor(color: Int) = apply { builder.setColor(color) }

        fun setContentTitle(title: CharSequence?) = apply { builder.setContentTitle(title) }

        fun setContentText(text: CharSequence?) = apply { builder.setContentText(text) }

        fun setAutoCancel(autoCancel: Boolean) = apply { builder.setAutoCancel(autoCancel) }

        @Suppress("DEPRECATION")
        fun setSound(sound: Uri?) = apply { builder.setSound(sound) }

        fun setContentIntent(intent: PendingIntent?) = apply { builder.setContentIntent(intent) }

        fun build(): Notification = builder.build()
    }

    class BigPictureStyle {
        internal val style = Notification.BigPictureStyle()

        fun bigPicture(picture: Bitmap?) = apply { style.bigPicture(picture) }

        fun setBigContentTitle(title: CharSequence?) = apply { style.setBigContentTitle(title) }
    }
}
