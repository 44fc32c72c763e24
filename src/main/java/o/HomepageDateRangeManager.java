/*
 * Persists each home-page widget's chosen date range in a PreferenceStore and turns it back into a
 * FromToDate span. Three keys per widget hold the range type and, for "Custom", the from and to
 * dates as yyyy-MM-dd strings. saveDateRange writes them; loadDateRange and createDateRange read
 * them back with today's date and a default type as fallbacks; getFromToDate, getFromToDateSafe
 * and toFromToDate convert a range into bounds, parsing custom dates themselves and passing named
 * ranges to AppUtils.
 */
package o;

import android.content.Context;

import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.homepages.DateRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HomepageDateRangeManager {
    /**
     * Each prefix is joined with the widget id to form one key, so every widget keeps its own
     * type, from date and to date.
     */
    private static final String SELECTED_DATE_PREFIX = "selected_date_widget_";
    private static final String FROM_DATE_PREFIX = "from_date_widget_";
    private static final String TO_DATE_PREFIX = "to_date_widget_";
    // Added to the end date so a custom range covers the whole last day
    private final long oneDayMillis = 86_400_000;

    public static final ConstructorMarker INSTANCE = new ConstructorMarker(null);
    /**
     * Set once in the constructor; the writers and readPreference skip it when null, while
     * loadDateRange asserts it is non-null and throws otherwise.
     */
    private PreferenceStore preferenceStore;

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public HomepageDateRangeManager() {
            // Every widget's values share the single "key_homepage_date_range" store.
            Context context = AppContextHolder.getContext();
            preferenceStore = new PreferenceStore(context, "key_homepage_date_range");
    }

    /**
     * The type is always stored; dates are written only for exactly "Custom", so choosing another
     * type leaves earlier custom dates in place, and a null from or to date keeps the previously
     * stored one.
     */
    public final void saveDateRange(DateRange dateRange) {
        Intrinsics.checkNotNullParameter(dateRange, "dateRange");

            PreferenceStore sharedPreferenceManager = preferenceStore;
            if (sharedPreferenceManager != null) {
                sharedPreferenceManager.putString(
                        SELECTED_DATE_PREFIX + dateRange.getWidgetId(),
                        dateRange.getType()
                );
            }

        if (Intrinsics.areEqual((Object) dateRange.getType(), (Object) "Custom")) {
                String fromDate = dateRange.getFromDate();
                if (fromDate != null) {
                    sharedPreferenceManager = preferenceStore;
                    if (sharedPreferenceManager != null) {
                        sharedPreferenceManager.putString(
                                FROM_DATE_PREFIX + dateRange.getWidgetId(),
                                fromDate
                        );
                    }
                }

                String toDate = dateRange.getToDate();
                if (toDate != null) {
                    sharedPreferenceManager = preferenceStore;
                    if (sharedPreferenceManager != null) {
                        sharedPreferenceManager.putString(
                                TO_DATE_PREFIX + dateRange.getWidgetId(),
                                toDate
                        );
                    }
                }
        }
    }

    /**
     * Builds a fresh DateRange from the store. A missing type falls back to defaultDateRange, or
     * to "Today" when that is null or empty; missing from and to dates both fall back to today's
     * date.
     */
    public final DateRange loadDateRange(String widgetId, String defaultDateRange) {
        Intrinsics.checkNotNullParameter(widgetId, "widgetId");

        DateRange dateRange = new DateRange();
            dateRange.setWidgetId(widgetId);

            PreferenceStore sharedPreferenceManager = preferenceStore;
            Intrinsics.checkNotNull(sharedPreferenceManager);
            String dateRangeType = sharedPreferenceManager.getString(
                    SELECTED_DATE_PREFIX + widgetId,
                    orTodayIfEmpty(defaultDateRange)
            );
            Intrinsics.checkNotNullExpressionValue(dateRangeType, "sharedPreferenceManager!…e(defaultValue)\n        )");
            dateRange.setType(dateRangeType);

            // Today is formatted in the same yyyy-MM-dd pattern that the custom-range parsing
            // below expects.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", AppLocale.DEFAULT);
            String currentDate = sdf.format(Calendar.getInstance().getTime());

            sharedPreferenceManager = preferenceStore;
            Intrinsics.checkNotNull(sharedPreferenceManager);
            String fromDate = sharedPreferenceManager.getString(
                    FROM_DATE_PREFIX + widgetId,
                    currentDate
            );
            dateRange.setFromDate(fromDate);

            sharedPreferenceManager = preferenceStore;
            Intrinsics.checkNotNull(sharedPreferenceManager);
            String toDate = sharedPreferenceManager.getString(
                    TO_DATE_PREFIX + widgetId,
                    currentDate
            );
            dateRange.setToDate(toDate);

        return dateRange;
    }

    /**
     * For "Custom" the end is one day past the parsed to date; any other type, including "All
     * Time", goes to AppUtils.getDateRange (today for "All Time").
     */
    public final FromToDate getFromToDate(String widgetId, String defaultDateRange) {
        Intrinsics.checkNotNullParameter(widgetId, "widgetId");

            DateRange dateRangeObj = loadDateRange(widgetId, defaultDateRange);
            FromToDate fromToDate = new FromToDate();

        // Only the exact string "Custom" takes this branch, and its dates are the stored strings
        // or today from loadDateRange.
        if (Intrinsics.areEqual((Object) dateRangeObj.getType(), (Object) "Custom")) {
                fromToDate.setFrom(AppUtils.parseDate(dateRangeObj.getFromDate(), "yyyy-MM-dd").getTime());
                // If the to date parses to T milliseconds, the end is T + 86,400,000; with from
                // and to both today, the span is exactly 86,400,000 ms.
                fromToDate.setTo(AppUtils.parseDate(dateRangeObj.getToDate(), "yyyy-MM-dd").getTime() + oneDayMillis);
        } else {
                fromToDate = AppUtils.getDateRange(dateRangeObj.getType());
                Intrinsics.checkNotNullExpressionValue(fromToDate, "calculateFromToDate(dateRange.dateRange)");
        }

        return fromToDate;
    }

    /**
     * Runs the same steps as getFromToDate and gives the same result for the same inputs.
     */
    public final FromToDate getFromToDateSafe(String widgetId, String defaultDateRange) {
        Intrinsics.checkNotNullParameter(widgetId, "widgetId");

        FromToDate fromToDateObj = new FromToDate();

            DateRange dateRangeObj = loadDateRange(widgetId, defaultDateRange);

        if (Intrinsics.areEqual((Object) dateRangeObj.getType(), (Object) "Custom")) {
                fromToDateObj.setFrom(AppUtils.parseDate(dateRangeObj.getFromDate(), "yyyy-MM-dd").getTime());
                fromToDateObj.setTo(AppUtils.parseDate(dateRangeObj.getToDate(), "yyyy-MM-dd").getTime() + oneDayMillis);
        } else {
                fromToDateObj = AppUtils.getDateRange(dateRangeObj.getType());
                Intrinsics.checkNotNullExpressionValue(fromToDateObj, "calculateFromToDate(dateRange.dateRange)");
        }

        return fromToDateObj;
    }

    /**
     * Gives loadDateRange a non-empty fallback type, e.g. null or "" becomes "Today".
     */
    private final String orTodayIfEmpty(String value) {
            CharSequence input = value;
            boolean isEmpty = (input == null || input.length() == 0);
            return isEmpty ? "Today" : value;
    }

    /**
     * Like loadDateRange but reads through readPreference, so a throwing read falls back to the
     * defaults; the default type is used as given, and with a null store the type becomes
     * defaultDateRange while both dates become null.
     */
    public final DateRange createDateRange(String widgetId, String defaultDateRange) {
        Intrinsics.checkNotNullParameter(defaultDateRange, "defaultDateRange");

            DateRange dateRangeObj = new DateRange();
            dateRangeObj.setWidgetId(widgetId);

            String dateRangeValue = readPreference(SELECTED_DATE_PREFIX + widgetId, defaultDateRange);
            dateRangeObj.setType(dateRangeValue != null ? dateRangeValue : defaultDateRange);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", AppLocale.DEFAULT);
            String currentDate = sdf.format(Calendar.getInstance().getTime());

            String fromDate = readPreference(FROM_DATE_PREFIX + widgetId, currentDate);
            dateRangeObj.setFromDate(fromDate);

            String toDate = readPreference(TO_DATE_PREFIX + widgetId, currentDate);
            dateRangeObj.setToDate(toDate);

        return dateRangeObj;
    }

    /**
     * Returns defaultValue for a null or empty key or when the read throws, null when the store is
     * null, and otherwise whatever the store's getString returns for that key and default.
     */
    private final String readPreference(String key, String defaultValue) {
        CharSequence input = key;
        boolean isEmpty = (input == null || input.length() == 0);
        if (isEmpty) return defaultValue;

        try {
                PreferenceStore sharedPreferenceManager = preferenceStore;
                String prefValue = sharedPreferenceManager != null ?
                        sharedPreferenceManager.getString(key, defaultValue) :
                        null;
                return prefValue;
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    /**
     * Converts a DateRange without touching the store; a null input, or any exception while
     * parsing or computing, yields null.
     */
    public final FromToDate toFromToDate(DateRange dateRangeObj) {
        if (dateRangeObj == null) {
            return null;
        }

        FromToDate fromToDate = new FromToDate();
        try {
            if (Intrinsics.areEqual((Object) dateRangeObj.getType(), (Object) "Custom")) {
                    fromToDate.setFrom(AppUtils.parseDate(dateRangeObj.getFromDate(), "yyyy-MM-dd").getTime());
                    fromToDate.setTo(AppUtils.parseDate(dateRangeObj.getToDate(), "yyyy-MM-dd").getTime() + oneDayMillis);
            } else if (Intrinsics.areEqual((Object) dateRangeObj.getType(), (Object) "All Time")) {
                    fromToDate = AppUtils.getAllTimeDateRange();
                    Intrinsics.checkNotNullExpressionValue(fromToDate, "getAllTimeDateRange()");
            } else {
                    fromToDate = AppUtils.getDateRange(dateRangeObj.getType());
                    Intrinsics.checkNotNullExpressionValue(fromToDate, "calculateFromToDate(dateRange.dateRange)");
            }
        } catch (Exception e) {
            return null;
        }

        return fromToDate;
    }
}
