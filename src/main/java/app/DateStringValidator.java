/*
 * A value rule that accepts a millisecond timestamp string only when its yyyy-MM-dd date differs
 * from the date part of a stored date-time. Null, blank or unparseable input is rejected.
 */
package app;

import common.DateFormatter;
import o.ValueRule;

public class DateStringValidator implements ValueRule {

    private String storedDateTime;
    private String label;

    public DateStringValidator(String dependentLabel, String storedDateValue) {
        this.storedDateTime = storedDateValue;
        this.label = dependentLabel;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public boolean isValid(String dateString) {
        if (dateString == null) {
            return false;
        }
        if (dateString.trim().isEmpty()) {
            return false;
        }
        boolean isSameDate;
        try {
            // Non-numeric input throws here and returns false.
            long timestamp = Long.parseLong(dateString);
            // Compare only the date part, before the first space of the stored date-time
            String selectedDate = storedDateTime.substring(0, storedDateTime.indexOf(" "));
            isSameDate = selectedDate.equals(DateFormatter.formatMillis(timestamp, "yyyy-MM-dd"));
        } catch (Exception e) {
            return false;
        }
        // Inverted on purpose: a timestamp on the same date as the stored value is invalid.
        return !isSameDate;
    }
}
