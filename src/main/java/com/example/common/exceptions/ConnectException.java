/*
 * Checked exception that holds only the message the caller supplies.
 */
package com.example.common.exceptions;

public final class ConnectException extends Exception {
    public ConnectException(String message) {
        super(message);
    }
}
