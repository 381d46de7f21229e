/*
 * Checked exception that holds only the message the caller supplies.
 */
package com.example.common.exceptions;

public final class AllDomainsFailedException extends Exception {
    public AllDomainsFailedException(String message) {
        super(message);
    }
}
