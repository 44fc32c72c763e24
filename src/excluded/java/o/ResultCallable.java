/*
 * Defers a lookup of one key in the ResultSupplier singleton so it can run as a Callable,
 * returning whatever the supplier gives for that key.
 */
package o;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final String key;

    public ResultCallable(String key) {
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String key = this.key;
        // the value is read but not used
        int flags = ResultConfig.flags;
        return ResultSupplier.getInstance().get(key);
    }
}
