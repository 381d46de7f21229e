/*
 * Checked exception that holds only the message the caller supplies.
 */
package com.example.common.exceptions;

public final class UrlPoolExhaustedException extends Exception {
    public UrlPoolExhaustedException(String message) {
        super(message);
    }
}
