package com.example.general.data;

import com.example.general.data.remoteConfig.FirebaseRemoteConfigProvider;

import unnamed.hn2;
import unnamed.ij3;
import unnamed.o70;
import unnamed.p60;

public final class RemoteConfigDataSourceImpl implements hn2 {
    public static final int $stable = 8;
    private final FirebaseRemoteConfigProvider remoteConfigProvider;

    public RemoteConfigDataSourceImpl(FirebaseRemoteConfigProvider remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public final boolean getBoolean(String key) {
        return this.remoteConfigProvider.getBoolean(key);
    }

    public final String getString(String key) {
        return this.remoteConfigProvider.getString(key);
    }

    /**
     * The suspended marker must be returned unchanged so the caller resumes later. Any other
     * result is replaced by ij3.a, so the provider's own return value is discarded.
     */
    public final Object initialize(p60<? super ij3> continuation) {
        Object initialize = this.remoteConfigProvider.initialize(continuation);
        if (initialize == o70.COROUTINE_SUSPENDED) {
            return initialize;
        }
        return ij3.a;
    }
}
