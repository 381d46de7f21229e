/*
 * Stand-in for Firebase's entry object and app (Firebase is not served here); the analytics and
 * crashlytics extension properties hang on the entry object, and the app gives its registered
 * components by type.
 */
package com.google.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics

object Firebase

/** The app's component registry: gives the component registered for a type, or null. */
class FirebaseApp private constructor() {
    private val components = mapOf<Class<*>, Any>(FirebaseCrashlytics::class.java to FirebaseCrashlytics.instance)

    fun <T> get(type: Class<T>): T? = type.cast(components[type])

    companion object {
        private val instance = FirebaseApp()

        @JvmStatic
        fun getInstance(): FirebaseApp = instance
    }
}
