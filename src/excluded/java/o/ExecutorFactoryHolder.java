/*
 * Holds one process-wide executor factory, set to a default instance at class load; the field is
 * volatile so every thread sees the current reference.
 */
package o;

public final class ExecutorFactoryHolder {
    private static final ExecutorFactory defaultFactory = new DefaultExecutorFactory();
    private static volatile ExecutorFactory factory;

    static {
        factory = defaultFactory;
    }

    public static ExecutorFactory get() {
        return factory;
    }
}
