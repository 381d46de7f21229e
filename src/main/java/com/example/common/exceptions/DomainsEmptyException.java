/*
 * Checked exception that holds only the message the caller supplies.
 */
package com.example.common.exceptions;

public final class DomainsEmptyException extends Exception {
    public DomainsEmptyException(String message) {
        super(message);
    }
}
