/*
 * Fetches a Huawei Mobile Services push token for the app id stored in string resources, and
 * reports whether those services can be used on the current device. When no app id is configured,
 * an empty string is returned in place of a token.
 */
package com.example.general.data.push;

import android.content.Context;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;
import com.productwv.index95.app.R;

import kotlin.coroutines.Continuation;

import unnamed.t73;

public final class HuaweiPushServiceProviderImpl implements PushServiceProvider {
    public static final int $stable = 8;
    private final Context context;

    public HuaweiPushServiceProviderImpl(Context context) {
        this.context = context;
    }

    /**
     * The continuation is never used. The token comes back directly without suspending, and any
     * ApiException from the token call reaches the caller.
     */
    public final Object getToken(Continuation<? super String> continuation) throws ApiException {
        String string = this.context.getString(R.string.huawei_app_id);
        // No token without a configured app id
        if (t73.I0(string)) {
            return "";
        }
        String token = HmsInstanceId.getInstance(this.context).getToken(string, "HCM");
        return token;
    }

    public final boolean isAvailable() {
        // The device counts as available only when the availability check returns a zero status.
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this.context) == 0;
    }
}
