/*
 * Shows a Compose screen laid out edge to edge behind system bars painted in the app's bar color.
 * onCreate turns on edge-to-edge before it sets the content, so the bar styling is in place before
 * the screen appears.
 */
package com.example.general.ui;

import android.app.UiModeManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.graphics.ColorKt;

import unnamed.AppColors;
import unnamed.DarkModeCheck;
import unnamed.ScreenContent;

public final class CommonActivity extends ComponentActivity {
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Same color used for both light and dark system bar styles
        int barColor = ColorKt.toArgb(AppColors.BAR);
        EdgeToEdge.enable(this, new SystemBarStyle(barColor, barColor, UiModeManager.MODE_NIGHT_YES, new DarkModeCheck(21)));
        ComponentActivityKt.setContent(this, ScreenContent.common);
    }
}
