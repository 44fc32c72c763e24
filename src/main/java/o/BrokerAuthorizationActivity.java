package o;

import android.text.TextUtils;

import java.util.Date;

/**
 * Filter over a timestamp string in milliseconds since the epoch.
 */
public class BrokerAuthorizationActivity extends ValidationRule {
    public BrokerAuthorizationActivity(String value) {
        super(value);
    }

    @Override
    String validateAsync(String value) {
        return null;
    }

    @Override
    String validate(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        try {
            Date now = new Date();
            long timestamp = Long.parseLong(value);
            // A timestamp not later than now returns errorMessage; a future time, an empty string
            // or a non-number returns null.
            return (timestamp <= now.getTime()) ? this.errorMessage : null;
        } catch (Exception e) {
            return null;
        }
    }
}
