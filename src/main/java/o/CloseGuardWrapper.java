package o;

import android.os.Build;
import android.util.CloseGuard;

/** Wrapper around {@link CloseGuard} */
public final class CloseGuardWrapper {
    /**
     * The implementation is chosen once in create(), and every public call delegates to it.
     */
    private final Impl impl;

    private CloseGuardWrapper(Impl impl) {
        this.impl = impl;
    }

    /**
     * android.util.CloseGuard is public only from API 30. Older versions get LegacyImpl, which
     * never warns.
     */
    public static CloseGuardWrapper create() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new CloseGuardWrapper(new Api30Impl());
        }
        return new CloseGuardWrapper(new LegacyImpl());
    }

    /**
     * Opens the guard with the name of the method that releases the resource.
     *
     * @param closeMethodName non-null name of the explicit termination method.
     */
    public void open(String closeMethodName) {
        impl.open(closeMethodName);
    }

    /**
     * Emits a warning if opened and not yet closed.
     */
    public void warnIfOpen() {
        impl.warnIfOpen();
    }

    /**
     * Marks this instance as closed.
     */
    public void close() {
        impl.close();
    }

    static final class Api30Impl implements Impl {
        private final CloseGuard guard = new CloseGuard();

        @Override
        public void open(String closeMethodName) {
            this.guard.open(closeMethodName);
        }

        @Override
        public void close() {
            this.guard.close();
        }

        @Override
        public void warnIfOpen() {
            this.guard.warnIfOpen();
        }
    }

    static final class LegacyImpl implements Impl {
        @Override
        public void open(String closeMethodName) {
            // Even where nothing is tracked, the name is still checked, with the message
            // "CloseMethodName must not be null.".
            androidx.core.util.Preconditions.checkNotNull(closeMethodName, "CloseMethodName must not be null.");
        }

        @Override
        public void close() {
            // No-op for previous versions (no warnings will be emitted)
        }

        @Override
        public void warnIfOpen() {
            // No-op for previous versions (no warnings will be emitted)
        }
    }

    /**
     * Both implementations share this contract, so callers never branch on the API level.
     */
    interface Impl {
        void open(String message);

        void close();

        void warnIfOpen();
    }
}
