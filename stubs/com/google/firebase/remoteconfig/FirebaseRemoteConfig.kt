/*
 * Stand-in for Firebase Remote Config (not served here). Its backend is the map `serverValues`,
 * which whoever plays the server fills; fetchAndActivate copies it into the active values, and the
 * getters answer from those as Firebase does: "" and false for a key that has no value.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

class FirebaseRemoteConfig private constructor() {
    private val active = ConcurrentHashMap<String, String>()

    /** Fetches the backend's values off the calling thread and activates them; true when they changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val task = Task<Boolean>()
        thread(name = "remote-config-fetch", isDaemon = true) {
            val fetched = HashMap(serverValues)
            val changed = fetched != HashMap(active)
            active.clear()
            active.putAll(fetched)
            task.complete(changed, null)
        }
        return task
    }

    fun getString(key: String): String = active[key] ?: ""

    fun getBoolean(key: String): Boolean = active[key]?.lowercase() in TRUE_VALUES

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val instance = FirebaseRemoteConfig()

        /** The values that the Remote Config backend serves. */
        @JvmField
        val serverValues = ConcurrentHashMap<String, String>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
