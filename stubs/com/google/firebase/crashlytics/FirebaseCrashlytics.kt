/*
 * Stand-in for Firebase Crashlytics (not served here): what it is given is written to Android's log
 * under the tag "FirebaseCrashlytics", where a run can read it.
 */
package com.google.firebase.crashlytics

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore

class FirebaseCrashlytics private constructor() {
    @JvmField
    val core = CrashlyticsCore()

    fun recordException(throwable: Throwable) {
        core.logException(throwable, emptyMap())
    }

    fun setUserId(identifier: String) {
        Log.i(TAG, "user id: $identifier")
    }

    companion object {
        const val TAG = "FirebaseCrashlytics"

        internal val instance by lazy { FirebaseCrashlytics() }
    }
}

val Firebase.crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics.instance
