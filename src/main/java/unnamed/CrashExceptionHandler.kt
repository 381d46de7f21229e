package unnamed

import android.app.Application

/**
 * The app's default handler of uncaught exceptions: the crash handler records the exception, then
 * the handler that was the default before this one was made gets it.
 */
class CrashExceptionHandler(private val handler: CrashHandler, private val app: Application) : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            handler.handle(throwable)
        } finally {
            previous?.uncaughtException(thread, throwable)
        }
    }
}
