/*
 * Wraps a throwable in Result.Failure and can later rethrow it. throwOnFailure ignores any other
 * object and rethrows the stored exception unchanged, even a checked one.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ResultUtils {
    public static final Object createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            // sneakyThrow never returns, so this throw is never reached; it only marks the branch
            // as ending here.
            throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
