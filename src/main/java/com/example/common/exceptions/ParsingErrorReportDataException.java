/*
 * Checked exception that holds only the message the caller supplies.
 */
package com.example.common.exceptions;

public final class ParsingErrorReportDataException extends Exception {
    public ParsingErrorReportDataException(String message) {
        super(message);
    }
}
