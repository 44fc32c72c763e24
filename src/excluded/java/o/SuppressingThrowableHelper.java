/*
 * Attaches a suppressed exception to a cause. It uses Throwable.addSuppressed when the API level
 * read once through reflection is 19 or more, or is unknown, and otherwise hands off to the
 * PlatformSupport parent.
 */
package o;

public class SuppressingThrowableHelper extends PlatformSupport {
    private final boolean isAtLeastSdk(int sdkVersion) {
        Integer SDK_INT = SdkVersion.SDK_INT;
        // An unknown level counts as new enough; a level of 18 fails the check for 19 and uses the
        // parent's way.
        return SDK_INT == null || SDK_INT.intValue() >= sdkVersion;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        // Both throwables must be non-null before either path runs.
        NullChecks.checkParameterNotNull(cause, "cause");
        NullChecks.checkParameterNotNull(exception, "exception");
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    // Build.VERSION.SDK_INT read through reflection; null when unavailable or not positive
    static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        /**
         * Computed once at class load; every later check reads this cached value.
         */
        public static final Integer SDK_INT = computeSdkInt();

        private SdkVersion() {
        }

        private static Integer computeSdkInt() {
            Integer androidApiLevel;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                // A field that isn't an Integer is treated like a missing one.
                if (!(obj instanceof Integer)) {
                    obj = null;
                }
                androidApiLevel = (Integer) obj;
            } catch (Throwable e) {
                androidApiLevel = null;
            }
            return (androidApiLevel == null || androidApiLevel.intValue() <= 0) ? null : androidApiLevel;
        }
    }
}
