package com.example.general;

import android.app.Application;

import unnamed.AppLazyInitializer;
import unnamed.AppStartupTask;
import unnamed.CodedException;
import unnamed.CrashExceptionHandler;
import unnamed.CrashHandler;
import unnamed.DispatcherRegistry;
import unnamed.IndexedCallback;
import unnamed.IoDispatcher;
import unnamed.KoinAppBuilder;
import unnamed.KoinRegistry;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.SchedulerDispatcher;
import unnamed.ScopeFactory;
import unnamed.TaskScope;
import unnamed.j80;

public final class App extends Application {
    public static final int $stable;
    public final TaskScope appScope;
    /**
     * Each value is built at most once, under synchronization, and only on first getValue.
     */
    public final LazyValue crashHandler = LazyFactory.create(LazyMode.SYNCHRONIZED, new AppLazyInitializer(this, 0));
    public final LazyValue moduleTwo = LazyFactory.create(LazyMode.SYNCHRONIZED, new AppLazyInitializer(this, 1));
    public final LazyValue moduleThree = LazyFactory.create(LazyMode.SYNCHRONIZED, new AppLazyInitializer(this, 2));

    static {
        $stable = 0;
    }

    public App() {
        SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        this.appScope = ScopeFactory.create(IoDispatcher.instance);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        IndexedCallback setup = new IndexedCallback(2, this);
        // Starts the Koin application once, guarded by the global registry lock.
        synchronized (KoinRegistry.lock) {
            KoinAppBuilder builder = new KoinAppBuilder();
            // A second start throws with code 10 rather than replacing the running instance.
            if (KoinRegistry.current != null) {
                throw new CodedException(10, "A Koin Application has already been started");
            }
            // The instance is registered before the setup callback configures the builder, and
            // initialize runs only after that callback.
            KoinRegistry.current = builder.koin;
            setup.invoke(builder);
            builder.koin.initialize();
        }
        // Startup work runs on the application scope once dependency injection is ready.
        j80.launchJob(this.appScope, null, null, new AppStartupTask(this, null, 0), 3);
        CrashHandler handler = (CrashHandler) this.crashHandler.getValue();
        // The handler is installed last, so a crash earlier in onCreate still reaches the previous
        // default handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashExceptionHandler(handler, this));
    }
}
