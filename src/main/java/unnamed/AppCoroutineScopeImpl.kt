package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

class AppCoroutineScopeImpl : AppCoroutineScope {
    private val mainScope by lazy { MainScope() }

    /** One scope on the main thread for the app's whole life; a failed child does not cancel it. */
    override fun forMainScope(): CoroutineScope = mainScope
}
