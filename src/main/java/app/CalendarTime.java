/*
 * Holds an optional instant in milliseconds and an optional time zone, and turns them into a
 * Calendar. A null zone means the default zone, and a null instant leaves the Calendar at the
 * current time, so EMPTY yields "now" in the default zone.
 */
package app;

import java.util.Calendar;
import java.util.TimeZone;

class CalendarTime
{
    private static final CalendarTime EMPTY;
    private final Long timeInMillis;
    private final TimeZone timeZone;
    
    static {
        EMPTY = new CalendarTime(null, null);
    }
    
    private CalendarTime(final Long timeInMillis, final TimeZone timeZone) {
        this.timeInMillis = timeInMillis;
        this.timeZone = timeZone;
    }
    
    static CalendarTime empty() {
        return CalendarTime.EMPTY;
    }
    
    /**
     * The zone argument overrides the stored one; calendar() with no argument passes the stored
     * zone here.
     */
    Calendar calendar(final TimeZone timeZone) {
        Calendar instance;
        if (timeZone == null) {
            instance = Calendar.getInstance();
        }
        else {
            instance = Calendar.getInstance(timeZone);
        }
        final Long timeInMillis = this.timeInMillis;
        if (timeInMillis != null) {
            instance.setTimeInMillis((long)timeInMillis);
        }
        return instance;
    }
    
    Calendar calendar() {
        return this.calendar(this.timeZone);
    }
}
