/*
 * Lite message holding optional lazy state, a default executor holder, an initialized flag and a
 * name, with field presence read from bits in flags. The static block registers one shared default
 * instance, which getInstance returns. Getters for the two message fields fall back to those
 * types' default instances when the field is unset. dynamicMethod answers the runtime's requests
 * for builders, fresh instances and the default instance.
 */
package internal;

public final class ExecutorSettings extends LiteMessage {
    static final ExecutorSettings INSTANCE = new ExecutorSettings();
    /**
     * Presence bits: 1 lazy state, 2 default executor, 4 initialized, 8 name; in this class only
     * setName sets a bit.
     */
    int flags;
    private LazyState lazyState;
    private DefaultExecutorHolder defaultExecutor;
    private boolean initialized;
    String name_ = "";

    static {
        LiteMessage.registerDefaultInstance(ExecutorSettings.class, INSTANCE);
    }

    private ExecutorSettings() {
    }

    public final boolean hasLazyState() {
        return (this.flags & 1) != 0;
    }

    public final LazyState getLazyState() {
        LazyState obj = this.lazyState;
        // A null field yields the shared default instance, so callers never receive null from this
        // getter.
        return obj == null ? LazyState.getDefaultInstance() : obj;
    }

    public final boolean hasDefaultExecutor() {
        return (this.flags & 2) != 0;
    }

    public final DefaultExecutorHolder getDefaultExecutor() {
        DefaultExecutorHolder obj = this.defaultExecutor;
        return obj == null ? DefaultExecutorHolder.getDefaultExecutor() : obj;
    }

    public final boolean hasInitialized() {
        return (this.flags & 4) != 0;
    }

    public final boolean hasName() {
        return (this.flags & 8) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public static ExecutorSettings getInstance() {
        return INSTANCE;
    }

    // Sets the name and marks it as present.
    static void setName(ExecutorSettings message, String name) {
        message.flags |= 8;
        message.name_ = name;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    @Override
    protected final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // The runtime passes a one-based operation code.
        switch (op - 1) {
            // After the shift, 0 returns byte 1, 2 returns message info, 3 a new instance, 4 a
            // builder and 5 the shared INSTANCE; 1 and any other code return null.
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return newMessageInfo(INSTANCE, "", objects);
            case 3:
                return new ExecutorSettings();
            case 4:
                return new ExecutorSettingsBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
