/*
 * Static helpers that turn seconds, timestamps and byte counts into display text with resource
 * strings, parse clock-style durations back into seconds, fade views in and out, create and delete
 * recording files, read ActivityParam values with fallbacks, and turn form date values into epoch
 * milliseconds. The methods share no state. formatDuration, formatDurationText and parseDuration
 * all use the same split into hours, minutes and seconds.
 */
package o;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.brilerel.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MiscUtils {
    public static String formatDuration(long seconds) {
        return formatDuration(seconds, false);

    }

    /**
     * Hours are shown when padHours is set or when they are nonzero. For example, 3725 gives hr 1,
     * rem 125, mn 2 and sec 5, so the result is "01:02:05". 125 with padHours false gives "02:05".
     */
    public static String formatDuration(long seconds, boolean padHours) {
        long hr = seconds/3600;
        long rem = seconds%3600;
        long mn = rem/60;
        long sec= rem%60;

        if (padHours || hr != 0) {
            return padHours(hr) + ":" + padMinutes(mn) + ":" + padSeconds(sec);
        } else {
            return padMinutes(mn) + ":" + padSeconds(sec);
        }
    }

    /**
     * Values below 10 get a leading zero, so 7 becomes "07" and 42 stays "42"; larger values print
     * every digit.
     */
    private static String padSeconds(long seconds) {
        return seconds < 10 ? "0" + seconds : "" + seconds;
    }

    private static String padMinutes(long minutes) {
        return minutes < 10 ? "0" + minutes : "" + minutes;
    }

    private static String padHours(long hour) {
        return hour < 10 ? "0" + hour : "" + hour;
    }

    public static void fadeOut(final View view) {
        // The view is disabled at once so it takes no input while fading, and it becomes GONE only
        // when the 200 ms animation ends.
        view.setEnabled(false);
        final AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(200);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Without this step the view would be drawn at full alpha again after the
                // animation, because AlphaAnimation does not keep its end state by default.
                view.setVisibility(View.GONE);

            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationStart(Animation animation) {}

        });
        view.startAnimation(fadeOut);
    }

    /**
     * Enables the view and sets it VISIBLE before the fade-in; visibility is set to VISIBLE again
     * when the animation ends.
     */
    public static void fadeIn(final View view) {
        view.setEnabled(true);
        view.setVisibility(View.VISIBLE);
        final AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(200);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                view.setVisibility(View.VISIBLE);

            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationStart(Animation animation) {}
        });
        view.startAnimation(fadeIn);

    }

    public static String formatDate(long mills, Context con) {
        String text;

        // The date part uses "d MMM yyyy" and the time part uses "hh:mm aa", a 12-hour clock with
        // an AM/PM marker. Each part follows its own resource string, and single spaces join them
        // all.
        text = ResourceUtils.getString(con, 2131886268) + " " + DateFormatUtils.format(mills, "d MMM yyyy");
        text += " " + ResourceUtils.getString(con, 2131886358) + " " + DateFormatUtils.format(mills, "hh:mm aa");
        return text;
    }

    public static SpannableString boldSpan(String text, int start, int end) {
        SpannableString ss1=  new SpannableString(text);
        try {
            // Both ends of the span are inclusive. If start or end is out of range, setSpan
            // throws, the exception is caught, and the plain text comes back without bold.
            ss1.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception e) {}
        return ss1;
    }

    public static String formatDurationText(long seconds, Context context) {
        if (seconds < 0) {
            return "0 " + ResourceUtils.getString(context, R.string.AppCore_SECONDS);
        }
        long hr     = seconds/3600;
        long rem    = seconds%3600;
        long mn     = rem/60;
        long sec    = rem%60;
        // Output starts at the largest nonzero unit, and durationPart drops any zero part. For
        // example, 3725 gives "1 <hours> 2 <mins> 5 <seconds>". trim() applies only to the seconds
        // part, so earlier parts keep their trailing space.
        if (hr > 0) {
            return durationPart(hr, ResourceUtils.getString(context, R.string.AppCore_HOURS)) +
                    durationPart(mn, ResourceUtils.getString(context, R.string.AppCore_MINS)) +
                    durationPart(sec, ResourceUtils.getString(context, R.string.AppCore_SECONDS)).trim();
        } else if (mn > 0) {
            return durationPart(mn, ResourceUtils.getString(context, R.string.AppCore_MINS)) +
                    durationPart(sec, ResourceUtils.getString(context, R.string.AppCore_SECONDS)).trim();

        } else if (sec > 0) {
            return durationPart(sec, ResourceUtils.getString(context, R.string.AppCore_SECONDS)).trim();
        }
        // Reached when seconds is exactly zero, so zero and negative input both give the
        // zero-seconds text.
        return "0 " + ResourceUtils.getString(context, R.string.AppCore_SECONDS);
    }

    public static String durationPart(long value, String format) {
        String result;
        // A positive value gives the value, the unit and a trailing space, so parts can be joined
        // directly. Zero or a negative value gives an empty string.
        if (value <= 0) {
            result = "";
        } else {
            result = value + " " + format + " ";
        }
        return result;
    }

    public static String formatFileSize(long bytes, Context con) {
        // Both units divide by 1024. 1536 bytes gives kb 1.5 and mb below 1, so the result is
        // "1.50 " plus the KB string. 1024 bytes still prints as bytes because kb equals 1.0.
        // String.format uses the default locale, so the decimal separator may be a comma.
        double mb = bytes / (1024.0 * 1024.0);
        double kb = bytes / 1024.0;

        if (mb <= 1.0 && kb <= 1.0) {
            return String.valueOf(bytes) + " " + ResourceUtils.getString(con, R.string.AppCore_BYTES);
        }
        else if (mb <= 1.0) {
            return String.format("%.2f ", kb) + ResourceUtils.getString(con, R.string.AppCore_KB);
        }
        else {
            return String.format("%.2f ", mb) + ResourceUtils.getString(con, R.string.AppCore_MB);
        }
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static void deleteRecording(String fileName, Context con) {
        // Only a path that contains the recording directory path is deleted. A null name, any
        // other path, and any failure while deleting all return without effect.
        if (fileName == null || !fileName.contains(RecordingStorage.getRecordingDirectory(con))) {
            return;
        }

        try {
            FileStorageHelper openHelper = FileStorageHelper.getInstance(con);
            openHelper.deleteFile(fileName);
        } catch (Exception e) {
            return;
        }
    }

    public static long roundUpMinutes(long seconds) {
        double s = seconds;
        double min = s/60;
        // Partial minutes round up: 65 seconds gives 1.083, which becomes 2, and 0 stays 0.
        return (long) Math.ceil(min);
    }

    public static double minutesWithHundredths(long seconds) {
        // Leftover seconds are added as hundredths, not as a fraction of a minute. So 125 gives 2
        // + 5/100 = 2.05, and 90 gives 1.30.
        return seconds/60 + (seconds % 60)/100.0;
    }

    public static  String stringOrDefault(ActivityParam param, String defaultValue) {
        if (param == null || param.getValue() == null) {
            return defaultValue;
        } else {
            return param.getValue();
        }
    }

    public static  String idOrDefault(ActivityParam param, String areaType, String defaultValue) {
        // The area type "SingleActivity" is matched ignoring case and gives the default even when
        // param is present.
        if (param == null || "SingleActivity".equalsIgnoreCase(areaType)) {
            return defaultValue;
        } else {
            // This uses getId(), while idOrMinusOne uses getActivityId().
            return String.valueOf(param.getId());
        }
    }

    public static  String idOrMinusOne(ActivityParam param, String areaType) {
        if (param == null || "SingleActivity".equalsIgnoreCase(areaType)) {
            return "-1";
        } else {
            return String.valueOf(param.getActivityId());
        }
    }

    public static long parseDuration(String duration) {
        long seconds = 0;
        try {
            if (TextUtils.isEmpty(duration)) {return  0L;}
            // One to three parts are read as s, m:s or h:m:s; for example, "1:02:05" gives 3600 +
            // 120 + 5 = 3725. Four or more parts give 0. Since seconds is only assigned after
            // every parse in a branch succeeds, a non-numeric part also yields 0.
            String[] pcs = duration.split(":");
            if (pcs.length == 1) {
                seconds += Integer.parseInt(pcs[0]);
            } else if (pcs.length == 2) {
                long sec = Integer.parseInt(pcs[1]);
                seconds = Integer.parseInt(pcs[0]) * 60 + sec;
            } else if (pcs.length == 3) {
                long sec = Integer.parseInt(pcs[2]);
                long min = Integer.parseInt(pcs[1]) * 60;
                seconds = Integer.parseInt(pcs[0]) * 60 * 60 + (sec + min);
            }
        } catch (Exception ignored) {}
        return seconds;
    }

    public static String ordinalName(int i) {
        // Only 2 to 20 map to words. Any other value, including 1, comes back as its digits, for
        // example 21 gives "21".
        switch (i) {
            case 2: return "Second";
            case 3: return "Third";
            case 4: return "Fourth";
            case 5: return "Fifth";
            case 6: return "Sixth";
            case 7: return "Seventh";
            case 8: return "Eighth";
            case 9: return "Ninth";
            case 10: return "Tenth";
            case 11: return "Eleventh";
            case 12: return "Twelfth";
            case 13: return "Thirteenth";
            case 14: return "Fourteenth";
            case 15: return "Fifteenth";
            case 16: return "Sixteenth";
            case 17: return "Seventeenth";
            case 18: return "Eighteenth";
            case 19: return "Nineteenth";
            case 20: return "Twentieth";
            default: return String.valueOf(i);
        }
    }


    public static List<String> nonNullValues(final ActivityParam param) {
        List<String> list = new ArrayList<>();
        // The list is never null: a null param gives an empty list, and otherwise up to four texts
        // are added in fixed order with nulls skipped.
        if (param == null) { return list; }
        if (param.getPrimaryText() != null) {
            list.add(param.getPrimaryText());
        }
        if (param.getSecondaryText() != null) {
            list.add(param.getSecondaryText());
        }
        if (param.getTertiaryText() != null) {
            list.add(param.getTertiaryText());
        }
        if (param.getExtraText() != null) {
            list.add(param.getExtraText());
        }
        return list;
    }

    public static String createRecordingFileName(Context con) {
        String path = RecordingStorage.getRecordingDirectory(con);
        long now = System.currentTimeMillis();
        // The name is made from the current epoch milliseconds. No separator is put between path
        // and fileName.
        String fileName = "REC_" + now + ".aac";
        return path + fileName;

    }

    public static boolean createRecordingFile(Context con, String name) {
        try {
            FileStorageHelper openHelper = FileStorageHelper.getInstance(con);
            // The file is created in the NO_MEDIA category. A null file or any exception is logged
            // under "Recording" and returns false.
            File file = openHelper.createFile(name, FileCategory.NO_MEDIA);
            if (file == null) {
                AppLogger.error("File Not created for recording", "Recording");
                return false;
            }
        } catch (Exception e) {
            AppLogger.error("Exception in create file - " + e.getMessage(), "Recording");
            return false;
        }

        return true;
    }

    public static String convertDateValue(FormField field, String value) {
        if (field == null) {return value;}
        // The switch calls equals on getDataType(), so a null data type throws. Unknown types and
        // unparseable values return value unchanged; otherwise value becomes the epoch
        // milliseconds as a string.
        switch (field.getDataType()) {
            case "Date": {
                Date date;
                date = DateFormatUtils.parse(value, "yyyy-MM-dd HH:mm:ss");
                if (date == null) {
                    // The Date type falls back to a date-only pattern when the full date-time
                    // pattern fails.
                    date = DateFormatUtils.parse(value, "yyyy-MM-dd");
                }
                date = DateFormatUtils.normalize(date);
                if (date != null) {
                    value = String.valueOf(date.getTime());
                }
                break;
            }
            case "Time": {
                Date date;
                date = DateFormatUtils.parse(value, "HH:mm:ss");
                date = DateFormatUtils.normalize(date);
                if (date != null) {
                    value = String.valueOf(date.getTime());
                }
                break;
            }
            case "DateTime": {
                Date date;
                date = DateFormatUtils.parse(value, "yyyy-MM-dd HH:mm:ss");
                date = DateFormatUtils.normalize(date);
                if (date != null) {
                    value = String.valueOf(date.getTime());
                }
                break;
            }
        }
        return value;
    }

}
