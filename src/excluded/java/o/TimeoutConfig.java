/*
 * Wraps a PooledConnections, either supplied directly or built from a count, a duration and a unit
 * on TaskScheduler.DEFAULT; the no-argument form uses 5 and 5 minutes.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class TimeoutConfig
{
    private final PooledConnections the_delegate;
    
    public TimeoutConfig(final PooledConnections the_delegate) {
        super();
        ParameterChecks.checkNotNull(the_delegate, "delegate");
        this.the_delegate = the_delegate;
    }
    
    public TimeoutConfig(final int n, final long n2, final TimeUnit timeUnit) {
        // createDelegate runs before the delegating constructor, so a null timeUnit is rejected
        // before the delegate null check.
        this(createDelegate(n, n2, timeUnit));
    }
    
    public TimeoutConfig() {
        this(5, 5L, TimeUnit.MINUTES);
    }
    
    public final PooledConnections getDelegate() {
        return this.the_delegate;
    }
    
    private static PooledConnections createDelegate(final int n, final long n2, final TimeUnit timeUnit) {
        ParameterChecks.checkNotNull(timeUnit, "timeUnit");
        return new PooledConnections(TaskScheduler.DEFAULT, n, n2, timeUnit);
    }
}
