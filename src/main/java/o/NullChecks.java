package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null check (kotlin.jvm.internal.Intrinsics.checkNotNull) for the callers that keep the
 * value it checks: each hands the value back. Preconditions adds Play services' checks.
 */
public class NullChecks {
    protected NullChecks() {
    }

    public static <T> T checkNotNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T onMessageChannelReady(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }
}
