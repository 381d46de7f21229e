/*
 * Stand-in for the preferences store that DataStoreFactoryImpl builds (Jetpack DataStore's shape,
 * under the names that file imports; DataStore is an AAR): a key/value store kept in one file,
 * read once, written whole on each change, with migrations run at first read and a corrupt file
 * replaced through the corruption handler.
 */
package unnamed

import android.content.Context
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

interface KeyValueStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (T) -> T): T
}

/** Preferences: string keys to String, Long, Boolean or Set<String> values. */
abstract class StorePreferences {
    abstract fun asMap(): Map<String, Any>

    operator fun get(key: String): Any? = asMap()[key]

    fun toMutablePreferences(): MutableStorePreferences = MutableStorePreferences(false, LinkedHashMap(asMap()))

    override fun equals(other: Any?) = other is StorePreferences && other.asMap() == asMap()

    override fun hashCode() = asMap().hashCode()

    override fun toString() = asMap().toString()
}

class MutableStorePreferences @JvmOverloads constructor(
    startFrozen: Boolean,
    private val preferences: MutableMap<String, Any> = LinkedHashMap(),
) : StorePreferences() {
    private var frozen = startFrozen

    override fun asMap(): Map<String, Any> = LinkedHashMap(preferences)

    operator fun set(key: String, value: Any) {
        check(!frozen) { "Do mutate preferences once returned to DataStore." }
        preferences[key] = value
    }

    fun remove(key: String) {
        check(!frozen) { "Do mutate preferences once returned to DataStore." }
        preferences.remove(key)
    }

    fun freeze() {
        frozen = true
    }
}

class StoreCorruptionException(message: String, cause: Throwable? = null) : IOException(message, cause)

/** Reads and writes the whole preferences to a stream. */
interface PrefsSerializer {
    fun getDefaultValue(): StorePreferences

    @Throws(IOException::class)
    fun readFrom(input: InputStream): StorePreferences

    @Throws(IOException::class)
    fun writeTo(preferences: StorePreferences, output: OutputStream)
}

interface StoreMigration {
    suspend fun shouldMigrate(currentData: StorePreferences): Boolean

    suspend fun migrate(currentData: StorePreferences): StorePreferences

    suspend fun cleanUp()
}

/** Gives the data that replaces a corrupt file. */
class CorruptionHandler(private val flags: Int, private val produceNewData: (StoreCorruptionException) -> Any?) {
    fun handleCorruption(exception: StoreCorruptionException): StorePreferences = produceNewData(exception) as StorePreferences
}

/** The file that holds a store, and its reading and writing through the serializer. */
class StoreStorage(
    private val serializer: PrefsSerializer,
    private val coordinatorProducer: (File) -> Any,
    private val produceFile: () -> File,
) {
    private val file by lazy { produceFile() }
    private val coordinator by lazy { coordinatorProducer(file) as Mutex }

    suspend fun read(): StorePreferences = coordinator.withLock {
        if (!file.exists()) serializer.getDefaultValue() else file.inputStream().use { serializer.readFrom(it) }
    }

    suspend fun write(preferences: StorePreferences) = coordinator.withLock {
        synchronized(lock) {
            file.parentFile?.mkdirs()
            val scratch = File(file.path + ".tmp")
            scratch.outputStream().use { serializer.writeTo(preferences, it) }
            if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file")
        }
    }

    companion object {
        private val lock = Any()
    }
}

class StoreImpl(
    private val storage: StoreStorage,
    private val initTasks: List<suspend (StorePreferences) -> StorePreferences>,
    private val corruptionHandler: CorruptionHandler,
    private val scope: CoroutineScope,
) : KeyValueStore<StorePreferences> {
    private val state = MutableStateFlow<StorePreferences?>(null)
    private val mutex = Mutex()

    private suspend fun current(): StorePreferences = state.value ?: mutex.withLock {
        state.value ?: readAndInit().also { state.value = it }
    }

    private suspend fun readAndInit(): StorePreferences {
        var preferences = try {
            storage.read()
        } catch (e: StoreCorruptionException) {
            corruptionHandler.handleCorruption(e).also { storage.write(it) }
        }
        for (task in initTasks) {
            val updated = task(preferences)
            if (updated != preferences) storage.write(updated)
            preferences = updated
        }
        return preferences
    }

    override val data: Flow<StorePreferences> = flow {
        current()
        emitAll(state.filterNotNull())
    }

    override suspend fun updateData(transform: suspend (StorePreferences) -> StorePreferences): StorePreferences =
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

/** The preferences store: each update is frozen before it is kept. */
class PreferencesStore(private val delegate: KeyValueStore<StorePreferences>) : KeyValueStore<StorePreferences> {
    override val data: Flow<StorePreferences> get() = delegate.data

    override suspend fun updateData(transform: suspend (StorePreferences) -> StorePreferences): StorePreferences =
        delegate.updateData { current -> transform(current).also { (it as? MutableStorePreferences)?.freeze() } }
}

object StoreFiles {
    @JvmStatic
    fun fileFor(context: Context, fileName: String): File = File(context.applicationContext.filesDir, "datastore/$fileName")
}
