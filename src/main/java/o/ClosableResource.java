package o;

import java.io.Closeable;

/**
 * Closing always throws; finalize merely takes and releases the object's lock.
 */
class ClosableResource implements Closeable {
    @Override
    public void close() {
        throw null;
    }

    @Override
    public void finalize() {
        synchronized (this) {}
    }
}
