/*
 * Application subclass that, in onCreate, starts the Koin container, launches a startup task on an
 * IO-backed coroutine scope, and then installs a process-wide uncaught-exception handler built
 * from the crash handler. Three collaborators sit in synchronized lazies, each built by
 * AppLazyInitializer with its own index, so each is created once on first use from any thread.
 * onCreate runs these steps in that order.
 */
package com.example.general;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.AppLazyInitializer;
import unnamed.AppStartupTask;
import unnamed.CodedException;
import unnamed.CrashExceptionHandler;
import unnamed.CrashHandler;
import unnamed.IndexedCallback;
import unnamed.KoinAppBuilder;
import unnamed.KoinRegistry;

public final class App extends Application {
    public static final int $stable;
    public final CoroutineScope appScope;
    public final Lazy crashHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppLazyInitializer(this, 0));
    public final Lazy pushTokenProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppLazyInitializer(this, 1));
    public final Lazy pushProcessor = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppLazyInitializer(this, 2));

    static {
        $stable = 0;
    }

    public App() {
        // The scope dispatches to the IO pool, and the startup task in onCreate is launched on it.
        this.appScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        IndexedCallback setup = new IndexedCallback(2, this);
        // Starts the Koin application once, guarded by the global registry lock.
        synchronized (KoinRegistry.lock) {
            KoinAppBuilder builder = new KoinAppBuilder();
            if (KoinRegistry.current != null) {
                // A second start in the same process throws with code 10 instead of replacing the
                // registered container.
                throw new CodedException(10, "A Koin Application has already been started");
            }
            // The container is registered before setup runs, so the registry is already set while
            // setup configures the builder. initialize comes last.
            KoinRegistry.current = builder.koin;
            setup.invoke(builder);
            builder.koin.initialize();
        }
        // The launch does not wait, so onCreate returns while the startup task may still be
        // running.
        BuildersKt.launch(this.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppStartupTask(this));
        // Reading the lazy here forces the crash handler to be created during startup.
        CrashHandler handler = (CrashHandler) this.crashHandler.getValue();
        Thread.setDefaultUncaughtExceptionHandler(new CrashExceptionHandler(handler, this));
    }
}
