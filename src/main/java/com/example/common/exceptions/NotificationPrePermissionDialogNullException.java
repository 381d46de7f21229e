/*
 * Checked exception that holds only the message the caller supplies.
 */
package com.example.common.exceptions;

public final class NotificationPrePermissionDialogNullException extends Exception {
    public NotificationPrePermissionDialogNullException(String message) {
        super(message);
    }
}
