/*
 * Gives host-owned components a one-time initialization lifecycle that reports to the host. The
 * constructor tells the host a component was created. initialize and initializeNow each mark the
 * component initialized and notify the host, and a second call to either throws. Subclasses can
 * then guard their work with checkInitialized.
 */
package app;

abstract class InitializableComponent extends HostedComponent {
    /**
     * Set only after the host has been notified, and it is never reset, so each instance
     * initializes at most once.
     */
    private boolean initialized;

    // Returning false marks the component initialized right away.
    protected abstract boolean onInitialize();

    InitializableComponent(ComponentHost componentHost) {
        super(componentHost);
        this.host.onComponentCreated();
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            // When onInitialize returns true, the component stays uninitialized and the host is
            // not notified, so a later initialize or initializeNow call is still allowed.
            if (!onInitialize()) {
                this.host.onComponentInitialized();
                this.initialized = true;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    /**
     * Unlike initialize, this path always completes, running the optional hook first and then
     * notifying the host.
     */
    public final void initializeNow() {
        if (!this.initialized) {
            onInitializeNow();
            this.host.onComponentInitialized();
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    protected void onInitializeNow() {
    }
}
