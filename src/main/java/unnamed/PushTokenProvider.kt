/*
 * Contract with a single suspending call that loads the push token.
 */
package unnamed

import com.example.domain.models.PushToken

interface PushTokenProvider {
    suspend fun loadPushToken(): PushToken
}
