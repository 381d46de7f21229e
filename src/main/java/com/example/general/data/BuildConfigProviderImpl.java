/*
 * Returns a fixed build configuration: each call creates a new BuildConfigDataDTO from the same
 * literal values, so callers get separate objects holding identical data.
 */
package com.example.general.data;

import com.example.data.models.config.BuildConfigDataDTO;

import unnamed.BuildConfigProvider;

public final class BuildConfigProviderImpl implements BuildConfigProvider {
    public static final int $stable = 0;

    @Override
    public BuildConfigDataDTO getBuildConfigData() {
        return new BuildConfigDataDTO("com.example.app", "com.example.app", "APP_TOKEN_PLACEHOLDER", "https://redirect.example/?pm=1&uri=", "100.40", 277, false, "altaris", "altaris", "a", false, false, false, "app.example", false);
    }
}
