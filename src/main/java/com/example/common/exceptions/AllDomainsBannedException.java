/*
 * Checked exception for the case where all domains failed. It keeps the dq0 value and prefers the
 * cause's message when there is one.
 */
package com.example.common.exceptions;

import unnamed.dq0;

public final class AllDomainsBannedException extends Exception {
    /**
     * Set from the constructor's value argument and never reassigned.
     */
    public final dq0 domain;

    public AllDomainsBannedException(dq0 value, Throwable th) {
        // Falls back to the value itself when the cause carries no message.
        super("All domains failed: " + (th != null && th.getMessage() != null ? th.getMessage() : value), th);
        this.domain = value;
    }
}
