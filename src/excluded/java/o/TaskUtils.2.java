/*
 * Static date and task helpers. The single DateUtils instance, exposed as Companion, turns
 * epoch-millis values and task due dates into display strings, day categories and day-bounded time
 * ranges. It also wraps route storage so that saving never throws. The outer class builds
 * HTML-backed field labels and a one-line task subtitle. Neither class keeps any state of its own.
 * Each call reads only its arguments and whatever DateTimeUtil, TaskHelper, TaskRouteHelper and
 * JPRouteGeneratorDBDecorator return. The formatting methods treat a duration or time of -1 as "no
 * value".
 */
package o;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.brilerel.app.globals.FromToDate;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

// Shared helpers for task screens: label text, task subtitles, task state,
// date ranges and time/duration formatting.

public final class TaskUtils {
    /**
     * Single shared DateUtils; the constructor is private and the shown code creates no other
     * instance.
     */
    public static final DateUtils Companion = new DateUtils();

    // ---- Date and task helpers ----
    public static final class DateUtils {
        private DateUtils() {}

        // Format an epoch-millis value as dd-MM-yyyy.
        public String formatDate(long epochMilli) {
            Date date = new Date(epochMilli);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            String formatted = DateTimeUtil.stringFromDate(cal.getTime(), "dd-MM-yyyy");
            return formatted;
        }

        // Which TaskState a task is in: overdue, completed or pending.
        public TaskState taskState(com.brilerel.app.models.MyTask task) {
            // Overdue is tested first, so a task that TaskHelper reports as both overdue and
            // completed comes back OVERDUE.
            if (TaskHelper.isOverdue(task)) {
                return TaskState.OVERDUE;
            }
            return TaskHelper.isCompleted(task)
                    ? TaskState.COMPLETED
                    : TaskState.PENDING;
        }

        // Store a Journey-Planner route; failures are only logged.
        public void saveJpRoute(Context context, JPRoute jpRoute, long timestamp) {
            try {
                // A new decorator is built for each call. Any exception from building it or saving
                // is caught and only its message is logged, so callers never see a failure.
                JPRouteGeneratorDBDecorator generator = new JPRouteGeneratorDBDecorator();
                generator.saveRoute(context, jpRoute, timestamp);
            } catch (Exception ex) {
                LogUtil.logError(ex.getMessage(), "JPRouteGeneratorDBDecorator");
            }
        }

        // Parse the task's due date (yyyy-MM-dd HH:mm:ss) into a Date.
        public Date parseDueDate(com.brilerel.app.models.MyTask task) {
            String dueDate = task.getDueDateTime();
            String pattern = "yyyy-MM-dd HH:mm:ss";
            return DateTimeUtil.toDate(DateTimeUtil.parseDate(dueDate, pattern));
        }

        // Dot color for a calendar day: past, present, or future window.
        public DayType dayColor(Long dateMillis) {
            // A missing date counts as past instead of failing.
            if (dateMillis == null) {
                return DayType.PAST_DAY;
            }
            FromToDate now = DateTimeUtil.getFromToDate("Today");
            long fromTime = now.getFromDate();
            long date = dateMillis;
            // Both bounds are exclusive. A value exactly equal to today's from time or to time is
            // not PRESENT_DAY, and since it is also not greater than the to time, it ends up
            // PAST_DAY.
            if (fromTime < date && date < now.getToDate()) {
                return DayType.PRESENT_DAY;
            }
            return now.getToDate() < date
                    ? DayType.FUTURE_DAY
                    : DayType.PAST_DAY;
        }

        // Format epoch-millis as HH:mm; returns "" for the -1 sentinel.
        public String formatTime(long epochMilli) {
            if (epochMilli == -1L) {
                return "";
            }
            String pattern = "HH:mm";
            String formatted = DateTimeUtil.getDateInStringFromMilli(epochMilli, pattern);
            return formatted;
        }

        // Short form of the duration, e.g. "1 h 5 m".
        public String formatDuration(long durationMs) {
            // Seconds are dropped, so 59,999 ms gives "0 m".
            return formatDuration(durationMs, false);
        }

        // FromToDate on the given day, with the times of day taken from the given window.
        public FromToDate dateRange(long dayEpochMilli, TimeWindow currentWeek) {
            try {
                FromToDate result = new FromToDate();
                Calendar dayCal = Calendar.getInstance();
                dayCal.setTime(new Date(dayEpochMilli));

                Calendar startCal = Calendar.getInstance();
                Calendar endCal = Calendar.getInstance();

                startCal.setTime(new Date(currentWeek.getStartTime()));
                endCal.setTime(new Date(currentWeek.getEndTime()));

                // Calendar field 5 is DAY_OF_MONTH, 2 is MONTH and 1 is YEAR, so only the date of
                // dayEpochMilli is copied into both calendars, which keep the window's time of
                // day. For example, 10 March with a 09:00-17:30 window gives 10 March 09:00 to 10
                // March 17:30.
                int day = dayCal.get(5);
                startCal.set(5, day);
                int month = dayCal.get(2);
                startCal.set(2, month);
                int year = dayCal.get(1);
                startCal.set(1, year);

                // No field is read between the sets, so each calendar resolves its date once from
                // all three when getTimeInMillis runs. A day of 31 set while the calendar still
                // holds a 30-day month does not roll over before the month is replaced.
                endCal.set(5, day);
                endCal.set(2, month);
                endCal.set(1, year);

                long start = startCal.getTimeInMillis();
                result.setFromDate(start);
                long end = endCal.getTimeInMillis();
                result.setToDate(end);

                return result;
            } catch (Exception ex) {
                // Any exception, such as a null window, yields a FromToDate from the no-arg
                // constructor instead of propagating.
                return new FromToDate();
            }
        }

