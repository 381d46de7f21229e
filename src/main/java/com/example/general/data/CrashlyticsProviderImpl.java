/*
 * Sends exceptions to Firebase Crashlytics of the default FirebaseApp. recordException hands one
 * throwable over directly. recordExceptionWithData copies the given string map and submits the
 * throwable with that copy as a task to the Crashlytics core's common worker, so that report is
 * handled by the worker rather than on the calling thread.
 */
package com.example.general.data;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.HashMap;
import java.util.Map;

import unnamed.CoreTask;
import unnamed.CrashlyticsProvider;

public final class CrashlyticsProviderImpl implements CrashlyticsProvider {
    public static final int $stable = 0;

    @Override
    public void recordException(Throwable th) {
        // The reporter is looked up on every call. If the component is absent, this fails by
        // throwing NullPointerException instead of dropping the report.
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics != null) {
            crashlytics.recordException(th);
        } else {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
    }

    @Override
    public void recordExceptionWithData(Throwable th, Map<String, String> map) {
        // The copy is taken before submitting, so later changes to the caller's map do not reach
        // the queued report.
        HashMap hashMap = new HashMap();
        for (Map.Entry next : map.entrySet()) {
            hashMap.put((String) next.getKey(), (String) next.getValue());
        }
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics != null) {
            CrashlyticsCore core = crashlytics.core;
            core.crashlyticsWorkers.common.submit(new CoreTask(core, th, hashMap, 2));
        } else {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
    }
}
