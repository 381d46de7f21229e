package unnamed

import com.example.domain.models.PushToken

/** Takes the push messages and tokens that the messaging service receives. */
interface PushProcessor {
    fun onPushMessageReceived(data: Map<String, String>, title: String?, body: String?, imageUrl: String?)

    fun onPushTokenReceived(token: PushToken)
}
