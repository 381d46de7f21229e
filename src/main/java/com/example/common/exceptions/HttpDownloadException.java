/*
 * IOException subtype with a message, so IOException handlers also catch it.
 */
package com.example.common.exceptions;

import java.io.IOException;

public final class HttpDownloadException extends IOException {
    public HttpDownloadException(String message) {
        super(message);
    }
}
