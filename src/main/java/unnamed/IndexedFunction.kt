package unnamed

import androidx.datastore.core.CorruptionException
import com.example.general.data.DataStoreFactoryImpl
import kotlinx.coroutines.sync.Mutex

/** The preferences store's one-argument functions, by index. */
class IndexedFunction(private val index: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (index) {
        // The data that replaces a corrupt file.
        17 -> DataStoreFactoryImpl.replaceCorruptedPreferences(argument as CorruptionException)
        // The coordinator of one file's reads and writes in this process.
        26 -> Mutex()
        else -> throw IllegalArgumentException("No function $index")
    }
}
