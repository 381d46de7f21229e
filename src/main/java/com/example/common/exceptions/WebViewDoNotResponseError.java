/*
 * A checked Exception rather than an Error, holding only a message.
 */
package com.example.common.exceptions;

public final class WebViewDoNotResponseError extends Exception {
    public WebViewDoNotResponseError(String message) {
        super(message);
    }
}
