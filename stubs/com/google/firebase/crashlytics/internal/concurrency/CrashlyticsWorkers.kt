/* Stand-in for the Crashlytics core's background workers (not served here). */
package com.google.firebase.crashlytics.internal.concurrency

import java.util.concurrent.Executors

class CrashlyticsWorkers {
    @JvmField
    val common = CrashlyticsWorker()
}

/** Runs the submitted tasks one by one on its own thread. */
class CrashlyticsWorker {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "crashlytics-worker").apply { isDaemon = true } }

    fun submit(task: Runnable) = executor.submit(task)
}
