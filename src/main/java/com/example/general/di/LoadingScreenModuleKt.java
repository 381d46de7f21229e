package com.example.general.di;

import unnamed.DiModule;

/** The loading screen's module; that screen is not in this build, so it has no definitions. */
public final class LoadingScreenModuleKt {

    private static final DiModule loadingScreenModule = new DiModule();

    public static final DiModule getLoadingScreenModule() {
        return loadingScreenModule;
    }
}
