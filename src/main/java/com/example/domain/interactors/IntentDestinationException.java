/*
 * Package-private checked exception with a message, usable only inside this package.
 */
package com.example.domain.interactors;

final class IntentDestinationException extends Exception {
    public IntentDestinationException(String message) {
        super(message);
    }
}
