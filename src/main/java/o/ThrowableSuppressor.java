package o;

/**
 * Abstract hook taking two throwables; subclasses define addSuppressed.
 */
abstract class ThrowableSuppressor {
    private static final Throwable[] EMPTY_THROWABLES = new Throwable[0];

    ThrowableSuppressor() {
    }

    public abstract void addSuppressed(Throwable th, Throwable th2);
}
