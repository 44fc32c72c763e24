/*
 * Lazily computes the wrapped Loggable's value once and caches it, using double-checked locking on
 * the volatile initialized flag. After the first get the delegate is dropped, and toString
 * switches to showing the cached value.
 */
package o;

final class MemoizedLoggable implements Loggable {
    volatile Loggable delegate;
    volatile boolean initialized;
    Object value;

    MemoizedLoggable(Loggable loggable) {
        // getClass throws on a null argument, so a null delegate is refused at construction.
        loggable.getClass();
        this.delegate = loggable;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Loggable loggable = this.delegate;
                    loggable.getClass();
                    Object result = loggable.get();
                    this.value = result;
                    this.initialized = true;
                    // release the delegate once its value is cached
                    this.delegate = null;
                    return result;
                }
            }
        }
        // value is written before the volatile flag is set to true, so any thread that sees the
        // flag also sees the value.
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            obj = "<supplier that returned " + this.value + ">";
        }
        return "Suppliers.memoize(" + obj + ")";
    }
}
