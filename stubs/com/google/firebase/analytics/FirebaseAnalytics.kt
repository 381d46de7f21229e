/*
 * Stand-in for Firebase Analytics (not served here): what it is given goes to Android's log under
 * the tag "FirebaseAnalytics".
 */
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, "event: $name params: ${params?.keySet()?.associateWith { params.get(it) }}")
    }

    fun setUserId(id: String?) {
        Log.i(TAG, "user id: $id")
    }

    fun setUserProperty(name: String, value: String?) {
        Log.i(TAG, "user property: $name=$value")
    }

    companion object {
        const val TAG = "FirebaseAnalytics"
        internal val instance = FirebaseAnalytics()
    }
}

val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics.instance
