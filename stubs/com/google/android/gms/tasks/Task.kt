/*
 * Stand-in for Play services' Task (an AAR): a result or an exception that comes once, with the
 * members that kotlinx.coroutines.tasks.await calls.
 */
package com.google.android.gms.tasks

import java.util.concurrent.Executor

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

class CancellationToken

class CancellationTokenSource {
    val token = CancellationToken()

    fun cancel() {}
}

class Task<T> {
    private var done = false
    private var value: T? = null
    private var failure: Exception? = null
    private val listeners = ArrayList<Pair<Executor, OnCompleteListener<T>>>()

    val isComplete: Boolean @Synchronized get() = done
    /**
     * Always false here, unlike Play services, where a task can end canceled.
     */
    val isCanceled: Boolean get() = false
    val exception: Exception? @Synchronized get() = failure
    val result: T
        @Synchronized get() {
            check(done) { "Task is not yet complete" }
            // A failure is rethrown as a plain RuntimeException, where Play services throws
            // RuntimeExecutionException.
            failure?.let { throw RuntimeException(it) }
            @Suppress("UNCHECKED_CAST")
            return value as T
        }

    fun complete(result: T?, exception: Exception?) {
        val waiting = synchronized(this) {
            check(!done) { "Task is already complete" }
            value = result
            failure = exception
            done = true
            ArrayList(listeners).also { listeners.clear() }
        }
        waiting.forEach { (executor, listener) -> executor.execute { listener.onComplete(this) } }
    }

    fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>): Task<T> {
        val now = synchronized(this) { if (!done) listeners.add(executor to listener); done }
        if (now) executor.execute { listener.onComplete(this) }
        return this
    }
}
