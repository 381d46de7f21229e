/*
 * Stand-in for HMS's ApiException (HMS is not served here), which PushServiceProvider.getToken
 * declares.
 */
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
