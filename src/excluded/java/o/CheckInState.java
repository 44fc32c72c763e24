/*
 * Holds a check-in's enabled and checked-in flags with its time and duration text, and turns that
 * text into a two-colour span. getDisplayText builds "label time\nduration" and colours the label
 * and the rest with separate theme colours.
 */
package o;

import android.content.Context;
import android.text.SpannableStringBuilder;

public final class CheckInState {

    private boolean checkInEnabled;
    private boolean isCheckedIn;
    private String checkInTime;
    private String checkInDuration;

    /**
     * Both strings start empty rather than null, so getDisplayText can concatenate before any
     * setter runs; check-in starts enabled and not checked in.
     */
    public CheckInState() {
        this.checkInEnabled = true;
        this.checkInTime = "";
        this.checkInDuration = "";
    }

    public final void setCheckInEnabled(boolean checkInEnabled) {
        this.checkInEnabled = checkInEnabled;
    }

    public final boolean isCheckInEnabled() {
        return this.checkInEnabled;
    }

    public final void setCheckedIn(boolean checkedIn) {
        this.isCheckedIn = checkedIn;
    }

    public final boolean isCheckedIn() {
        return this.isCheckedIn;
    }

    public final void setCheckInTime(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.checkInTime = str;
    }

    public final void setCheckInDuration(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.checkInDuration = str;
    }

    public final SpannableStringBuilder getDisplayText(Context context, MapDetailTheme themeLsqMapDetail) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(themeLsqMapDetail, "theme");
        String checkInLabel = StringResources.getString(context, 2131886476);
        // Example with a label of 8 characters, time "10:00" and duration "2h": the text is
        // 8+1+5+1+2 = 17 characters long.
        String originalCheckInTime = checkInLabel + " " + this.checkInTime + "\n" + this.checkInDuration;

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(originalCheckInTime);
        NullChecks.checkNotNullExpressionValue(checkInLabel, "checkIn");
        // The label is the text's prefix, so its match is at 0 and colorEndIndex equals the label
        // length, 8 in the example.
        int colorStartIndex = StringSearch.indexOf((CharSequence) originalCheckInTime, checkInLabel, 0, false, 6, (Object) null);
        int colorEndIndex = checkInLabel.length() + colorStartIndex;

        SpannableUtils.setForegroundColor(spannableStringBuilder, themeLsqMapDetail.getCheckInStyle().getLabel().getColor().getColorOrDefault(2131100013), colorStartIndex, colorEndIndex);
        // The value span starts one past the label, skipping the space ("\n" also has length 1),
        // and covers time, newline and duration: 9 to 9+2+5+1 = 17, the end of the text.
        SpannableUtils.setForegroundColor(spannableStringBuilder, themeLsqMapDetail.getCheckInStyle().getValue().getColor().getColorOrDefault(2131100013), colorEndIndex + "\n".length(), (((colorEndIndex + "\n".length()) + this.checkInDuration.length()) + this.checkInTime.length()) + 1);
        return spannableStringBuilder;
    }

}
