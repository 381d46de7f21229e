/*
 * Chooses the source of the push token. Google is tried first. Huawei is tried only when Google
 * Play services are unavailable and a Huawei provider exists. A blank token or a failed fetch
 * yields PushToken.Unavailable instead of an exception, and coroutine cancellation still
 * propagates.
 */
package com.example.general.data.push

import com.example.common.logger.Logger
import com.example.domain.models.PushToken
import kotlinx.coroutines.ensureActive
import unnamed.PushTokenProvider
import kotlin.coroutines.coroutineContext

/**
 * A null Huawei provider removes the Huawei branch entirely.
 */
class PushTokenProviderImpl(
    private val googlePushServiceProvider: PushServiceProvider,
    private val huaweiPushServiceProvider: PushServiceProvider?,
) : PushTokenProvider {

    override suspend fun loadPushToken(): PushToken =
        when {
            // Once Google is available, Huawei is never tried, even if the Firebase fetch fails or
            // returns blank.
            googlePushServiceProvider.isAvailable() -> {
                try {
                    val token = googlePushServiceProvider.getToken()
                    // A token of "" or only spaces counts as no token.
                    if (token.isNotBlank()) {
                        PushToken.Firebase(token = token)
                    } else {
                        PushToken.Unavailable
                    }
                } catch (e: Exception) {
                    // CancellationException is also an Exception. If this coroutine was cancelled,
                    // ensureActive rethrows here, so cancellation is not turned into Unavailable.
                    coroutineContext.ensureActive()
                    Logger.errorLog("Failed to get Firebase token: ${e.message}")
                    PushToken.Unavailable
                }
            }

            // Written as == true because a null provider makes the left side null, which falls
            // through to else.
            huaweiPushServiceProvider?.isAvailable() == true -> {
                try {
                    val token = huaweiPushServiceProvider.getToken()
                    if (token.isNotBlank()) {
                        PushToken.Huawei(token = token)
                    } else {
                        PushToken.Unavailable
                    }
                } catch (e: Exception) {
                    coroutineContext.ensureActive()
                    Logger.errorLog("Failed to get Huawei token: ${e.message}")
                    PushToken.Unavailable
                }
            }

            else -> PushToken.Unavailable
        }
}
