package com.example.general.di;

import unnamed.DiModule;

/** The lost-network screen's module; that screen is not in this build, so it has no definitions. */
public final class LostNetworkScreenModuleKt {

    private static final DiModule lostNetworkScreenModule = new DiModule();

    public static final DiModule getLostNetworkScreenModule() {
        return lostNetworkScreenModule;
    }
}
