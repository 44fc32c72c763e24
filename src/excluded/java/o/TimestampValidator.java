/*
 * Holds a value and a UTC timestamp string. isAfterNow reports whether a numeric millisecond
 * string is later than the stored timestamp after DateAdjuster adds one.
 */
package o;

public class TimestampValidator
    implements TimeValidator {
    private String timestamp;
    private String value;

    public TimestampValidator(String value, String timestamp) {
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean isAfterNow(String value) {
        if(value == null)
            return false;
        if (value.trim().isEmpty()) {
            return false;
        }
        // Null, blank or non-numeric input and an unparseable stored timestamp all end in false,
        // the last two through the catch.
        try {
            long incomingTime = Long.parseLong(value);
            // compares against the stored timestamp shifted by one unit
            return incomingTime > DateAdjuster.add(DateFormatter.toDate(DateFormatter.parseUtc(timestamp,
                    "yyyy-MM-dd HH:mm:ss")), 1).getTime();
        } catch (Exception e) {
            return false;
        }
    }
}
