package unnamed

interface RemoteConfigDataSource {
    fun getBoolean(key: String): Boolean

    fun getString(key: String): String

    /** Fetches and activates the values. */
    suspend fun initialize()
}
