/*
 * Maps calendar times to a continuous month index and loads the entries for an integer position
 * from a supplied source.
 */
package core;

import java.util.Calendar;
import java.util.List;

public class CalendarMonthPager implements MonthPager {
    private MonthSource provider;

    public interface MonthSource {
        List<? extends CalendarEntry> monthsFor(int year, int month);
    }

    public CalendarMonthPager(MonthSource provider) {
        this.provider = provider;
    }

    @Override
    public double toMonthPosition(Calendar time) {
        // Fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH; year 10, month index 3,
        // day 16 gives 123 + 15/30 = 123.5.
        return ((double) ((time.get(1) * 12) + time.get(2))) + (((double) (time.get(5) - 1)) / 30.0d);
    }

    @Override
    public List<? extends CalendarEntry> getItemsForPosition(int position) {
        // Inverts the whole part: position 123 gives year 10 and month 4, so the source receives a
        // one-based month.
        return this.provider.monthsFor(position / 12, (position % 12) + 1);
    }
}
