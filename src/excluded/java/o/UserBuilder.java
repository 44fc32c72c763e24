/*
 * Fluent builder that collects device, thread, two waiter and file options. Each setter stores its
 * value and returns this for chaining. build passes the builder itself to UserOptions, and any
 * option never set is still null at that point. The static accessors give classes in the same
 * package read access to the private fields.
 */
package o;

public final class UserBuilder {
    private DeviceOption device;
    private ThreadOption threads;
    private Waiter primaryWaiter;
    private Waiter secondaryWaiter;
    private FileOptionBuilder fileBuilder;

    static Waiter primaryWaiterOf(UserBuilder builder) {
        return builder.primaryWaiter;
    }

    static DeviceOption deviceOf(UserBuilder builder) {
        return builder.device;
    }

    static Waiter secondaryWaiterOf(UserBuilder builder) {
        return builder.secondaryWaiter;
    }

    static ThreadOption threadsOf(UserBuilder builder) {
        return builder.threads;
    }

    static FileOptionBuilder fileBuilderOf(UserBuilder builder) {
        return builder.fileBuilder;
    }

    public final UserOptions build() {
        // The builder passes itself, not a snapshot, and the second constructor argument is null.
        return new UserOptions(this, null);
    }

    public final UserBuilder setPrimaryWaiter(Waiter primaryWaiter) {
        this.primaryWaiter = primaryWaiter;
        return this;
    }

    public final UserBuilder setSecondaryWaiter(Waiter secondaryWaiter) {
        this.secondaryWaiter = secondaryWaiter;
        return this;
    }

    public final UserBuilder setThreads(ThreadOption threads) {
        this.threads = threads;
        return this;
    }

    public final UserBuilder setDevice(DeviceOption device) {
        this.device = device;
        return this;
    }

    public final UserBuilder setFileBuilder(FileOptionBuilder fileBuilder) {
        this.fileBuilder = fileBuilder;
        return this;
    }
}
