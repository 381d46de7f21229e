/*
 * Checked exception for the case where all domains failed. It keeps the domain and prefers the
 * cause's message when there is one.
 */
package com.example.common.exceptions;

import unnamed.Domain;

public final class AllDomainsBannedException extends Exception {
    /**
     * Set from the constructor's domain argument and never reassigned.
     */
    public final Domain domain;

    public AllDomainsBannedException(Domain domain, Throwable cause) {
        // Falls back to the domain itself when the cause carries no message.
        super("All domains failed: " + (cause != null && cause.getMessage() != null ? cause.getMessage() : domain), cause);
        this.domain = domain;
    }
}
