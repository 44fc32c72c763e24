package common;

/**
 * Told when a date range filter's range or custom dates change.
 */
public interface DateRangeFilterListener {
    void onDateRangeSelected(int index);

    void onCustomDatesChanged(String fromDate, String toDate);
}
