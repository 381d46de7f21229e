package unnamed

/** Records an uncaught exception with the crash reporter. */
class CrashHandler(private val crashlyticsProvider: CrashlyticsProvider) {
    fun handle(throwable: Throwable) {
        crashlyticsProvider.recordException(throwable)
    }
}
