/*
 * Callable that runs two calls on the object returned by
 * PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult(factory) and returns the result
 * of the second.
 */
package o;

import java.util.concurrent.Callable;

final class TopicCallable implements Callable {
    final PoolableExecutors$DefaultExecutorFactory factory;
    final String first;
    final String second;
    final String third;

    TopicCallable(PoolableExecutors$DefaultExecutorFactory factory, String first, String second, String third) {
        this.factory = factory;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() throws Exception {
        // onNavigationEvent() is called first; then the three strings are passed, in order, to
        // ICustomTabsCallback, and that result is returned.
        PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult(this.factory).onNavigationEvent();
        return PoolableExecutors$DefaultExecutorFactory.extraCallbackWithResult(this.factory).getInterfaceDescriptor().ICustomTabsCallback(this.first, this.second, this.third);
    }
}
