/*
 * Hands out one process-wide LifecycleSource. Its store wraps a single Object created once, while
 * its registry is fetched from StateRegistries.getDefault() on every call.
 */
package core;

public class LifecycleProvider {

    private static final LifecycleSource INSTANCE = new DefaultLifecycle();

    public static LifecycleSource get() {
        return INSTANCE;
    }

    static final class DefaultLifecycle implements LifecycleSource {

        private final ObjectStore store;

        DefaultLifecycle() {
            store = ObjectStore.of(new Object());
        }

        @Override
        public ObjectStore getStore() {
            return store;
        }

        @Override
        public StateRegistry getRegistry() {
            return StateRegistries.getDefault();
        }
    }
}
