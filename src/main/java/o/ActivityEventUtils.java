package o;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Field helpers of the opportunity rows: a field's label in an opportunity type (event code as
 * text), and how near a "yyyy-MM-dd" date is.
 */
public final class ActivityEventUtils {
    private ActivityEventUtils() {
    }

    /** The label of the type's field of this schema name (any case), or null when unknown. */
    public static String getLabel(Context context, String eventCode, String schemaName) {
        FieldMetadata field = findField(context, eventCode, schemaName);
        return field == null ? null : field.getDisplayName();
    }

    static FieldMetadata findField(Context context, String eventCode, String schemaName) {
        OpportunityType type;
        try {
            type = OpportunityTypeRepository.getInstance().getType(context, Integer.parseInt(eventCode));
        } catch (NumberFormatException e) {
            return null;
        }
        if (type == null || type.getFields() == null) {
            return null;
        }
        for (FieldMetadata field : type.getFields()) {
            if (schemaName.equalsIgnoreCase(field.getSchemaName())) {
                return field;
            }
        }
        return null;
    }

    /** 1 when the date (its first ten characters, "yyyy-MM-dd") is today, 2 tomorrow, else 3. */
    public static int getDateOption(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar day = Calendar.getInstance();
        String day0 = date.length() >= 10 ? date.substring(0, 10) : date;
        if (day0.equals(format.format(day.getTime()))) {
            return 1;
        }
        day.add(Calendar.DAY_OF_YEAR, 1);
        return day0.equals(format.format(day.getTime())) ? 2 : 3;
    }
}
