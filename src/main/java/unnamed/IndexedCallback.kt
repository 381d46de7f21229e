package unnamed

import android.app.Application
import com.example.general.di.AppModuleKt

/** The app's start-up callbacks, by index. */
class IndexedCallback(private val index: Int, private val app: Application) : (KoinAppBuilder) -> Unit {
    override fun invoke(builder: KoinAppBuilder) = when (index) {
        // The container's setup: the app as the Android Context, and the app module.
        2 -> builder.koin.modules(AndroidContexts.module(app), AppModuleKt.getAppModule())
        else -> throw IllegalArgumentException("No callback $index")
    }
}
