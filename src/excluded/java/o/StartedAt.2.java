/*
 * Captures five values from a StartedAtBuilder in final fields at construction and returns them
 * unchanged from plain getters. Each reference therefore stays fixed for the object's lifetime,
 * though the objects it points to are not copied.
 */
package o;

public final class StartedAt {
    private final DeviceInfo device;
    private final ThreadInfo threads;
    private final Awaiter lock;
    private final Awaiter condition;
    private final FileBuilder builder;

    /**
     * Package-private, so only code in package o can create an instance from a builder.
     */
    StartedAt(StartedAtBuilder source, ConstructorToken token) {
        this.device = StartedAtBuilder.deviceOf(source);
        this.threads = StartedAtBuilder.threadsOf(source);
        this.lock = StartedAtBuilder.lockOf(source);
        this.condition = StartedAtBuilder.conditionOf(source);
        this.builder = StartedAtBuilder.builderOf(source);
    }

    public final DeviceInfo device() {
        return device;
    }

    public final ThreadInfo threads() {
        return threads;
    }

    public final Awaiter lock() {
        return lock;
    }

    public final Awaiter condition() {
        return condition;
    }

    public final FileBuilder builder() {
        return builder;
    }
}
