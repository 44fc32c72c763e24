/*
 * Validates a "yyyy-MM-dd HH:mm:ss" timestamp against a limit supplied by
 * negotiatedBrokerProtocolVersion, returning an empty string when there is nothing to report and a
 * localized error message otherwise.
 */
package o;

import com.brilerel.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateRangeValidator implements getBrokerRedirectUri {
    negotiatedBrokerProtocolVersion protocolVersion;

    public DateRangeValidator(negotiatedBrokerProtocolVersion protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    @Override // o.getBrokerRedirectUri
    public String onNavigationEvent(String value) {
        Date date;
        Date limitDate;
        if (value == null) {
            return "";
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", decodeUtf8.extraCallbackWithResult);
            date = simpleDateFormat.parse(value);
            String limit = this.protocolVersion.ICustomTabsCallback();
            // A missing limit turns the check off.
            if (limit == null) {
                return "";
            }
            limitDate = simpleDateFormat.parse(limit);
        } catch (ParseException e) {
            return decodeUtf8Array.onNavigationEvent(BrowserAuthorizationStrategy.extraCallback(), R.string.error_invalid_syntax);
        }
        // Passes only when the value is strictly later than the limit: one second after the limit
        // returns "", but a value equal to the limit falls through to the range error.
        if (date != null && limitDate != null && limitDate.compareTo(date) < 0) {
            return "";
        }
        return decodeUtf8Array.onNavigationEvent(BrowserAuthorizationStrategy.extraCallback(), R.string.error_invalid_range) + this.protocolVersion.onMessageChannelReady();
    }
}
