package com.example.general.ui;

import android.os.Bundle;

import unnamed.a00;
import unnamed.b00;
import unnamed.ba3;
import unnamed.eb0;
import unnamed.il0;
import unnamed.jx;
import unnamed.ou1;
import unnamed.qu2;

public final class CommonActivity extends a00 {
    public final void onCreate(Bundle bundle) {
        // Android requires super.onCreate here. Omitting it throws SuperNotCalledException.
        super.onCreate(bundle);
        // Same color used for both light and dark system bar styles
        int barColor = eb0.A(jx.h);
        il0.a(this, new ba3(barColor, barColor, 2, new qu2(21)));
        b00.a(this, ou1.c);
    }
}
