@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)
/*
 * Thin stand-ins under the renamed names that the first commit's Java files import for Kotlin's
 * and kotlinx-coroutines' own helpers: each hands on to the real Kotlin or kotlinx member.
 */
package unnamed

import java.io.Closeable
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** kotlin.Lazy */
open class LazyValue<T>(lazy: Lazy<T>) : Lazy<T> by lazy

/** kotlin.SynchronizedLazyImpl */
class SynchronizedLazyValue<T>(initializer: () -> T) : LazyValue<T>(lazy(initializer))

/** kotlin.LazyThreadSafetyMode */
enum class LazyMode(@JvmField val mode: LazyThreadSafetyMode) {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
}

/** kotlin.lazy(mode, initializer) */
object LazyFactory {
    @JvmStatic
    fun <T> create(mode: LazyMode, initializer: () -> T): LazyValue<T> = LazyValue(lazy(mode.mode, initializer))
}

/** A kotlinx CoroutineScope. */
class TaskScope(override val coroutineContext: CoroutineContext) : CoroutineScope

/** kotlinx.coroutines.CoroutineScope(context) */
object ScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): TaskScope = TaskScope(CoroutineScope(context).coroutineContext)
}

/** Dispatchers.IO */
object IoDispatcher {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.IO
}

/** A holder of a kotlinx dispatcher. */
class SchedulerDispatcher(@JvmField val dispatcher: CoroutineDispatcher)

/** Dispatchers.Default */
object DispatcherRegistry {
    @JvmField
    val defaultDispatcher = SchedulerDispatcher(Dispatchers.Default)
}

/** kotlinx.coroutines.launch, with its default-argument mask. */
object j80 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )
}

/** kotlinx.coroutines.SupervisorJob */
object Jobs {
    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()
}

object CoreHelpers {
    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)

    @JvmStatic
    fun plusContext(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
}

/** kotlin.jvm.internal.DefaultConstructorMarker */
class ConstructorMarker private constructor()

/** kotlin.Result.Failure */
class FailureResult(@JvmField val exception: Throwable)

/** kotlin.jvm.internal.Intrinsics' throw helpers */
object Failures {
    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** Charsets */
object CharsetConstants {
    @JvmField
    val utf8: Charset = Charsets.UTF_8
}

object StringSearch {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

object StringEdits {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** kotlin.collections.mapCapacity */
object MapSizing {
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}

/** kotlin.collections.collectionSizeOrDefault */
object CollectionSizing {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/** kotlin.io.closeFinally */
object StreamHelpers {
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

object KotlinChecks {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** kotlinx StateFlow, MutableStateFlow and StateFlowImpl, and MutableStateFlow(value). */
interface ObservableFlow<T> : StateFlow<T>

interface MutableValueFlow<T> : ObservableFlow<T>, MutableStateFlow<T>

class ValueFlowImpl<T>(initial: T, private val flow: MutableStateFlow<T> = MutableStateFlow(initial)) :
    MutableValueFlow<T>, MutableStateFlow<T> by flow {
    /** Sets the value when it still is [expected], or always when [expected] is null. */
    fun updateState(expected: Any?, value: T): Boolean {
        if (expected == null) {
            flow.value = value
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return flow.compareAndSet(expected as T, value)
    }
}

object ValueFlows {
    @JvmStatic
    fun <T> create(value: T): MutableValueFlow<T> = ValueFlowImpl(value)
}
