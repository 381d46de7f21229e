/*
 * Package-private checked exception with a message, usable only inside this package.
 */
package com.example.domain.interactors;

final class RedirectorDestinationException extends Exception {
    public RedirectorDestinationException(String message) {
        super(message);
    }
}
