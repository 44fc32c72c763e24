/*
 * A thread factory that wraps each runnable in a lambda passing it to TaskRunner.access$3700, then
 * has the delegate factory create the thread that runs that lambda.
 */
package o;

import java.util.concurrent.ThreadFactory;

public final class SettingsCacheThreadFactory
    implements ThreadFactory
{

    public final ThreadFactory delegate;

    public SettingsCacheThreadFactory(ThreadFactory threadfactory)
    {
        delegate = threadfactory;
    }

    @Override
    public final Thread newThread(Runnable runnable)
    {
        return delegate.newThread(() -> TaskRunner.access$3700(runnable));
    }

}
