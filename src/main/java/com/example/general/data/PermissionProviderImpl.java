/*
 * Reports whether the app may show notifications. From API 33 (TIRAMISU), where notifications need
 * a runtime permission, it asks NotificationManagerCompat. On lower levels it returns true without
 * checking.
 */
package com.example.general.data;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import unnamed.PermissionProvider;

public final class PermissionProviderImpl implements PermissionProvider {
    public static final int $stable = 8;
    private final Context context;

    public PermissionProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean areNotificationsEnabled() {
        if (notificationsPermissionSupported()) {
            return NotificationManagerCompat.from(this.context).areNotificationsEnabled();
        }
        return true;
    }

    @Override
    public boolean notificationsPermissionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
