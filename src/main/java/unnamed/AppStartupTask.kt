package unnamed

import com.example.general.App
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The app's start-up work: loads the push token and hands it to the push processor. */
class AppStartupTask(private val app: App) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val work: suspend () -> Unit = {
            val token = (app.pushTokenProvider.value as PushTokenProvider).loadPushToken()
            (app.pushProcessor.value as PushProcessor).onPushTokenReceived(token)
        }
        return work.startCoroutineUninterceptedOrReturn(completion)
    }
}
