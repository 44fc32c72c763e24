/*
 * Validates the time of an activity form. A timed activity must have a non-negative hours value,
 * and the hours from now to its start, as Table.hoursBetween measures them, must reach that value.
 * validate stores the context that buildMessage and getConfig read later, so it has to run before
 * them. Each outcome is wrapped in a StatusFieldViewHolder tagged with the TIME category, and a
 * timing failure gets a colored message naming the duration and the computed time.
 */
package o;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

public class AddEditActivityActivity_ViewBinding implements FileTypeFieldViewHolder_ViewBinding {
    private ActivityFormData data;
    private boolean allDay;
    private long startTime;
    private Context context;
    private JSONObject config;

    public AddEditActivityActivity_ViewBinding(ActivityFormData data, long startTime, boolean allDay, JSONObject config) {
        this.data = data;
        this.startTime = startTime;
        this.allDay = allDay;
        this.config = config;
    }

    @Override
    public StatusFieldViewHolder validate(Context context) {
        this.context = context;
        // All-day activities and a start time of -1 skip the check entirely.
        if (this.allDay || this.startTime == -1) {
            return buildStatus(StatusFieldViewHolder.Status.SUCCESS, null, null);
        }
        // A missing or unusable hours value is reported with CONFIG_ERROR, kept apart from the
        // timing VALIDATION_ERROR below.
        if (!hasValidHours()) {
            String message = ResourceHelper.getString(context, 2131886528);
            return buildStatus(StatusFieldViewHolder.Status.ERROR, new SpannableString(message), OpportunityTypeFieldViewHolder.CONFIG_ERROR);
        } else if (isBeforeNow(getHoursValue())) {
            return buildStatus(StatusFieldViewHolder.Status.SUCCESS, null, null);
        } else {
            return buildStatus(StatusFieldViewHolder.Status.ERROR, buildMessage(), OpportunityTypeFieldViewHolder.VALIDATION_ERROR);
        }
    }

    // True when the hours between now and the start time reach the given duration.
    private boolean isBeforeNow(String duration) {
        if (duration == null) {
            return false;
        }
        try {
            // Any parse or date failure counts as not far enough ahead, which makes validate
            // report the timing error.
            double hours = Double.parseDouble(duration);
            double diff = Table.hoursBetween((double) DateHelper.convertDate(new Date()).getTime(), (double) this.startTime);
            return diff >= hours;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean hasValidHours() {
        ActivityFormData data = this.data;
        // This guards getHoursValue, which reads the fields map without a null check. Zero hours
        // passes, while a negative or unparseable value fails.
        if (data == null || data.getFields() == null || this.data.getFields().size() == 0) {
            return false;
        }
        String stringValue = getHoursValue();
        if (TextUtils.isEmpty(stringValue)) {
            return false;
        }
        try {
            if (Double.parseDouble(stringValue) < 0.0d) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private StatusFieldViewHolder buildStatus(StatusFieldViewHolder.Status status, SpannableString message, OpportunityTypeFieldViewHolder errorConfig) {
        StatusFieldViewHolder statusViewHolder = new StatusFieldViewHolder();
        statusViewHolder.setStatus(status);
        statusViewHolder.setValidationInfo(new ValidationInfo(message, errorConfig, AddEditActivityActivity.Category.TIME));
        return statusViewHolder;
    }

    private SpannableString buildMessage() {
        String time = formatTime(DateHelper.convertStartDate(new Date(this.startTime)), getHoursValue());
        if (time == null) {
            return new SpannableString(ResourceHelper.getString(this.context, 2131888206));
        }
        String duration = formatDuration();
        String requiredInfo = ResourceHelper.getFormattedString(this.context, 2131887132, duration, time);
        // The duration and the time get the same color resource, each at the first place its text
        // occurs in the formatted message.
        SpannableString requiredInfoSpan = TextHelper.colorSpan(requiredInfo, this.context.getResources().getColor(2131099908), requiredInfo.indexOf(duration), requiredInfo.indexOf(duration) + duration.length());
        TextHelper.addColorSpan(requiredInfoSpan, this.context.getResources().getColor(2131099908), requiredInfo.indexOf(time), requiredInfo.indexOf(time) + time.length());
        return requiredInfoSpan;
    }

    private String formatDuration() {
        // Splits a decimal hour count into whole hours and truncated minutes: 1.5 gives 1 and 30,
        // and 2.25 gives 2 and 15. A value under one minute, such as 0.005, gives 0 and 0 and
        // falls back to a count of 1 with the minute label.
        double hrs = Double.parseDouble(getHoursValue());
        long hours = (long) hrs;
        long units = (long) (60.0d * (hrs - ((double) hours)));
        String duration = "";
        if (hours != 0) {
            duration = duration + hours + " " + ResourceHelper.getString(this.context, 2131887133) + " ";
        }
        if (units != 0) {
            duration = duration + units + " " + ResourceHelper.getString(this.context, 2131887439) + " ";
        }
        if (TextUtils.isEmpty(duration)) {
            return "1 " + ResourceHelper.getString(this.context, 2131887439) + " ";
        }
        return duration;
    }

    private String getHoursValue() {
        Map<String, String> data2 = this.data.getFields();
        String hours = null;
        // Hours_UserField wins when set, after being resolved against the form config, and Hours
        // is used only when that result is empty. For example, an empty resolved value with Hours
        // of 2 returns 2, and neither key present returns null.
        if (data2.containsKey("Hours_UserField") && !TextUtils.isEmpty(data2.get("Hours_UserField"))) {
            hours = TextHelper.resolveFieldValue(data2.get("Hours_UserField"), getConfig());
        }
        return (TextUtils.isEmpty(hours) && data2.containsKey("Hours") && !TextUtils.isEmpty(data2.get("Hours"))) ? data2.get("Hours") : hours;
    }

    private String formatTime(Date eventStartDate, String hours) {
        try {
            // Adds the hours, converted at 3,600,000 milliseconds each, to the start and shows the
            // result on a 12-hour clock with an AM/PM marker: a 09:00 start with 1.5 hours gives
            // 10:30 AM. A parse failure returns null, and buildMessage then falls back to a fixed
            // message.
            return DateHelper.format(new Date((long) (((((Double.parseDouble(hours) * 60.0d) * 60.0d) * 1000.0d) + ((double) eventStartDate.getTime())))), "hh:mm a");
        } catch (Exception e) {
            return null;
        }
    }

    private JSONObject getConfig() {
        // The config is loaded on first use and cached, and loading it needs the context stored by
        // validate.
        if (this.config == null) {
            this.config = LocationViewStyle.getInstance().getConfig(this.context);
        }
        return this.config;
    }
}
