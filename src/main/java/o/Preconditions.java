package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Play services' argument and state checks (com.google.android.gms.common.internal.Preconditions)
 * and the lists' index checks, beside Kotlin's null checks (NullChecks); Checks and ArgumentChecks
 * are its other names.
 */
public class Preconditions extends NullChecks {
    protected Preconditions() {
    }

    public static <T> T extraCallback(T value, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value, message);
    }

    public static String checkNotEmpty(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }

    public static String checkNotEmpty(String value, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value, message);
    }

    public static String requireValid(String value) {
        return checkNotEmpty(value);
    }

    public static void checkArgument(boolean condition) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(condition);
    }

    public static void checkArgument(boolean condition, Object message) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(condition, message);
    }

    public static void checkArgument(boolean condition, String format, Object... args) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(condition, format, args);
    }

    public static void check(boolean condition) {
        checkArgument(condition);
    }

    public static void checkState(boolean condition) {
        com.google.android.gms.common.internal.Preconditions.checkState(condition);
    }

    public static void checkState(boolean condition, Object message) {
        com.google.android.gms.common.internal.Preconditions.checkState(condition, message);
    }

    public static void assertNotMainThread() {
        com.google.android.gms.common.internal.Preconditions.checkNotMainThread();
    }

    public static int checkNonNegative(int value, String name) {
        return androidx.core.util.Preconditions.checkArgumentNonnegative(value, name);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static String format(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }

    public static int checkElementIndex(int index, int size, String description) {
        return IndexChecks.checkElementIndex(index, size, description);
    }

    public static int checkPositionIndex(int index, int size, String description) {
        return IndexChecks.checkPositionIndex(index, size, description);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        IndexChecks.checkPositionIndexes(start, end, size);
    }
}
