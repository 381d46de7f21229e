package com.example.general.data;

import java.util.HashMap;
import java.util.Map;

import unnamed.BackgroundWorker;
import unnamed.ComponentApp;
import unnamed.CoreTask;
import unnamed.CrashReporter;
import unnamed.CrashReporterCore;
import unnamed.CrashlyticsProvider;

public final class CrashlyticsProviderImpl implements CrashlyticsProvider {
    public static final int $stable = 0;

    @Override
    public void recordException(Throwable th) {
        // The reporter is looked up on every call. If the component is absent, this fails by
        // throwing NullPointerException instead of dropping the report.
        CrashReporter crashlytics = (CrashReporter) ComponentApp.getInstance().get(CrashReporter.class);
        if (crashlytics != null) {
            crashlytics.recordException(th);
        } else {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
    }

    @Override
    public void recordExceptionWithData(Throwable th, Map<String, String> map) {
        // The entries are copied into a new HashMap, so later changes to map do not reach the
        // queued task.
        HashMap hashMap = new HashMap();
        for (Map.Entry next : map.entrySet()) {
            hashMap.put((String) next.getKey(), (String) next.getValue());
        }
        CrashReporter crashlytics = (CrashReporter) ComponentApp.getInstance().get(CrashReporter.class);
        if (crashlytics != null) {
            // The task is queued on the common worker, so this returns before the data is
            // recorded.
            CrashReporterCore core = crashlytics.core;
            ((BackgroundWorker) core.workers.commonWorker).submit(new CoreTask(core, th, hashMap, 2));
        } else {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
    }
}
