/*
 * Maps a date to a fractional month count from year zero, and maps a whole month count back to
 * that month's day list.
 */
package o;

import java.util.Calendar;
import java.util.List;

public class CalendarMonthSource implements MonthSource
{
    private DaysProvider daysProvider;
    
    public CalendarMonthSource(final DaysProvider daysProvider) {
        this.daysProvider = daysProvider;
    }
    
    @Override
    public double toMonthIndex(final Calendar calendar) {
        // Example: 15 March 2020 gives 2020*12 + 2 + 14/30.0, about 24242.47.
        return calendar.get(1) * 12 + calendar.get(2) + (calendar.get(5) - 1) / 30.0;
    }
    
    @Override
    public List<? extends CellData> getMonthDays(final int n) {
        // Reverses the whole part: 24242 gives year 2020 and the one-based month 3.
        return this.daysProvider.getDays(n / 12, n % 12 + 1);
    }
    
    public interface DaysProvider
    {
        List<? extends CellData> getDays(final int p0, final int p1);
    }
}
