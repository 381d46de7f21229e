/*
 * Collects a snapshot of device facts into DeviceInfo: screen diagonal, API level, uptime in whole
 * seconds, the secure Android ID, display language, the system locale's language and country, and
 * the Google advertising ID. Each getDeviceInfo call reads all of these again. Two lookups fall
 * back instead of throwing: the country becomes null on any exception, and the advertising ID
 * becomes an empty string when Play services are unavailable or the lookup fails.
 */
package com.example.general.data;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;

import unnamed.DeviceInfo;
import unnamed.DeviceInfoProvider;

public final class DeviceInfoProviderImpl implements DeviceInfoProvider {
    public static final int $stable = 8;
    private final Context context;

    public DeviceInfoProviderImpl(Context context) {
        this.context = context;
    }

    private final String getCountry() {
        try {
            // Reads the first locale of the system-wide configuration, not the app context's, so
            // locale overrides set by the app are not reflected.
            return Resources.getSystem().getConfiguration().getLocales().get(0).getCountry();
        } catch (Exception e) {
            return null;
        }
    }

    // Screen diagonal in inches.
    private final double getScreenDiagonalInches(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        // Example: 1080 px at 400 xdpi is 2.7 in wide and 2400 px at 400 ydpi is 6.0 in high,
        // giving sqrt(7.29 + 36) ≈ 6.58 in.
        double widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        double heightInches = displayMetrics.heightPixels / displayMetrics.ydpi;
        return Math.sqrt(Math.pow(widthInches, 2.0d) + Math.pow(heightInches, 2.0d));
    }

    private final String getGoogleAdvertisingId(Context context) {
        Object adId;
        if (!isGoogleServicesAvailable(context)) {
            return "";
        }
        try {
            adId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            // A null ID is mapped to the same empty string used for every failure.
            if (adId == null) {
                adId = "";
            }
        } catch (Throwable th) {
            adId = ResultKt.createFailure(th);
        }
        // Storing a Result.Failure in the same variable lets one check handle the caught case,
        // which turns any throwable into an empty string.
        if (adId instanceof Result.Failure) {
            return "";
        }
        return (String) adId;
    }

    private final String getLocaleApp() {
        return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    }

    private final boolean isGoogleServicesAvailable(Context context) {
        Object available;
        try {
            // Only SUCCESS counts as available, and any thrown error is treated as unavailable.
            available = Boolean.valueOf(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS);
        } catch (Throwable th) {
            available = ResultKt.createFailure(th);
        }
        if (available instanceof Result.Failure) {
            available = Boolean.FALSE;
        }
        return ((Boolean) available).booleanValue();
    }

    @Override
    public int getAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        String androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String displayLanguage = Locale.getDefault().getDisplayLanguage();
        // Uptime is integer-divided, so an elapsedRealtime of 59,999 ms is reported as 59 seconds.
        return new DeviceInfo(getScreenDiagonalInches(this.context), getAndroidApiVersion(), SystemClock.elapsedRealtime() / DateUtils.SECOND_IN_MILLIS, androidId, displayLanguage, getLocaleApp(), getCountry(), getGoogleAdvertisingId(this.context));
    }
}
