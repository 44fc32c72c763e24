/*
 * Provides an Executor from ExecutorFactory.createExecutor on every request. A singleton is
 * created on first use through a nested holder class. get delegates to getExecutor, which
 * delegates to provideExecutor.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorModule implements InstanceProvider {

    public static ExecutorModule getInstance() {
        return Holder.INSTANCE;
    }

    public static Executor provideExecutor() {
        // Throws with this message if the factory returns null.
        return ProvisionChecks.checkNotNull(
                ExecutorFactory.createExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getExecutor();
    }

    static final class Holder {

        private static final ExecutorModule INSTANCE = new ExecutorModule();
    }

    public Executor getExecutor() {
        return provideExecutor();
    }
}
