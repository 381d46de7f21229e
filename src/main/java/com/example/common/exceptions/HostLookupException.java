/*
 * Checked exception that holds only the message the caller supplies.
 */
package com.example.common.exceptions;

public final class HostLookupException extends Exception {
    public HostLookupException(String message) {
        super(message);
    }
}
