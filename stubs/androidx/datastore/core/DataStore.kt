/*
 * Stand-in for Jetpack DataStore's core (an AAR): a store kept in one file, read once, written
 * whole on each change, with its start-up tasks run at first read and a corrupt file replaced
 * through the corruption handler.
 */
package androidx.datastore.core

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

interface DataStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (T) -> T): T
}

class CorruptionException(message: String, cause: Throwable? = null) : IOException(message, cause)

/** Reads and writes the whole data to a stream. */
interface Serializer<T> {
    fun getDefaultValue(): T

    /**
     * These are plain calls here, whereas DataStore's Serializer declares readFrom and writeTo as
     * suspend functions.
     */
    @Throws(IOException::class)
    fun readFrom(input: InputStream): T

    @Throws(IOException::class)
    fun writeTo(t: T, output: OutputStream)
}

interface DataMigration<T> {
    suspend fun shouldMigrate(currentData: T): Boolean

    suspend fun migrate(currentData: T): T

    suspend fun cleanUp()
}

/** Gives the data that replaces a corrupt file. */
class CorruptionHandler<T>(private val flags: Int, private val produceNewData: (CorruptionException) -> Any?) {
    @Suppress("UNCHECKED_CAST")
    fun handleCorruption(exception: CorruptionException): T = produceNewData(exception) as T
}

/** The file that holds a store, and its reading and writing through the serializer. */
class FileStorage<T>(
    private val serializer: Serializer<T>,
    private val coordinatorProducer: (File) -> Any,
    private val produceFile: () -> File,
) {
    /**
     * Nothing here checks for a second active store on the same file, which DataStore rejects with
     * IllegalStateException.
     */
    private val file by lazy { produceFile() }
    private val coordinator by lazy { coordinatorProducer(file) as Mutex }

    suspend fun read(): T = coordinator.withLock {
        if (!file.exists()) serializer.getDefaultValue() else file.inputStream().use { serializer.readFrom(it) }
    }

    suspend fun write(t: T) = coordinator.withLock {
        synchronized(lock) {
            file.parentFile?.mkdirs()
            val scratch = File(file.path + ".tmp")
            scratch.outputStream().use { serializer.writeTo(t, it) }
            if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file")
        }
    }

    companion object {
        private val lock = Any()
    }
}

class DataStoreImpl<T : Any>(
    private val storage: FileStorage<T>,
    private val initTasks: List<suspend (T) -> T>,
    private val corruptionHandler: CorruptionHandler<T>,
    private val scope: CoroutineScope,
) : DataStore<T> {
    private val state = MutableStateFlow<T?>(null)
    private val mutex = Mutex()

    private suspend fun current(): T = state.value ?: mutex.withLock {
        state.value ?: readAndInit().also { state.value = it }
    }

    private suspend fun readAndInit(): T {
        var data = try {
            storage.read()
        } catch (e: CorruptionException) {
            corruptionHandler.handleCorruption(e).also { storage.write(it) }
        }
        for (task in initTasks) {
            val updated = task(data)
            if (updated != data) storage.write(updated)
            data = updated
        }
        return data
    }

    override val data: Flow<T> = flow {
        current()
        emitAll(state.filterNotNull())
    }

    override suspend fun updateData(transform: suspend (T) -> T): T =
        withContext(scope.coroutineContext.minusKey(Job)) {
            current()
            mutex.withLock {
                val old = state.value!!
                val new = transform(old)
                if (new != old) {
                    storage.write(new)
                    state.value = new
                }
                new
            }
        }
}
