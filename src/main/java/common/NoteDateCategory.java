package common;

import java.util.Calendar;
import java.util.Date;

/**
 * The date group of a note in the notes list, by the day of its last change: 1 today, 2 yesterday,
 * 3 an earlier day (grouped by its month); 0 when the date is missing or doesn't parse.
 */
public final class NoteDateCategory {
    private NoteDateCategory() {
    }

    public static int getDateCategory(Note note) {
        Date date = DateFormatter.parseDate(note.getModifiedDate(), "yyyy-MM-dd");
        if (date == null) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (!date.before(today.getTime())) {
            return 1;
        }
        today.add(Calendar.DAY_OF_MONTH, -1);
        return date.before(today.getTime()) ? 3 : 2;
    }
}
