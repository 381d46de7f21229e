package unnamed

import com.example.general.App

/** What the app resolves from its container on first use, by index. */
class AppLazyInitializer(private val app: App, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        val container = checkNotNull(KoinRegistry.current) { "KoinApplication has not been started" }
        return when (index) {
            0 -> container.get(CrashHandler::class, null, null)
            1 -> container.get(PushTokenProvider::class, null, null)
            2 -> container.get(PushProcessor::class, null, null)
            else -> throw IllegalArgumentException("No value $index")
        }
    }
}
