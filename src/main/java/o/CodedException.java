/*
 * Unchecked exception carrying an integer code alongside its message and optional cause.
 */
package o;

/**
 * An exception that has an integral code.
 */
final class CodedException extends RuntimeException {
    /**
     * Set to -1 by the two constructors that take no code.
     */
    final int code;

    CodedException(String message) {
        super(message);
        code = -1;
    }

    CodedException(String message, int code) {
        super(message);
        this.code = code;
    }

    CodedException(String message, Exception cause) {
        super(message, cause);
        code = -1;
    }

    CodedException(String message, Exception cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
