/*
 * Stand-ins for Play services' availability check and advertising-id client, and for
 * NotificationManagerCompat, under the renamed names DeviceInfoProviderImpl and
 * PermissionProviderImpl import (AARs here). Play services answer as the GoogleApiAvailability
 * stand-in does; the advertising id is made once for this installation and kept.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import java.util.UUID

object PlayServicesVersion {
    @JvmField
    val minimumVersion = 12451000
}

class PlayServicesAvailability private constructor() {
    fun checkAvailability(context: Context, minimumVersion: Int): Int =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

    companion object {
        @JvmField
        val instance = PlayServicesAvailability()
    }
}

object AdIdClient {
    private val installationId by lazy { UUID.randomUUID().toString() }

    class Info(@JvmField val id: String?)

    @JvmStatic
    fun getInfo(context: Context): Info = Info(installationId)
}

class NotificationManagerWrapper(context: Context) {
    @JvmField
    val manager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
}
