/*
 * Immutable pair of flags and executor, created only through its Builder and compared and hashed
 * on both fields. The Builder sets flags by OR-ing values and hands its flags and executor to the
 * private constructor in build.
 */
package o;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

public class DefaultDateTypeAdapter {

    private final int flags;

    private final Executor executor;

    public final int flags() {
        return flags;
    }

    public final Executor executor() {
        return executor;
    }

    private DefaultDateTypeAdapter(int flags, Executor executor) {
        this.flags = flags;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object objectZ) {

        DefaultDateTypeAdapter target;

        if (objectZ == this) {
            return true;
        }

        if (!(objectZ instanceof DefaultDateTypeAdapter)) {
            return false;
        }

        target = (DefaultDateTypeAdapter) objectZ;

        // Flags are compared first; Objects.equal then treats two null executors as equal.
        if (this.flags == target.flags()) {

            return Objects.equal(this.executor, target.executor);
        }

        return false;
    }

    @Override
    public int hashCode() {

        // Hashes the same two fields equals compares, so equal instances hash alike.
        return Objects.hashCode(Integer.valueOf(this.flags), this.executor);
    }

    public static class Builder {

        private int flags;

        private Executor executor;

        public Builder() {
            this.flags = 0;
        }

        public Builder setFlags(int primary, int... additionals) {

            int length, i;

            // The primary value replaces earlier flags rather than adding to them.
            this.flags = primary;

            // An explicit null array is tolerated, leaving only the primary.
            if (additionals != null) {

                length = additionals.length;

                for (i = 0; i < length; i++) {
                    int change = additionals[i];
                    // Example: setFlags(1, 2, 4) gives 1 | 2 | 4 = 7.
                    this.flags |= change;
                }
            }

            return this;
        }

        public DefaultDateTypeAdapter build() {
            return new DefaultDateTypeAdapter(this.flags, this.executor);
        }
    }
}
