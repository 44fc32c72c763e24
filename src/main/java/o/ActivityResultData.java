/*
 * Immutable value holding an activity result's intent, request code and result code, with equality
 * and hashing over all three.
 */
package o;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultData {
    private final int requestCode;
    private final Intent data;
    private final int resultCode;

    public ActivityResultData(Intent data, int requestCode, int resultCode) {
        this.data = data;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    public final Intent getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityResultData)) {
            return false;
        }
        ActivityResultData activityResultData = (ActivityResultData) obj;
        // areEqual allows null, so two instances with null data and the same codes are equal.
        return Intrinsics.areEqual(this.data, activityResultData.data) && this.requestCode == activityResultData.requestCode && this.resultCode == activityResultData.resultCode;
    }

    @Override
    public final int hashCode() {
        Intent intent = this.data;
        // 31-multiplier hash with null data counted as 0; e.g. null data, request 1 and result 2
        // give (0*31+1)*31+2 = 33.
        return ((((intent == null ? 0 : intent.hashCode()) * 31) + Integer.hashCode(this.requestCode)) * 31) + Integer.hashCode(this.resultCode);
    }

    @Override
    public final String toString() {
        // The text starts with FileUploadIntentData rather than this class name.
        return "FileUploadIntentData(data=" + this.data + ", requestCode=" + this.requestCode + ", resultCode=" + this.resultCode + ")";
    }
}
