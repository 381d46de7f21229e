/*
 * Reads boolean and string settings by key, and offers a suspending initialize step that completes
 * with Unit.
 */
package com.example.general.data.remoteConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FirebaseRemoteConfigProvider {
    boolean getBoolean(String key);

    String getString(String key);

    Object initialize(Continuation<? super Unit> continuation);
}
