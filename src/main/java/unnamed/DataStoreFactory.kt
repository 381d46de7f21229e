package unnamed

interface DataStoreFactory {
    fun create(name: String, list: List<StoreMigration>): KeyValueStore<StorePreferences>
}
