package com.example.common.logger

import android.util.Log

/** The app's log, written to Android's log under the tag "App" while logging is allowed. */
object Logger {
    private const val TAG = "App"

    @JvmStatic
    var loggingAllowed: Boolean = true

    @JvmStatic
    @JvmOverloads
    fun log(message: String, throwable: Throwable? = null) {
        if (loggingAllowed) Log.d(TAG, message, throwable)
    }

    @JvmStatic
    fun errorLog(message: String) {
        if (loggingAllowed) Log.e(TAG, message)
    }
}
