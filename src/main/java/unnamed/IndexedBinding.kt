package unnamed

import com.example.general.data.DataStoreFactoryImpl

/** The functions that bind a receiver and one value, by index. */
class IndexedBinding(private val index: Int, private val receiver: Any, private val value: Any) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        5 -> DataStoreFactoryImpl.getDataStoreFile(receiver as DataStoreFactoryImpl, value as String)
        else -> throw IllegalArgumentException("No function $index")
    }
}
