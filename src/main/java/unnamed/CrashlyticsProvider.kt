package unnamed

interface CrashlyticsProvider {
    fun recordException(th: Throwable)

    fun recordExceptionWithData(th: Throwable, map: Map<String, String>)
}
