/*
 * Fetches the Firebase Cloud Messaging token and reports whether Google Play services are usable
 * on this device, as the Google implementation of PushServiceProvider.
 */
package com.example.general.data.push

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class GooglePushServiceProviderImpl(
    private val context: Context,
) : PushServiceProvider {

    /**
     * Suspends until the Firebase token task finishes; await rethrows a failed task's exception,
     * so callers must catch it.
     */
    override suspend fun getToken(): String = FirebaseMessaging.getInstance().token.await()

    override fun isAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
                ConnectionResult.SUCCESS
}
