package com.example.general.data.push;

import com.huawei.hms.common.ApiException;

import unnamed.p60;

public interface PushServiceProvider {
    /**
     * getToken can throw the HMS ApiException, so callers must handle it.
     */
    Object getToken(p60<? super String> continuation) throws ApiException;

    boolean isAvailable();
}
