/*
 * Stand-in for the Crashlytics internals that CrashlyticsProviderImpl and DataStoreFactoryImpl
 * reach (under the renamed names those files import; Firebase is not served here): the app's
 * component registry, the crash reporter, its core and the core's background worker. What they are
 * given is written to Android's log under the tag "FirebaseCrashlytics", where a run can read it.
 */
package unnamed

import android.util.Log
import java.util.concurrent.Executors

/** The app's component registry (FirebaseApp): gives the component registered for a type, or null. */
class ComponentApp private constructor() {
    private val components = mapOf<Class<*>, Any>(CrashReporter::class.java to CrashReporter.instance)

    fun <T> get(type: Class<T>): T? = type.cast(components[type])

    companion object {
        private val instance = ComponentApp()

        @JvmStatic
        fun getInstance(): ComponentApp = instance
    }
}

open class CrashReporter protected constructor() {
    @JvmField
    val core = CrashReporterCore()

    fun recordException(throwable: Throwable) {
        core.logException(throwable, emptyMap())
    }

    fun setUserId(identifier: String) {
        Log.i(TAG, "user id: $identifier")
    }

    companion object {
        const val TAG = "FirebaseCrashlytics"

        @JvmStatic
        val instance: CrashReporter by lazy { com.google.firebase.crashlytics.FirebaseCrashlytics() }
    }
}

class CrashReporterCore {
    @JvmField
    val workers = Workers()

    fun logException(throwable: Throwable, keys: Map<String, String>) {
        Log.e(CrashReporter.TAG, "non-fatal exception recorded, keys: $keys", throwable)
    }

    class Workers {
        @JvmField
        val commonWorker: Any = BackgroundWorker()
    }
}

/** Runs the submitted tasks one by one on its own thread. */
class BackgroundWorker {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "crashlytics-worker").apply { isDaemon = true } }

    fun submit(task: Runnable) = executor.submit(task)
}

/** The core's queued work; kind 2 logs an exception with its custom keys. */
class CoreTask(private val core: CrashReporterCore, private val throwable: Throwable, private val keys: Map<String, String>, private val kind: Int) : Runnable {
    override fun run() {
        core.logException(throwable, keys)
    }
}
