/*
 * Checked exception that holds only the message the caller supplies.
 */
package com.example.common.exceptions;

public final class NotFoundException extends Exception {
    public NotFoundException(String message) {
        super(message);
    }
}
