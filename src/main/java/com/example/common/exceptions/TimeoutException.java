/*
 * Checked exception that holds only the message the caller supplies.
 */
package com.example.common.exceptions;

public final class TimeoutException extends Exception {
    public TimeoutException(String message) {
        super(message);
    }
}
