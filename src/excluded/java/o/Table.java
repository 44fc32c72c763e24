/*
 * Static date and time helpers that parse and format timestamps, derive filter bounds from
 * settings, test ranges and format durations. computeMin and computeMax read mode, direction, unit
 * and amount flags plus a stored date string from a SettingsSource and turn them into epoch
 * millis. Long.MIN_VALUE and Long.MAX_VALUE mean an open end, and resolveMin, resolveMax,
 * isInRange and isOnOrBefore all check for those sentinels. Parse and format failures are
 * swallowed and reported as null, -1 or 0, depending on the method.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class Table {

    /**
     * Adds calendar days in the default time zone, so a negative count moves back. Across a
     * daylight-saving change the wall-clock time is kept instead of adding exactly 24 hours per
     * day.
     */
    public static Date addDays(Date date, int count) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, count);

        return calendar.getTime();
    }

    /**
     * The result is end minus start, so it is negative when end comes first. convert truncates
     * toward zero: 5,400,000 ms (90 minutes) in HOURS gives 1.
     */
    public static long diff(Date start, Date end, TimeUnit timeUnit) {

        long diffInMillies = end.getTime() - start.getTime();
        return timeUnit.convert(diffInMillies,TimeUnit.MILLISECONDS);

    }

    public static Date addTimeZoneOffset(Date date) {


        TimeZone tz = TimeZone.getDefault();
        // The offset is the zone's offset at the current instant, not at date, converted to
        // seconds: a zone two hours ahead of UTC gives 7,200,000 / 1000 = 7200 seconds added.
        int offset = tz.getOffset(Calendar.getInstance().getTimeInMillis()) / 1000;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.SECOND, offset);

        return calendar.getTime();
    }

    public static Date parseDate(String date, SimpleDateFormat simpleDateFormat)
    {
        // Returns null for null input or for text the formatter rejects; the caller's formatter
        // decides pattern, zone and leniency.
        Date dateObject = null;

        try {

            if(date != null)
            {
                dateObject = simpleDateFormat.parse(date);
            }

        } catch (ParseException exception) {

        }

        return dateObject;
    }

    public static long parseDefaultToMillis(String date)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over. Any failure, including a null argument, yields -1.
        format.setLenient(false);
        Date d = null;

        try {
            d = format.parse(date);
        } catch(Exception e) {
        }

        if (d != null)
            return d.getTime();
        else
            return -1;
    }

    public static long parseToMillis(String date, String pattern)
    {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        Date d = null;

        try {
            d = format.parse(date);
        } catch(Exception e) {
        }

        // Uses the same strict parse as parseDefaultToMillis but with the caller's pattern, and
        // the parsed instant is moved forward by the current zone offset; one hour ahead of UTC
        // adds 3,600,000 ms.
        if (d != null)
            return addTimeZoneOffset(d).getTime();
        else
            return -1;
    }

    public static String formatWithOffset(long millies, long offset, SimpleDateFormat simpleDateFormat)
    {
        String date = null;

        try {
            if(simpleDateFormat != null)
            {
                // Sets UTC on the caller's formatter, and that zone stays set after the call.
                // offset is in seconds, so millies 0 with offset 3600 formats as 01:00.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = simpleDateFormat.format(new Date(millies + offset * 1000));
            }

        } catch (Exception exception) {

        }

        return date;
    }

    public static String formatDate(long millies, SimpleDateFormat simpleDateFormat)
    {
        String date = null;

        try {

            // A null formatter throws inside the try, so the result is null.
            date = simpleDateFormat.format(new Date(millies));

        } catch (Exception exception) {

        }

        return date;
    }

    // Lower bound of the filter range in millis; Long.MIN_VALUE when unbounded.
    public static long computeMin(SettingsSource settingsSource) {
        // No stored data means no lower limit.
        if (settingsSource.getHolder().getStub().getData() == null)
            return Long.MIN_VALUE;

        String min = settingsSource.getHolder().getStub().getData().getValue();
        SettingsFlags flags = settingsSource.getHolder().getStub().getData().getFlags();

        int mode = flags.getMode();
        int direction = flags.getDirection();
        int unit = flags.getUnit();
        int number = flags.getAmount();

        long dueDate = Long.MIN_VALUE;

        // Mode 1 uses now when direction is 2 and a shifted time otherwise. Mode 3 always shifts,
        // and mode 4 uses now. Any other mode, or a -1 flag in modes 1 and 3, leaves the bound
        // open.
        switch (mode) {
            case 1:
                if (direction != -1 && unit != -1 && number != -1) {
                    dueDate = direction == 2 ? currentMillis() : shiftedMillis(number, unit, direction);
                }
                break;
            case 3:
                if (direction != -1 && unit != -1 && number != -1) {
                    dueDate = shiftedMillis(number, unit, direction);
                }
                break;
            case 4:
                dueDate = currentMillis();
                break;
            default:
                dueDate = Long.MIN_VALUE;
                break;
        }

        // Combines the flag-derived bound with the stored date string, keeping the later of the
        // two.
        long special = resolveMin(min, dueDate);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        long currentDate = -1;
        // When the data is marked refreshed, now is formatted to whole seconds and parsed back,
        // which drops the milliseconds, and the lower bound is raised to at least that instant. A
        // -1 from a failed parse skips this clamp.
        if(settingsSource.getHolder().getStub().getData().isRefreshed())
        {
            currentDate = parseDefaultToMillis(simpleDateFormat.format(new Date().getTime()));
        }

        if (currentDate == -1){
            return special;
        }
        else {
            return Math.max(currentDate, special);
        }
    }

    public static long resolveMin(SettingsSource settingsSource) {
        // Marks the data refreshed before computing, so computeMin clamps the bound to no earlier
        // than now, and the flag stays set on the data. Without data the bound is simply now.
        if (settingsSource.getHolder().getStub().getData() != null) {
            settingsSource.getHolder().getStub().getData().setRefreshed(true);
            return computeMin(settingsSource);
        } else {
            return new Date().getTime();
        }
    }

    private static long currentMillis() {
        return Calendar.getInstance().getTime().getTime();
    }

    public static long resolveMin(String inputMin, long shiftedMillis) {
        // Both sides are open, so the result stays Long.MIN_VALUE.
        if (TextUtils.isEmpty(inputMin) && shiftedMillis == Long.MIN_VALUE) return shiftedMillis;

        if (shiftedMillis != Long.MIN_VALUE && TextUtils.isEmpty(inputMin)) {
            return shiftedMillis;
        }

        long minMillis = Long.MIN_VALUE;
        if (!TextUtils.isEmpty(inputMin)) {
            // parseDateTime gives 0, the epoch, for a bad string, so unparsable text acts as a
            // real bound rather than an open one.
            minMillis = parseDateTime(inputMin);
        }

        if (shiftedMillis == Long.MIN_VALUE && minMillis != Long.MIN_VALUE) {
            return minMillis;
        }

        // Both bounds are set and the later one wins: min 1000 and shifted 5000 give 5000.
        return minMillis >= shiftedMillis ? minMillis : shiftedMillis;

    }

    private static long parseDateTime(String dateTime){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        long output = 0;
        try{
            // Parses with the fixed pattern and English locale, then returns the millis of
            // SerializableLogWrapper.startOfDay applied to that date.
            output = SerializableLogWrapper.startOfDay(format.parse(dateTime)).getTime();
        }
        catch (Exception e){}
        return output;
    }

    // Upper bound of the filter range in millis; Long.MAX_VALUE when unbounded.
    public static long computeMax(SettingsSource settingsSource) {
        // No stored data means no upper limit.
        if (settingsSource.getHolder().getStub().getData() == null)
            return Long.MAX_VALUE;

        String max = settingsSource.getHolder().getStub().getData().getMaxValue();
        SettingsFlags flags = settingsSource.getHolder().getStub().getData().getFlags();

        int mode = flags.getMode();
        int direction = flags.getDirection();
        int unit = flags.getUnit();
        int number = flags.getAmount();

        long dueDate = Long.MAX_VALUE;

        // Mirrors computeMin: mode 1 uses now when direction is 1 and a shifted time otherwise.
        // Mode 2 shifts, and mode 4 uses now. Other modes, or a -1 flag, leave the bound open.
        // Unlike computeMin, no refreshed clamp is applied.
        switch (mode) {
            case 1:
                if (direction != -1 && unit != -1 && number != -1) {
                    dueDate = direction == 1 ? currentMillis() : shiftedMillis(number, unit, direction);
                }
                break;
            case 2:
                if (direction != -1 && unit != -1 && number != -1) {
                    dueDate = shiftedMillis(number, unit, direction);
                }
                break;
            case 4:
                dueDate = currentMillis();
                break;
            default:
                dueDate = Long.MAX_VALUE;
                break;
        }

        return resolveMax(max, dueDate);
    }

    public static long resolveMax(String inputMax, long shiftedMillis) {
        if (TextUtils.isEmpty(inputMax) && shiftedMillis == Long.MAX_VALUE) return shiftedMillis;

        if (shiftedMillis != Long.MAX_VALUE && TextUtils.isEmpty(inputMax)) {
            return shiftedMillis;
        }

        long maxMillis = Long.MAX_VALUE;
        if (!TextUtils.isEmpty(inputMax)) {
            maxMillis = parseDateTime(inputMax);
        }

        if (shiftedMillis == Long.MAX_VALUE && maxMillis != Long.MAX_VALUE){
            return maxMillis;
        }

        // Both bounds are set and the earlier one wins: max 3000 and shifted 5000 give 3000.
        return maxMillis >= shiftedMillis ? shiftedMillis : maxMillis;

    }

    // direction 1 moves back in time, 2 moves forward; unit 1 = days, 2 = months, 3 = years
    private static long shiftedMillis(int number, int unit, int direction) {
        // Starts from now in the default zone; any other direction or unit value returns now
        // unchanged.
        Calendar calendar = Calendar.getInstance();

        if (direction == 1) {
            if (unit == 1) calendar.add(Calendar.DAY_OF_MONTH, -number);
            if (unit == 2) calendar.add(Calendar.MONTH, -number);
            if (unit == 3) calendar.add(Calendar.YEAR, -number);
        }

        if (direction == 2) {
            if (unit == 1) calendar.add(Calendar.DAY_OF_MONTH, number);
            if (unit == 2) calendar.add(Calendar.MONTH, number);
            if (unit == 3) calendar.add(Calendar.YEAR, number);
        }

        return calendar.getTime().getTime();
    }

    public static boolean isInRange(long dateValue, long from, long to) {
        // An inverted range is always false, even when the value equals an endpoint.
        if (from > to) return false;
        if (dateValue >= from && dateValue <= to) return true;

        if (from == Long.MIN_VALUE && to == Long.MAX_VALUE) return true;

        if (from == Long.MIN_VALUE && to >= dateValue) return true;
        else if (to == Long.MIN_VALUE && from <= dateValue) return true;

        // Fallback for values just outside the range: a value on the same calendar day as either
        // endpoint, in the default zone, counts as inside. With from at noon and a value at 09:00
        // that day, the result is true.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        Date fromDate = new Date(from);
        Date dateValueObject = new Date(dateValue);
        Date toDate = new Date(to);

        return simpleDateFormat.format(fromDate).equalsIgnoreCase(simpleDateFormat.format(dateValueObject))
                ||
                simpleDateFormat.format(toDate).equalsIgnoreCase(simpleDateFormat.format(dateValueObject));
    }

    public static boolean isOnOrBefore(long from, long to) {
        Date fromDate = new Date(from);
        Date toDate = new Date(to);

        // True when either side is open or from is not after to; equal instants count.
        return to == Long.MAX_VALUE || from == Long.MIN_VALUE || fromDate.before(toDate) || fromDate.equals(toDate);
    }

    public static boolean isToday(long date) {
        // Compares yyyy-MM-dd strings from SerializableLogWrapper.formatMillis, so any time on the
        // same day matches.
        String today = SerializableLogWrapper.formatMillis(new Date().getTime(), "yyyy-MM-dd");
        String dueDateFormatted = SerializableLogWrapper.formatMillis(date, "yyyy-MM-dd");
        return today.equalsIgnoreCase(dueDateFormatted);
    }

    public static boolean isTomorrow(long date) {
        // Tomorrow is now plus one calendar day via addDays, compared at day granularity.
        String tomorrow = SerializableLogWrapper.formatMillis(addDays(new Date(), 1).getTime(), "yyyy-MM-dd");
        String dueDateFormatted = SerializableLogWrapper.formatMillis(date, "yyyy-MM-dd");
        return tomorrow.equalsIgnoreCase(dueDateFormatted);
    }

    public static BrowserSelector loadBrowserSelector(Context context) {
        // Defaults to monday to sunday when nothing is stored.
        BrowserSelector browserSelector = new BrowserSelector(AbstractCollection2.monday, AbstractCollection2.sunday);
        SettingEntry actionsEntry = SettingsRepository.getInstance().load(context);
        if (actionsEntry == null || TextUtils.isEmpty(actionsEntry.getValue())) return browserSelector;

        try {
            // Expects text like "monday to friday"; each part is trimmed and lowercased before
            // valueOf. Anything other than exactly two parts keeps the defaults. If the second
            // valueOf throws, from has already been updated.
            String[] values = actionsEntry.getValue().split(" to ");
            if (values.length == 2) {
                browserSelector.setFrom(AbstractCollection2.valueOf(values[0].trim().toLowerCase()));
                browserSelector.setTo(AbstractCollection2.valueOf(values[1].trim().toLowerCase()));
            }
        } catch (Exception e) {
        }
        return browserSelector;
    }

    public static String formatDuration(long input) {
        if (input < 0) {
            return "0 s";
        }
        // input is in seconds: 3725 splits into 1 h, 2 m and 5 s and gives "1 h 2 m 5 s".
        long hour = input / 3600;
        long minute = (input - (hour * 3600)) / 60;
        long second = input - (hour * 3600) - (minute * 60);

        if (hour > 0) {
            // Only the seconds part is trimmed, so when seconds are zero a trailing space remains:
            // 3660 gives "1 h 1 m ".
            return formatPart(hour, "h") + formatPart(minute, "m") + formatPart(second, "s").trim();
        } else if (minute > 0){
            return formatPart(minute, "m") + formatPart(second, "s").trim();
        } else if (second > 0){
            return formatPart(second, "s").trim();
        }
        return "0 s";
    }

    public static String formatPart(long part, String unit) {
        // Zero or negative parts are left out entirely; non-empty parts end in a space so they can
        // be concatenated.
        if (part <= 0) {
            return "";
        }
        return part + " " + unit + " ";
    }

    public static long secondsToMillis(long seconds) {
        return seconds * 1000;
    }

    /**
     * Inputs are millis, and start is taken as the later time: start 18,000,000 and end 7,200,000
     * give 10,800,000 ms, or 3 hours. The % 24 removes whole days, so 26 hours reads as 2.
     * Non-positive inputs or a negative difference give 0.
     */
    public static double timeDiffHours(double start, double end) {
        if (start <=0 || end <= 0) {
            return 0;
        }

        double diff = start - end;
        double hours = (diff / (1000 * 60 * 60)) % 24;
        return hours >= 0 ? hours : 0;
    }

}
