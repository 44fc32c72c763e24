/*
 * Builds the check-in status: whether the context reports a check-in and, if it does, the check-in
 * clock time and a text for the time elapsed since then. The check-in time is read back from
 * ActivityDetailViewHolder as a string of epoch milliseconds.
 */
package o;

import android.content.Context;

import java.util.Date;

public final class LeadTagsViewHolder$LeadTagViewHolder_ViewBinding implements DataProvider {
    private final Context context;

    public LeadTagsViewHolder$LeadTagViewHolder_ViewBinding(Context context) {
        ParamCheck.checkParam(context, "context");
        this.context = context;
    }

    @Override
    public Object provide() {
        return getCheckInStatus();
    }

    public final CheckInStatus getCheckInStatus() {
        CheckInStatus checkInStatus = new CheckInStatus();
        // This is the default status text; it is replaced by the elapsed-time text when checked
        // in.
        checkInStatus.setStatusText(IMsalEventReceiver.onNavigationEvent());
        Boolean isCheckedIn = ActivityDetailViewHolder.isCheckedIn(this.context);
        ParamCheck.checkValue(isCheckedIn, "isCheckedIn(context)");
        checkInStatus.setCheckedIn(isCheckedIn.booleanValue());
        if (checkInStatus.isCheckedIn()) {
            String checkedInTime = ActivityDetailViewHolder.getCheckedInTime(this.context);
            ParamCheck.checkValue(checkedInTime, "checkedInTime");
            // A stored time that is not numeric makes Long.parseLong throw NumberFormatException,
            // which is not caught here. The time is shown in 12-hour form with an AM/PM marker.
            String format = DateUtils.format(DateUtils.toLocal(new Date(Long.parseLong(checkedInTime))), "hh:mm a");
            ParamCheck.checkValue(format, "stringFromDate(\n        \u2026  \"hh:mm a\"\n            )");
            checkInStatus.setCheckedInTimeText(format);
            checkInStatus.setStatusText(durationText(checkedInTime));
        }
        return checkInStatus;
    }

    /**
     * Joins up to two of the three elapsed components, each followed by a resource label, and
     * returns an empty string when there is no elapsed value. A first component of exactly 1, or
     * above 1, selects different labels and adds the second component when it is positive. For
     * example, 2 and 3 give "2 <label> 3 <label>". Otherwise the second component is used when
     * positive and the third when not negative.
     */
    private final String durationText(String str) {
        AzureActiveDirectoryInstanceResponse elapsed = DateUtils.getElapsed(new Date(Long.parseLong(str)));
        String str2 = "";
        if (elapsed != null) {
            if (elapsed.extraCallback() > 0 && elapsed.extraCallback() == 1) {
                String str3 = elapsed.extraCallback() + " " + StringResources.getString(this.context, 2131886661);
                if (elapsed.ICustomTabsCallback() > 0) {
                    str2 = str3 + " " + elapsed.ICustomTabsCallback() + " " + StringResources.getString(this.context, 2131887134);
                } else {
                    str2 = str3;
                }
            } else if (elapsed.extraCallback() > 1) {
                String str4 = elapsed.extraCallback() + " " + StringResources.getString(this.context, 2131886665);
                if (elapsed.ICustomTabsCallback() > 0) {
                    str2 = str4 + " " + elapsed.ICustomTabsCallback() + " " + StringResources.getString(this.context, 2131887134);
                } else {
                    str2 = str4;
                }
            } else {
                if (elapsed.ICustomTabsCallback() > 0) {
                    str2 = elapsed.ICustomTabsCallback() + " " + StringResources.getString(this.context, 2131887134) + " ";
                }
                if (elapsed.onNavigationEvent() >= 0) {
                    str2 = str2 + elapsed.onNavigationEvent() + " " + StringResources.getString(this.context, 2131887425);
                }
            }
        }
        return str2;
    }
}
