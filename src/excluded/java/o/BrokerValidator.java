/*
 * Validates an until-date string for InputValidator, returning a string-resource message when the
 * date cannot be parsed or is not later than now.
 */
package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BrokerValidator implements InputValidator {
    // Returns an empty string when the date lies in the future, otherwise an error message
    @Override
    public String validate(String untilDate) {
        // A null input counts as valid and yields the empty string.
        if (untilDate == null) {
            return "";
        }
        Date timestamp = null;
        try {
            timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleProvider.defaultLocale).parse(untilDate);
        } catch (ParseException e) {
            return ResourceHelper.getString(BrowserAuthorizationStrategy.getAppContext(), 2131887175);
        }
        Date currentTime = DateNormalizer.normalize(new Date());
        // Equal times fail too: compareTo returns 0 for them, so a date matching the normalized
        // current time is rejected just like a past one.
        if (timestamp == null || currentTime.compareTo(timestamp) >= 0) {
            return ResourceHelper.getString(BrowserAuthorizationStrategy.getAppContext(), 2131888083);
        }
        return "";
    }
}
