/* Stand-in for androidx.core's NotificationManagerCompat (an AAR): it asks the platform's manager. */
package androidx.core.app

import android.app.NotificationManager
import android.content.Context

class NotificationManagerCompat private constructor(private val manager: NotificationManager) {
    fun areNotificationsEnabled(): Boolean = manager.areNotificationsEnabled()

    companion object {
        @JvmStatic
        fun from(context: Context) = NotificationManagerCompat(context.getSystemService(NotificationManager::class.java)!!)
    }
}
