package o;

import android.text.TextUtils;

/**
 * The request of a recording validation: the activity type to record and the types that may be
 * recorded.
 */
public class ValidationVersion {
    private String activityType;
    private String supportedValue;

    public ValidationVersion build(String activityType, String supportedValue) {
        this.activityType = activityType;
        this.supportedValue = supportedValue;
        return this;
    }

    /**
     * An activity type is needed; with supported types given, it must be one of them.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(activityType)) {
            return false;
        }
        if (TextUtils.isEmpty(supportedValue)) {
            return true;
        }
        for (String value : supportedValue.split(",")) {
            if (value.trim().equalsIgnoreCase(activityType)) {
                return true;
            }
        }
        return false;
    }
}
