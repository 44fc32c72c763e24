/*
 * Holds a record with two lists, one of newPausableExecutor entries and one of
 * LimitedConcurrencyExecutorService entries, plus a flag bit field and a limit, exposed only
 * through getters. As with newPausableExecutor, a default INSTANCE is registered with
 * asFilePayload at class load. The operation switch supplies that instance, fresh instances, a
 * newLimitedConcurrencyScheduledExecutorService builder and a descriptor array.
 */
package o;

public final class newPausableScheduledExecutorService extends asFilePayload {
    static final newPausableScheduledExecutorService INSTANCE;
    
    static {
        asFilePayload.ICustomTabsCallback(newPausableScheduledExecutorService.class, INSTANCE = new newPausableScheduledExecutorService());
    }
    
    private int flags;
    populatePID executors;
    populatePID services;
    private int limit;
    private boolean closed;
    private boolean initialized;
    
    private newPausableScheduledExecutorService() {
        this.services = IconCompatParcelizer();
        this.executors = IconCompatParcelizer();
    }
    
    public final int extraCallback() {
        return this.executors.size();
    }
    
    public final int extraCallbackWithResult() {
        return this.services.size();
    }

    /**
     * Indexes executors, bounded by extraCallback().
     */
    public final newPausableExecutor onMessageChannelReady(final int n) {
        return (newPausableExecutor)this.executors.get(n);
    }

    // Dispatches on the requested operation: default instance, builder, new instance, message info or init flag.
    @Override
    protected final Object onNavigationEvent(final int n, final Object o, final Object o2) {
        // With the offset, n=5 builds newLimitedConcurrencyScheduledExecutorService rather than a
        // builder named after this class, and n=2 returns null.
        switch (n - 1) {
            case 5: {
                return newPausableScheduledExecutorService.INSTANCE;
            }
            case 4: {
                return new newLimitedConcurrencyScheduledExecutorService(null);
            }
            case 3: {
                return new newPausableScheduledExecutorService();
            }
            case 2: {
                // The descriptor names LimitedConcurrencyExecutorService.class and
                // newPausableExecutor.class, the same types the two indexed getters cast their
                // elements to.
                return extraCallbackWithResult(newPausableScheduledExecutorService.INSTANCE, "", new Object[] { "", "", "", LimitedConcurrencyExecutorService.class, "", newPausableExecutor.class, "", "" });
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
        }
    }
    
    public final LimitedConcurrencyExecutorService onNavigationEvent(final int n) {
        // Indexes services, not executors; extraCallbackWithResult() gives the matching bound.
        return (LimitedConcurrencyExecutorService)this.services.get(n);
    }
    
    public final int ICustomTabsCallback() {
        return this.limit;
    }
    
    public final java.util.List ICustomTabsCallback$Default() {
        return this.services;
    }
    
    public final java.util.List onNavigationEvent() {
        return this.executors;
    }
    
    public final boolean onRelationshipValidationResult() {
        return (this.flags & 0x1) != 0x0;
    }
}
