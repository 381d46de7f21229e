/*
 * Stand-in for WorkManager (an AAR): a unique one-time request runs its worker off the main thread
 * with its input data; a new request under the same name with REPLACE cancels the one before it if
 * that has not finished.
 */
package androidx.work

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

enum class ExistingWorkPolicy { REPLACE }

class Data(private val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as? String
}

fun workDataOf(vararg pairs: Pair<String, Any?>): Data = Data(mapOf(*pairs))

class WorkerParameters(val inputData: Data)

abstract class ListenableWorker(val applicationContext: Context, parameters: WorkerParameters) {
    val inputData: Data = parameters.inputData

    sealed class Result {
        class Success : Result()

        companion object {
            @JvmStatic
            fun success(): Result = Success()
        }
    }
}

abstract class CoroutineWorker(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    abstract suspend fun doWork(): Result
}

class OneTimeWorkRequest(val workerClass: Class<out ListenableWorker>, val inputData: Data) {
    class Builder(private val workerClass: Class<out ListenableWorker>) {
        private var inputData = Data(emptyMap())

        fun setInputData(data: Data) = apply { inputData = data }

        fun build() = OneTimeWorkRequest(workerClass, inputData)
    }
}

@Suppress("FunctionName")
inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(W::class.java)

class WorkContinuation internal constructor(private val enqueue: () -> Unit) {
    fun enqueue() = enqueue.invoke()
}

class WorkManager private constructor(private val context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val unique = HashMap<String, Job>()

    /**
     * Work is kept only in this process's memory and starts at once, unlike WorkManager, which
     * stores it and runs it again after a restart.
     */
    fun beginUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) = WorkContinuation {
        synchronized(unique) {
            if (policy == ExistingWorkPolicy.REPLACE) unique[name]?.cancel()
            unique[name] = scope.launch { run(request) }
        }
    }

    private suspend fun run(request: OneTimeWorkRequest) {
        // Only a CoroutineWorker can run here, and a throw from doWork is not caught, unlike
        // WorkManager, which runs any ListenableWorker and marks a throwing one failed.
        val worker = request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters(request.inputData)) as CoroutineWorker
        val result = worker.doWork()
        Log.i("WorkManager", "${request.workerClass.simpleName} finished: ${result.javaClass.simpleName}")
    }

    companion object {
        private var instance: WorkManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager {
            val appContext = context.applicationContext
            return instance?.takeIf { it.context === appContext } ?: WorkManager(appContext).also { instance = it }
        }
    }
}
