/*
 * Provides calendar and date-format helpers that all work in UTC. "Now" comes from a replaceable
 * TimeSource held in an AtomicReference and falls back to the default source when unset. Day-start
 * helpers copy a time into a UTC calendar and rebuild it from year, month and day alone. Format
 * helpers set UTC on ICU skeleton formats, java.text style formats or localized short patterns. A
 * pattern scanner strips the year from medium-style patterns.
 */
package app;

import android.content.res.Resources;
import android.icu.text.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public class UtcDateHelper {
    /**
     * A null value means the default source is used, and any code in the package can swap the
     * source.
     */
    static AtomicReference<TimeSource> timeSourceRef = new AtomicReference<>();

    static TimeSource timeSource() {
        TimeSource source = timeSourceRef.get();
        return source == null ? TimeSource.defaultSource() : source;
    }

    private static java.util.TimeZone utcTimeZone() {
        return java.util.TimeZone.getTimeZone("UTC");
    }

    private static android.icu.util.TimeZone icuUtcTimeZone() {
        return android.icu.util.TimeZone.getTimeZone("UTC");
    }

    public static Calendar todayUtc() {
        // Zeroes hour of day (11), minute (12), second (13) and millisecond (14) in the source's
        // calendar before switching its zone to UTC.
        Calendar calendar = timeSource().now();
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        calendar.setTimeZone(utcTimeZone());
        return calendar;
    }

    public static Calendar utcCalendar() {
        return utcCopy((Calendar) null);
    }

    static Calendar utcCopy(Calendar calendar) {
        Calendar instance = Calendar.getInstance(utcTimeZone());
        // A null input gives a fully cleared calendar, so the unset fields resolve to the epoch in
        // UTC.
        if (calendar == null) {
            instance.clear();
        } else {
            instance.setTimeInMillis(calendar.getTimeInMillis());
        }
        return instance;
    }

    public static Calendar startOfDayUtc(Calendar calendar) {
        Calendar utcCopy = utcCopy(calendar);
        Calendar dayStart = utcCalendar();
        // Fields 1, 2 and 5 are year, month and day of month, set on a cleared calendar so the
        // time of day is midnight UTC.
        dayStart.set(utcCopy.get(1), utcCopy.get(2), utcCopy.get(5));
        return dayStart;
    }

    public static long utcDayStart(long timeInMillis) {
        Calendar calendar = utcCalendar();
        calendar.setTimeInMillis(timeInMillis);
        // For example, 90,000,000 ms (1970-01-02 01:00 UTC) returns 86,400,000 (1970-01-02 00:00
        // UTC).
        return startOfDayUtc(calendar).getTimeInMillis();
    }

    private static DateFormat patternFormat(String skeleton, Locale locale) {
        DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton(skeleton, locale);
        instanceForSkeleton.setTimeZone(icuUtcTimeZone());
        return instanceForSkeleton;
    }

    private static java.text.DateFormat dateFormat(int style, Locale locale) {
        java.text.DateFormat dateInstance = java.text.DateFormat.getDateInstance(style, locale);
        dateInstance.setTimeZone(utcTimeZone());
        return dateInstance;
    }

    public static SimpleDateFormat localizedDateFormat() {
        // Style 3 is the short style. Whitespace is stripped from its localized pattern, and
        // non-lenient parsing rejects out-of-range values such as month 13.
        String pattern = ((SimpleDateFormat) java.text.DateFormat.getDateInstance(3, Locale.getDefault())).toLocalizedPattern().replaceAll("\\s+", "");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(utcTimeZone());
        simpleDateFormat.setLenient(false);
        return simpleDateFormat;
    }

    public static String getPatternWithLabels(Resources resources, SimpleDateFormat simpleDateFormat) {
        String localizedPattern = simpleDateFormat.toLocalizedPattern();
        String yearLabel = resources.getString(MaterialR.string.mtrl_picker_text_input_year_abbr);
        String monthLabel = resources.getString(MaterialR.string.mtrl_picker_text_input_month_abbr);
        // Each occurrence of d, M and y is replaced by its localized abbreviation, so a doubled
        // letter repeats the label.
        return localizedPattern.replaceAll("d", resources.getString(MaterialR.string.mtrl_picker_text_input_day_abbr)).replaceAll("M", monthLabel).replaceAll("y", yearLabel);
    }

    static DateFormat yearMonthDay(Locale locale) {
        return patternFormat("yMMMd", locale);
    }

    static DateFormat monthDay(Locale locale) {
        return patternFormat("MMMd", locale);
    }

    static DateFormat monthWeekdayDay(Locale locale) {
        return patternFormat("MMMEd", locale);
    }

    static DateFormat yearMonthWeekdayDay(Locale locale) {
        return patternFormat("yMMMEd", locale);
    }

    static java.text.DateFormat mediumDateFormat(Locale locale) {
        return dateFormat(2, locale);
    }

    static java.text.DateFormat noYearDateFormat(Locale locale) {
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) mediumDateFormat(locale);
        // The cast assumes the medium-style instance is a SimpleDateFormat, and the year-free
        // pattern is then applied to that same instance.
        simpleDateFormat.applyPattern(removeYearFromPattern(simpleDateFormat.toPattern()));
        return simpleDateFormat;
    }

    static java.text.DateFormat fullDateFormat(Locale locale) {
        return dateFormat(0, locale);
    }

    private static String removeYearFromPattern(String pattern) {
        int scanPattern = scanPattern(pattern, "yY", 1, 0);
        if (scanPattern >= pattern.length()) {
            return pattern;
        }
        // Trace "MMM d, y": the year is at 7 and no E, M or d follows, so the backward scan stops
        // at the d at 4. The slice ", y" becomes a space, giving "MMM d". For "y MMM d", the
        // backward scan runs off the start to -1, so "y " is removed.
        int scanPattern2 = scanPattern(pattern, "EMd", 1, scanPattern);
        // When another date field follows the year, the separating comma is removed with it.
        return pattern.replace(pattern.substring(scanPattern(pattern, scanPattern2 < pattern.length() ? new StringBuilder().append("EMd").append(",").toString() : "EMd", -1, scanPattern) + 1, scanPattern2), " ").trim();
    }

    // Walks the pattern from start by step until a char from targets is found, skipping quoted literals.
    private static int scanPattern(String pattern, String targets, int step, int start) {
        while (start >= 0 && start < pattern.length()) {
            if (targets.indexOf(pattern.charAt(start)) != -1) {
                return start;
            }
            // At a quote the scan moves on to the matching closing quote, and the step after it
            // moves past that quote. If nothing is found, the result is -1 or the pattern length.
            if (pattern.charAt(start) == '\'') {
                do {
                    start += step;
                } while (start >= 0 && start < pattern.length() && pattern.charAt(start) != '\'');
            }
            start += step;
        }
        return start;
    }
}
