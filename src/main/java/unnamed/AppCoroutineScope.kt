package unnamed

import kotlinx.coroutines.CoroutineScope

/** Gives the app's long-lived coroutine scopes. */
interface AppCoroutineScope {
    fun forMainScope(): CoroutineScope
}
