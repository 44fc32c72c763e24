package app;

public class DateStringValidator implements FieldValidator {

    private String storedDateTime;
    private String label;

    public DateStringValidator(String dependentLabel, String storedDateValue) {
        this.storedDateTime = storedDateValue;
        this.label = dependentLabel;
    }

    @Override
    public String getLabel() {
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
            long timestamp = Long.parseLong(dateString);
            // Compare only the date part, before the first space of the stored date-time
            String selectedDate = storedDateTime.substring(0, storedDateTime.indexOf(" "));
            isSameDate = selectedDate.equals(CommonUtils.formatDate(timestamp, "yyyy-MM-dd"));
        } catch (Exception e) {
            return false;
        }
        // Valid only when the date differs from the stored one.
        return !isSameDate;
    }
}
