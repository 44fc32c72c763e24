package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Play services' argument and state checks
 * (com.google.android.gms.common.internal.Preconditions), Kotlin's null and equality checks
 * (kotlin.jvm.internal.Intrinsics) and the lists' index checks, under the names the decompiled
 * code in this package calls them by. (o/Preconditions.java in src/excluded, an interface of
 * another version that nothing uses, stays out under this name.)
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkNotNullValue(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T onMessageChannelReady(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static <T> T checkNotNull(T value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }

    public static <T> T checkNotNull(T value, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value, message);
    }

    public static <T> T extraCallback(T value, Object message) {
        return checkNotNull(value, message);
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

    public static void checkState(boolean condition) {
        com.google.android.gms.common.internal.Preconditions.checkState(condition);
    }

    public static void checkState(boolean condition, Object message) {
        com.google.android.gms.common.internal.Preconditions.checkState(condition, message);
    }

    public static void assertNotMainThread() {
        com.google.android.gms.common.internal.Preconditions.checkNotMainThread();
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
