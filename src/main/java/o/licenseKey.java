package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the names its callers
 * use: extraCallback checks a parameter,
 * extraCallbackWithResult an expression's value (or compares two values), onMessageChannelReady
 * reports an uninitialized property (or joins a string and a value).
 */
public final class licenseKey {
    private licenseKey() {
    }

    public static void extraCallback(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void extraCallback(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void extraCallbackWithResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean extraCallbackWithResult(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void onMessageChannelReady(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static String onMessageChannelReady(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }
}
