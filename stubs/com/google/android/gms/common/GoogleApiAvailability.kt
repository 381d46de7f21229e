/*
 * Stand-in for Play services' availability check (an AAR): the services answer available.
 */
package com.google.android.gms.common

import android.content.Context

object ConnectionResult {
    const val SUCCESS = 0
}

class GoogleApiAvailability private constructor() {
    /**
     * Always answers SUCCESS, unlike Play services, which checks the device.
     */
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS

    companion object {
        const val GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000

        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance(): GoogleApiAvailability = instance
    }
}
