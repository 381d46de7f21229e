package com.example.general.data.remoteConfig;

import unnamed.ij3;
import unnamed.p60;

public interface FirebaseRemoteConfigProvider {
    boolean getBoolean(String key);

    String getString(String key);

    /**
     * Initialize may return the coroutine suspended marker instead of a result.
     */
    Object initialize(p60<? super ij3> continuation);
}
