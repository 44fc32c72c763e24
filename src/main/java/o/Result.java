/*
 * Represents an outcome as one stored object: a Failure wrapping a Throwable means failure, and
 * any other object, null included, is the success value. The static helpers take that raw object
 * rather than a Result, so they work on values unwrapped by getValue or produced by
 * constructorImpl, which returns its argument unchanged. toString, hashCode and equals on a Result
 * each delegate to the matching static Impl method with the stored value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Result<T> implements Serializable {
    public static final Marker Companion = new Marker((ConstructorMarker) null);
    private final Object value;

    private Result(Object value) {
        this.value = value;
    }

    public static final boolean isSuccess(Object obj) {
        // Null counts as success because it is not a Failure.
        return !(obj instanceof Failure);
    }

    public static final boolean isFailure(Object obj) {
        return obj instanceof Failure;
    }

    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    public String toString() {
        return toStringImpl(value);
    }

    public static String toStringImpl(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).toString();
        }
        // For example, 5 gives Success(5) and null gives Success(null).
        return "Success(" + obj + ')';
    }

    public int hashCode() {
        return hashCodeImpl(value);
    }

    public static int hashCodeImpl(Object obj) {
        if (obj == null) {
            // Null hashes to 0, so Result.success(null) has hash 0.
            return 0;
        }
        return obj.hashCode();
    }

    public boolean equals(Object obj) {
        return equalsImpl(value, obj);
    }

    public static boolean equalsImpl(Object value, Object other) {
        // Two Results are equal when their stored values match by Intrinsics.areEqual, which
        // treats two nulls as equal; a raw value passed here is never equal to a Result.
        if (!(other instanceof Result) || !Intrinsics.areEqual(value, ((Result) other).getValue())) {
            return false;
        }
        return true;
    }

    public final Object getValue() {
        return this.value;
    }

    public static <T> Object constructorImpl(Object obj) {
        return obj;
    }

    public static final Result success(Object obj) {
        return new Result(obj);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(ConstructorMarker marker) {
            this();
        }
    }

    public static final class Failure implements Serializable {

        public final Throwable exception;

        public Failure(Throwable th) {
            // The exception must not be null, which lets hashCode call it without a check.
            Intrinsics.checkNotNullParameter(th, "exception");
            this.exception = th;
        }

        public boolean equals(Object obj) {
            // Failures compare by their exceptions, so two Failures holding distinct exception
            // objects differ unless that Throwable type defines equals otherwise.
            return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        public int hashCode() {
            return this.exception.hashCode();
        }

        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }
}
