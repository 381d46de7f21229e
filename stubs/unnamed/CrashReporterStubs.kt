/*
 * Stand-in for the Crashlytics core's queued work that CrashlyticsProviderImpl submits (under the
 * renamed name that file imports; Firebase is not served here).
 */
package unnamed

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore

/** The core's queued work; kind 2 logs an exception with its custom keys. */
class CoreTask(private val core: CrashlyticsCore, private val throwable: Throwable, private val keys: Map<String, String>, private val kind: Int) : Runnable {
    override fun run() {
        core.logException(throwable, keys)
    }
}
