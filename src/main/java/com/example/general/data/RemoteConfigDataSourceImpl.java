package com.example.general.data;

import com.example.general.data.remoteConfig.FirebaseRemoteConfigProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.RemoteConfigDataSource;

public final class RemoteConfigDataSourceImpl implements RemoteConfigDataSource {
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
     * result is replaced by Unit, so the provider's own return value is discarded.
     */
    public final Object initialize(Continuation<? super Unit> continuation) {
        Object initialize = this.remoteConfigProvider.initialize(continuation);
        if (initialize == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return initialize;
        }
        return Unit.INSTANCE;
    }
}
