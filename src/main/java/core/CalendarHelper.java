/*
 * Reads the device's calendars from the Android calendar content provider, keeping each calendar's
 * id and display name. getCalendars builds the array from one query, and findAccountName picks
 * from such an array the first calendar whose name contains '@'. The array is also stored in the
 * calendars field.
 */
package core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class CalendarHelper {

    CalendarInfo[] calendars;

    public CalendarInfo[] getCalendars(Context context) {
        String projection[] = {
                "_id",
                "calendar_displayName"
        };
        Uri calendarUri = Uri.parse("content://com.android.calendar/calendars");

        ContentResolver cr = context.getContentResolver();
        // Only the id and display name columns are requested, in the order given by the
        // projection.
        Cursor cursor = cr.query(calendarUri, projection, null, null, null);
        if (cursor.moveToFirst()) {
            // The array is sized from the cursor's row count, so each row fills one slot in query
            // order.
            calendars = new CalendarInfo[cursor.getCount()];
            int index = 0;

            // Column positions are looked up once by name before the loop, not on every row.
            int calName = cursor.getColumnIndex(projection[1]);
            int calID = cursor.getColumnIndex(projection[0]);
            do {
                String calendarName = cursor.getString(calName);
                String calendarID = cursor.getString(calID);

                calendars[index] = new CalendarInfo(calendarName, calendarID);
                index++;
            } while (cursor.moveToNext());
        }
        cursor.close();
        // When the query returns no rows, the field is returned unchanged. It is null if no
        // earlier call filled it, or else the previous result.
        return calendars;
    }

    // Returns the id of the first calendar whose display name looks like an account address.
    public String findAccountName(CalendarInfo[] calendars){
        for (CalendarInfo calendar: calendars){
            if (calendar.getDisplayName().contains("@")){
                return calendar.getId();
            }
        }
        // An empty string, not null, is returned when no display name contains '@'.
        return "";
    }

    /**
     * Pairs a calendar's id and display name, both kept as the strings read from the provider.
     */
    public static class CalendarInfo {
        String id;
        String displayName;
        /**
         * The name comes first and the id second, the reverse of the field order, so callers must
         * pass arguments in this order.
         */
        CalendarInfo(String calendarName, String calendarID) {
            id = calendarID;
            displayName = calendarName;
        }

        public String getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
