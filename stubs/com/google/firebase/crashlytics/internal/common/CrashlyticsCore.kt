/* Stand-in for the Crashlytics core (not served here): it logs each exception with its custom keys. */
package com.google.firebase.crashlytics.internal.common

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers

class CrashlyticsCore {
    @JvmField
    val crashlyticsWorkers = CrashlyticsWorkers()

    fun logException(throwable: Throwable, keys: Map<String, String>) {
        Log.e(FirebaseCrashlytics.TAG, "non-fatal exception recorded, keys: $keys", throwable)
    }
}
