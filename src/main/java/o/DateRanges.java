package o;

import com.brilerel.app.globals.FromToDate;

import common.AppUtils;

/**
 * The date range the overdue summary counts over: this month, as its count from the device's
 * tasks takes it.
 */
public final class DateRanges {
    private DateRanges() {
    }

    public static FromToDate getDefaultRange() {
        return AppUtils.getDateRange("This Month");
    }
}