        // Clear stored Journey-Planner routes.
        public void resetRoutes(Context context) {
            // Unlike saveJpRoute, this method catches nothing, so exceptions reach the caller.
            JPRouteGeneratorDBDecorator generator = new JPRouteGeneratorDBDecorator();
            generator.clearRoutes(context);
        }

        // Whether both navigation flags of the task's route connection are set.
        public boolean isTaskReady(Context context, com.brilerel.app.models.MyTask task) {
            // Null arguments return false before any lookup.
            if (context == null || task == null) {
                return false;
            }
            try {
                RouteConnection routeConnection =
                        TaskRouteHelper.getRouteConnection(context, task);
                // Both flags must be true. A null service or navigation object throws inside the
                // try and also ends as false.
                if (routeConnection != null
                        && routeConnection.getRouteService().getNavigation().isEnabled()
                        && routeConnection.getRouteService().getNavigation().isActive()) {
                    return true;
                }
            } catch (Exception ignored) {}
            return false;
        }

        // Duration as mm:ss, or hh:mm:ss from one hour up; null for the -1 sentinel.
        public String formatElapsed(long durationMs) {
            if (durationMs == -1L) {
                return null;
            }
            // Whole hours come first, then whole minutes of the remainder, then seconds of what is
            // left. For example, 3,725,000 ms is 1 h, the 125,000 ms left is 2 min, and the 5,000
            // ms after that is 5 s, giving "01:02:05".
            long hours = TimeUnit.MILLISECONDS.toHours(durationMs);
            long hourMs = TimeUnit.HOURS.toMillis(hours);
            long remainder = durationMs - hourMs;
            long minutes = TimeUnit.MILLISECONDS.toMinutes(remainder);
            long minuteMs = TimeUnit.MINUTES.toMillis(minutes);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(remainder - minuteMs);

            // Under one hour the hour field is omitted, so 125,000 ms shows minutes 02 and seconds
            // 05.
            if (hours == 0L) {
                String template = String.format(
                        "%02d:%02d ",
                        Arrays.copyOf(new Object[]{minutes, seconds}, 2));
                return template;
            }

            String template = String.format(
                    "%02d:%02d:%02d",
                    Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
            return template;
        }

        // Format a duration as a compact human string. longForm controls 'hr'/'min' vs 'h'/'m'.
        public String formatDuration(long durationMs, boolean longForm) {
            if (durationMs == -1L) {
                return null;
            }
            // Only whole hours and whole minutes of the rest are used; seconds are ignored.
            long hours = TimeUnit.MILLISECONDS.toHours(durationMs);
            long hourMs = TimeUnit.HOURS.toMillis(hours);
            long remainder = durationMs - hourMs;
            long minutes = TimeUnit.MILLISECONDS.toMinutes(remainder);

            // The four branches cross "hours is zero" with longForm. For example, 3,900,000 ms
            // gives "1 hr 5 min" in long form, while 300,000 ms gives "5 min" or "5 m".
            if (hours == 0L && longForm) {
                String template = String.format(
                        "%d min",
                        Arrays.copyOf(new Object[]{minutes}, 1));
                return template;
            } else if (hours == 0L) {
                String template = String.format(
                        "%d m",
                        Arrays.copyOf(new Object[]{minutes}, 1));
                return template;
            } else if (longForm) {
                String template = String.format(
                        "%d hr %d min",
                        Arrays.copyOf(new Object[]{hours, minutes}, 2));
                return template;
            } else {
                String template = String.format(
                        "%d h %d m",
                        Arrays.copyOf(new Object[]{hours, minutes}, 2));
                return template;
            }
        }
    }

    // ---- Card/label text helpers ----

    // Adds a required marker (grey or red) and optionally a label prefix, rendered as HTML.
    public final Spanned formatLabel(
            String message,
            boolean required,
            boolean skipMandatoryMarker,
            boolean isDailyLog,
            String subject) {
        // The marker is appended before the prefix is prepended, so the result reads prefix,
        // message, marker; isDailyLog only picks the marker color.
        if (required) {
            if (isDailyLog) {
                message = message + "<font color='#768196'> *</font>";
            } else {
                message = message + "<font color='#E02020'> *</font>";
            }
        }

        if (skipMandatoryMarker) {
            String labelPrefix = LabelPrefix.of(subject).toString() + " ";
            message = labelPrefix + message;
        }

        // The whole string is parsed as HTML, including any markup already in message or the
        // prefix.
        Spanned spanned = Html.fromHtml(message);
        return spanned;
    }

    // Task name, with " @ " and the due time for category 0; null if name or due time is missing.
    public final String taskSubtitle(com.brilerel.app.models.MyTask task) {
        String taskName = "";
        String timeStr = "";

        // The name counts only when non-null and non-empty; otherwise taskName stays "" and the
        // method returns null below.
        String nameValue = task.getName();
        if (nameValue != null) {
            String name = task.getName();
            if (name.length() > 0) {
                taskName = task.getName();
            }
        }

        String dueDate = task.getDueDate();
        // TaskHelper turns the due date string into millis, which is shown as 12-hour time with an
        // AM/PM marker, e.g. "03:30 PM".
        if (dueDate.length() > 0) {
            long dueTime = TaskHelper.toMillis(dueDate);
            timeStr = DateTimeUtil.stringFromDate(
                    new Date(dueTime),
                    "hh:mm a"
            );
        }

        // Both parts are required, even for categories whose result leaves the time out.
        if (taskName.length() == 0 || timeStr.length() == 0) {
            return null;
        }

        int category = task.getTaskType().getCategory();
        // Only category 0 appends the time, e.g. "Call @ 03:30 PM"; any other category returns the
        // bare name.
        if (category == 0) {
            return taskName + " @ " + timeStr;
        }
        return taskName;
    }
}
