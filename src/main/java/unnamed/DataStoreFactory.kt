package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface DataStoreFactory {
    fun create(name: String, list: List<DataMigration<Preferences>>): DataStore<Preferences>
}
