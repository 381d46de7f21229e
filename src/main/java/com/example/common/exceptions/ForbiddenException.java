/*
 * Checked exception that holds only the message the caller supplies.
 */
package com.example.common.exceptions;

public final class ForbiddenException extends Exception {
    public ForbiddenException(String message) {
        super(message);
    }
}
