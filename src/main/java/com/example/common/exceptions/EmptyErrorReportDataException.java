/*
 * Checked exception that holds only the message the caller supplies.
 */
package com.example.common.exceptions;

public final class EmptyErrorReportDataException extends Exception {
    public EmptyErrorReportDataException(String message) {
        super(message);
    }
}
