package o;

import java.io.Closeable;

/**
 * Closing does nothing; finalize merely takes and releases the object's lock.
 */
class ClosableResource implements Closeable {
    @Override
    public void close() {
    }

    @Override
    public void finalize() {
        synchronized (this) {}
    }
}
