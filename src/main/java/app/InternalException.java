/*
 * Unchecked exception carrying only a message, usable inside the package.
 */
package app;

final class InternalException extends RuntimeException {

    InternalException(String message) {
        super(message);
    }
}
