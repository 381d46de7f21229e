package com.example.domain.models;

import kotlin.NoWhenBranchMatchedException;

public abstract class PushTokenResolver {
    /**
     * Each token kind maps to its string. Unavailable gives an empty string, and any other kind
     * throws NoWhenBranchMatchedException.
     */
    public static final String resolve(PushToken pushToken) {
        if (pushToken instanceof PushToken.Firebase) {
            return ((PushToken.Firebase) pushToken).getToken();
        }
        if (pushToken instanceof PushToken.Huawei) {
            return ((PushToken.Huawei) pushToken).getToken();
        }
        if (pushToken.equals(PushToken.Unavailable.INSTANCE)) {
            return "";
        }
        throw new NoWhenBranchMatchedException();
    }
}
