/*
 * Creates an ExecutorService for a requested thread count; each implementation decides what kind
 * of pool backs it.
 */
package o;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {
    ExecutorService createExecutor(int nThreads);
}
