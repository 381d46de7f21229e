/*
 * Wraps the platform CookieManager singleton to store, read, persist and clear cookies, logging
 * each step. The manager is fetched once on first use and shared by every method. setCookies
 * writes the cookie, reads it back for the log and flushes it to persistent storage.
 * removeAllCookies suspends until the asynchronous clear reports a result, and flushes only when
 * cookies were actually removed.
 */
package com.example.general.data

import android.webkit.CookieManager
import com.example.common.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.CookiesLocalDataSource

/**
 * This class is responsible for managing interactions related to the cookies
 * such as setting, reading, flushing and removing them through [CookieManager].
 */
class CookiesLocalDataSourceImpl : CookiesLocalDataSource {
    /**
     * Deferred so getInstance is not called until a cookie method first runs.
     */
    private val cookieManager: CookieManager by lazy {
        CookieManager.getInstance()
    }

    fun setCookies(key: String, cookies: String) {
        cookieManager.setCookie(key, cookies)
        // Log the cookie as stored after setting it
        val storedCookie = cookieManager.getCookie(key)
        Logger.log("CookiesLocalDataSource after set stored Cookie = $storedCookie")
        flushCookies()
    }

    override fun getCookies(key: String): String? {
        return cookieManager.getCookie(key)
    }

    override fun flushCookies() {
        cookieManager.flush()
        Logger.log("CookiesLocalDataSource cookies flushed successfully!!")
    }

    override suspend fun removeAllCookies() {
        Logger.log("CookiesLocalDataSource removeAllCookies starts!!")
        val needToFlush = withContext(Dispatchers.Main) {
            // Suspends until the removal callback resumes with whether any cookie was deleted.
            suspendCancellableCoroutine<Boolean> {
                cookieManager.removeAllCookies { result ->
                    Logger.log("CookiesLocalDataSource removeAllCookies completed $result!!")
                    it.resume(result)
                }
            }
        }
        // When false, nothing was removed, so the flush is skipped.
        if (needToFlush) {
            withContext(Dispatchers.IO) {
                flushCookies()
            }
        }
    }
}
