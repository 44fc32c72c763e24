/*
 * Callable that, when run, looks up its stored key in the registry returned by
 * LookupRegistry.getInstance() and returns the result.
 */
package common;

import java.util.concurrent.Callable;

public final class LookupCallable implements Callable {
    public final String key;

    @Override
    public final Object call() {
        final String key = this.key;
        final int ignored = LookupConfig.flag;
        return LookupRegistry.getInstance().lookup(key);
    }

    public LookupCallable(String key) {
        this.key = key;
    }
}
