/*
 * Static argument and state checks that forward to the Play services Preconditions helpers, plus
 * one string helper built on Kotlin's Intrinsics. The class also inherits whatever NullChecks
 * provides.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Play services' argument and state checks (com.google.android.gms.common.internal.Preconditions),
 * beside Kotlin's null checks (NullChecks); Checks and ArgumentChecks are its other names.
 */
public class Preconditions extends NullChecks {
    /**
     * Protected, so code in other packages reaches the class through its static methods or a
     * subclass rather than by creating it directly.
     */
    protected Preconditions() {
    }

    /**
     * Returns the same string when the check passes, so it can be used inline in an assignment.
     */
    public static String checkNotEmpty(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }

    public static String checkNotEmpty(String value, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value, message);
    }

    /**
     * Same check as checkNotEmpty, with no message.
     */
    public static String requireValid(String value) {
        return checkNotEmpty(value);
    }

    public static void checkArgument(boolean condition) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(condition);
    }

    public static void checkArgument(boolean condition, Object message) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(condition, message);
    }

    /**
     * The format string and args pass through unchanged to build the failure message.
     */
    public static void checkArgument(boolean condition, String format, Object... args) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(condition, format, args);
    }

    public static void checkState(boolean condition) {
        com.google.android.gms.common.internal.Preconditions.checkState(condition);
    }

    public static void checkState(boolean condition, Object message) {
        com.google.android.gms.common.internal.Preconditions.checkState(condition, message);
    }

    /**
     * Joins text with the string form of value through Kotlin's string-plus helper; it fills no
     * placeholders.
     */
    public static String format(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }
}
