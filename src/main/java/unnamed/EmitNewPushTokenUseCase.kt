package unnamed

import com.example.domain.models.PushToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Keeps the newest push token where the app can read it. */
class EmitNewPushTokenUseCase {
    private val token = MutableStateFlow<PushToken>(PushToken.Unavailable)

    val pushToken: StateFlow<PushToken> = token.asStateFlow()

    suspend operator fun invoke(newToken: PushToken) {
        token.emit(newToken)
    }
}
