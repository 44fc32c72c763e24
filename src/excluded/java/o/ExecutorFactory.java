/*
 * Builds an executor by wrapping a new single-thread executor in a DelegatingExecutor.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

abstract class ExecutorFactory {

    @Until
    static Executor newExecutor() {
        return new DelegatingExecutor(Executors.newSingleThreadExecutor());
    }
}
