/*
 * Value type describing an activity-count rule: time windows in days and hours, a minimum count,
 * an activity code and a message to display. Equality and hashing use all five fields, so two
 * instances with the same values are interchangeable as map keys. Only the day interval can be
 * changed after construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityPostedCount {
    private int TimeIntervalInDays;
    private int TimeIntervalInHours;
    private int MinimumActivityCount;
    private int Activity;
    private String DisplayMessage;

    public final int getTimeIntervalInDays() {
        return TimeIntervalInDays;
    }

    /**
     * Changing the day interval changes both equals and hashCode, so an instance must not be
     * mutated while it sits in a hash-based collection.
     */
    public final void setTimeIntervalInDays(int i) {
        TimeIntervalInDays = i;
    }

    public final int getTimeIntervalInHours() {
        return TimeIntervalInHours;
    }

    public final int getMinimumActivityCount() {
        return MinimumActivityCount;
    }

    public final int getActivity() {
        return Activity;
    }

    public final String getDisplayMessage() {
        return DisplayMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityPostedCount)) {
            return false;
        }
        ActivityPostedCount activityPostedCount = (ActivityPostedCount) other;
        // Integer fields are compared first, so a mismatch returns before the message is looked
        // at.
        if (this.TimeIntervalInDays != activityPostedCount.TimeIntervalInDays) {
            return false;
        }
        if (this.TimeIntervalInHours != activityPostedCount.TimeIntervalInHours) {
            return false;
        }
        if (this.MinimumActivityCount != activityPostedCount.MinimumActivityCount) {
            return false;
        }
        if (this.Activity != activityPostedCount.Activity) {
            return false;
        }
        // DisplayMessage is compared null-tolerantly, as in hashCode below.
        return Intrinsics.areEqual((Object) DisplayMessage, (Object) activityPostedCount.DisplayMessage);
    }

    @Override
    public int hashCode() {
        // The standard 31-multiplier fold: with days=1, hours=0, minimum=0, activity=0 and a null
        // message, the steps give 1, 31, 961, 29791 and 923521.
        int result = Integer.hashCode(TimeIntervalInDays);
        result = result * 31 + Integer.hashCode(TimeIntervalInHours);
        result = result * 31 + Integer.hashCode(MinimumActivityCount);
        result = result * 31 + Integer.hashCode(Activity);
        // A null DisplayMessage hashes to 0, consistent with equals accepting two
        // null messages as equal.
        result = result * 31 + (DisplayMessage == null ? 0 : DisplayMessage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; a null message prints as null.
        return "ActivityPostedCountValidations(TimeIntervalInDays=" + TimeIntervalInDays + ", TimeIntervalInHours=" + TimeIntervalInHours + ", MinimumActivityCount=" + MinimumActivityCount + ", Activity=" + Activity + ", DisplayMessage=" + DisplayMessage + ")";
    }
}
