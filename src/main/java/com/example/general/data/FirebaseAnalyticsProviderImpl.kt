/*
 * Forwards analytics calls to Firebase Analytics, and sends the user id to Crashlytics as well,
 * logging each call first. logEvent copies the string map into a Bundle of string extras, or
 * passes null when the map is empty. setUserProperties sets each entry as a separate user
 * property.
 */
package com.example.general.data

import android.os.Bundle
import com.example.common.logger.Logger
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import unnamed.AnalyticsEvent
import unnamed.AnalyticsProvider

/**
 * Implementation of the [AnalyticsProvider] interface that provides methods for logging analytics events
 * using Firebase Analytics.
 */
class FirebaseAnalyticsProviderImpl : AnalyticsProvider {

    override fun logEvent(event: AnalyticsEvent, params: Map<String, String>) {
        val bundle = if (params.isNotEmpty()) {
            Bundle().apply {
                params.forEach { (key, value) ->
                    putString(key, value)
                }
            }
        } else {
            null
        }
        Logger.log("FirebaseAnalyticsProviderImpl log event: ${event.eventName} with params: $params")
        Firebase.analytics.logEvent(event.eventName, bundle)
    }

    override fun setUserId(userId: String?) {
        Logger.log("FirebaseAnalyticsProviderImpl set user id: $userId")
        Firebase.analytics.setUserId(userId)
        // Crashlytics receives an empty string in place of a null id, while Analytics is given the
        // null as is.
        Firebase.crashlytics.setUserId(userId ?: "")
    }

    override fun setUserProperties(properties: Map<String, String>) {
        Logger.log("FirebaseAnalyticsProviderImpl set user property: $properties")
        properties.forEach { (key, value) ->
            Firebase.analytics.setUserProperty(key, value)
        }
    }
}
