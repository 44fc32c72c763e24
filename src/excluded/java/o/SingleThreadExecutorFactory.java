/*
 * Each call creates a new single-thread executor with the thread factory in
 * clearAppUpdateTime.extraCallback, passes it to invokeSuspend.ICustomTabsCallback, then returns
 * it.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorFactory implements ResultSource {

    @Override // o.ResultSource
    public final Object onMessageChannelReady() {
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor(clearAppUpdateTime.extraCallback);
        invokeSuspend.ICustomTabsCallback(singleThreadExecutor);
        return singleThreadExecutor;
    }
}
