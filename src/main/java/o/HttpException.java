/*
 * Holds one log tag, built at class load by WorkManager's Logger.tagWithPrefix from
 * "ConstraintTracker" and returned by getTag.
 */
package o;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class HttpException {
    private static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("ConstraintTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTracker\")");
        TAG = tagWithPrefix;
    }

    public static final String getTag() {
        return TAG;
    }
}
