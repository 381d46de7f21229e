/*
 * Stand-in for Glide (an AAR), as the app calls it: loads an image URL's bytes into a Bitmap off
 * the main thread within the timeout, then answers on the main thread with onResourceReady, or
 * with onLoadFailed when the load or the decoding fails.
 */
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.request.target.CustomTarget
import java.net.URL
import kotlin.concurrent.thread

class Glide private constructor() {
    companion object {
        @JvmStatic
        fun with(context: Context) = RequestManager()
    }
}

class RequestManager internal constructor() {
    fun asBitmap() = RequestBuilder()
}

class RequestBuilder internal constructor() {
    private var url: String? = null
    private var timeoutMs = 2500

    fun load(url: String?) = apply { this.url = url }

    fun timeout(timeoutMs: Int) = apply { this.timeoutMs = timeoutMs }

    fun <Y : CustomTarget<Bitmap>> into(target: Y): Y {
        val source = url
        val main = Handler(Looper.getMainLooper())
        thread(name = "glide-load", isDaemon = true) {
            val bitmap = try {
                val connection = URL(source).openConnection()
                connection.connectTimeout = timeoutMs
                connection.readTimeout = timeoutMs
                connection.getInputStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            main.post { if (bitmap != null) target.onResourceReady(bitmap, null) else target.onLoadFailed(null) }
        }
        return target
    }
}
