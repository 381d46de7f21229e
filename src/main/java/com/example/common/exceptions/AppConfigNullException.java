/*
 * Checked exception with no message or fields; only its type matters.
 */
package com.example.common.exceptions;

public final class AppConfigNullException extends Exception {
}
