package com.example.domain.models;

import unnamed.Failures;

public abstract class PushTokenResolver {
    /**
     * Each token kind maps to its string. Unavailable gives an empty string, and any other kind
     * fails through throwNoWhenBranchMatched.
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
        Failures.throwNoWhenBranchMatched();
        return null;
    }
}
