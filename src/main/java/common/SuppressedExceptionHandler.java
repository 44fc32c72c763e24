/*
 * Abstract hook taking two throwables to record a suppressed exception, with a shared zero-length
 * Throwable array.
 */
package common;

abstract class SuppressedExceptionHandler {
    private static final Throwable[] SUPPRESSED_EMPTY = new Throwable[0];

    public abstract void addSuppressed(Throwable cause, Throwable exception);
}
