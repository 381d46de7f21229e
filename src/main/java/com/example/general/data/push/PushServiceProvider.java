/*
 * Contract for a push backend that gets a device token through a coroutine continuation and
 * reports whether it is available.
 */
package com.example.general.data.push;

import com.huawei.hms.common.ApiException;

import kotlin.coroutines.Continuation;

public interface PushServiceProvider {
    Object getToken(Continuation<? super String> continuation) throws ApiException;

    boolean isAvailable();
}
