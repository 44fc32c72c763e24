/*
 * Message class holding a retry count and a mode value, with one shared default instance. The
 * default instance is created when the class loads and registered with BinderStub. parseFrom
 * decodes input against that default. getDefaultInstance hands out builders created from it.
 * dynamicMethod answers the base class's numbered requests.
 */
package o;

public final class NavigationBarView$SavedState extends BinderStub {
    int retryCount;
    static final NavigationBarView$SavedState defaultInstance = new NavigationBarView$SavedState();
    Action2 mode;
    
    /**
     * Starting mode as Action2.EMPTY means getMode returns EMPTY, not null, on a fresh instance.
     */
    private NavigationBarView$SavedState() {
        this.mode = Action2.EMPTY;
    }
    
    public static NavigationBarView$SavedState parseFrom(final Action2 action2, final ExtensionRegistry extensionRegistry) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        // The shared default instance serves as the prototype for parsing.
        return (NavigationBarView$SavedState)BinderStub.parseMessage(NavigationBarView$SavedState.defaultInstance, action2, extensionRegistry);
    }
    
    /**
     * Despite the name, this returns a new SavedStateBuilder created from the default instance,
     * not the instance itself.
     */
    public static SavedStateBuilder getDefaultInstance() {
        return (SavedStateBuilder)NavigationBarView$SavedState.defaultInstance.createBuilder();
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Code 2, and any code not listed, returns null.
        switch (n) {
            case 1: {
                // A constant 1 reports every instance as initialized.
                return (byte) 1;
            }
            case 3: {
                return BinderStub.buildMessageInfo(NavigationBarView$SavedState.defaultInstance, "", new Object[]{"", ""});
            }
            case 4: {
                return new NavigationBarView$SavedState();
            }
            case 5: {
                return new SavedStateBuilder(null);
            }
            case 6: {
                return NavigationBarView$SavedState.defaultInstance;
            }
            default: {
                return null;
            }
        }
    }
    
    // The value argument is ignored; the count is always cleared
    static void resetRetryCount(final NavigationBarView$SavedState state, final int value) {
        state.retryCount = 0;
    }
    
    public final Action2 getMode() {
        return this.mode;
    }
    
    public final int getRetryCount() {
        return this.retryCount;
    }
    
    static {
        BinderStub.registerDefaultInstance(NavigationBarView$SavedState.class, NavigationBarView$SavedState.defaultInstance);
    }
}
