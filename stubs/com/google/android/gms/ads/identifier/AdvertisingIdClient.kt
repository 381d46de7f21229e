/*
 * Stand-in for Play services' advertising-id client (an AAR): the id is made once for this
 * installation and kept.
 */
package com.google.android.gms.ads.identifier

import android.content.Context
import java.util.UUID

object AdvertisingIdClient {
    private val installationId by lazy { UUID.randomUUID().toString() }

    class Info(val id: String?)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info = Info(installationId)
}
