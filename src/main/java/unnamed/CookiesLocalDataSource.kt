package unnamed

interface CookiesLocalDataSource {
    fun getCookies(key: String): String?

    fun flushCookies()

    suspend fun removeAllCookies()
}
