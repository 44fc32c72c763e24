/*
 * Holds one record: a tag string, a bit field of flags, a list of FirebaseExecutors$DirectExecutor
 * entries, an optional callback, a count and four booleans, all exposed through getters. Writes
 * come from the newPausableExecutorService builder, which sets the package-visible tag, flags and
 * executors fields directly. A default INSTANCE is built and registered with asFilePayload at
 * class load. The operation switch hands out that instance, fresh instances, builders and a
 * descriptor array.
 */
package o;

public final class newPausableExecutor extends asFilePayload {
    static final newPausableExecutor INSTANCE;
    
    static {
        // INSTANCE is assigned inside the argument, so it is already set when the registration
        // call receives it.
        asFilePayload.ICustomTabsCallback(newPausableExecutor.class, INSTANCE = new newPausableExecutor());
    }
    
    String tag;
    int flags;
    populatePID executors;
    private LimitedConcurrencyExecutor$$ExternalSyntheticLambda0 callback;
    private int count;
    private boolean stopped;
    private boolean paused;
    private boolean draining;
    private boolean initialized;
    
    private newPausableExecutor() {
        this.tag = "";
        this.executors = IconCompatParcelizer();
    }
    
    /**
     * The cast throws ClassCastException if isConnected() on INSTANCE yields anything other than a
     * newPausableExecutorService.
     */
    public static newPausableExecutorService extraCallback() {
        return (newPausableExecutorService) newPausableExecutor.INSTANCE.isConnected();
    }
    
    public final LimitedConcurrencyExecutor$$ExternalSyntheticLambda0 ICustomTabsCallback() {
        final var callback = this.callback;
        return (callback == null) ? LimitedConcurrencyExecutor$$ExternalSyntheticLambda0.onNavigationEvent() : callback;
    }
    
    public final int onMessageChannelReady() {
        return this.executors.size();
    }

    // Dispatches on the requested operation: default instance, builder, new instance, message info or init flag.
    @Override
    protected final Object onNavigationEvent(final int n, final Object o, final Object o2) {
        // Codes are offset by one: n=6 gives INSTANCE, n=5 a builder, n=4 a new instance, n=3 the
        // descriptor and n=1 the byte 1, while n=2 or any other value gives null.
        switch (n - 1) {
            case 5: {
                return newPausableExecutor.INSTANCE;
            }
            case 4: {
                return new newPausableExecutorService(null);
            }
            case 3: {
                return new newPausableExecutor();
            }
            case 2: {
                return extraCallbackWithResult(newPausableExecutor.INSTANCE, "", new Object[] { "", "", "", "", FirebaseExecutors$DirectExecutor.class, "", "", "", "", "" });
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
        }
    }
    
    public final FirebaseExecutors$DirectExecutor onNavigationEvent(final int n) {
        return (FirebaseExecutors$DirectExecutor)this.executors.get(n);
    }
    
    public final String ICustomTabsCallback$Default() {
        return this.tag;
    }
    
    public final boolean ICustomTabsCallback$Stub() {
        return this.paused;
    }
    
    public final java.util.List asBinder() {
        // Returns the field itself, so a caller holding it does not see later builder writes once
        // the builder has swapped in a mutable copy.
        return this.executors;
    }
    
    public final int extraCallbackWithResult() {
        return this.count;
    }
    
    public final boolean getDefaultImpl() {
        // Each flag getter tests one bit; with flags=0x9 this and setDefaultImpl() return true
        // while onTransact() returns false.
        return (this.flags & 0x1) != 0x0;
    }
    
    public final boolean onPostMessage() {
        return this.stopped;
    }
    
    public final boolean onRelationshipValidationResult() {
        return this.draining;
    }
    
    public final boolean onTransact() {
        return (this.flags & 0x40) != 0x0;
    }
    
    public final boolean setDefaultImpl() {
        return (this.flags & 0x8) != 0x0;
    }
}
