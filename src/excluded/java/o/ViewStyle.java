/*
 * Holder of six optional style maps, each keyed by string, held through final references and
 * annotated with a name. The full constructor stores the maps. The mask constructor lets callers
 * null out chosen arguments, and the no-argument constructor uses it to make every map null.
 * equals, hashCode and toString all cover the six fields in declaration order.
 */
package o;

import java.util.HashMap;

public final class ViewStyle {
    @broadcastSession(onNavigationEvent = "TextStyle")
    private final HashMap<String, getCountOfFailedRecords> textStyle;

    @broadcastSession(onNavigationEvent = "ButtonStyle")
    private final HashMap<String, Object> buttonStyle;

    @broadcastSession(onNavigationEvent = "DetailStyle")
    private final HashMap<String, addFailure> detailStyle;

    @broadcastSession(onNavigationEvent = "BottomActionSheetStyle")
    private final HashMap<String, getCountOfTotalRecords> bottomActionSheetStyle;

    @broadcastSession(onNavigationEvent = "SmartViewStyle")
    private final HashMap<String, MigrationOperationResult> smartViewStyle;

    @broadcastSession(onNavigationEvent = "CalendarStyle")
    private final HashMap<String, Agent> calendarStyle;

    /**
     * Stores the references as given; any of them may be null.
     */
    public ViewStyle(HashMap<String, getCountOfFailedRecords> textStyle, HashMap<String, Object> buttonStyle, HashMap<String, addFailure> detailStyle, HashMap<String, getCountOfTotalRecords> bottomActionSheetStyle, HashMap<String, MigrationOperationResult> smartViewStyle, HashMap<String, Agent> calendarStyle) {
        this.textStyle = textStyle;
        this.buttonStyle = buttonStyle;
        this.detailStyle = detailStyle;
        this.bottomActionSheetStyle = bottomActionSheetStyle;
        this.smartViewStyle = smartViewStyle;
        this.calendarStyle = calendarStyle;
    }

    // Bits of mask mark the arguments that fall back to null.
    public ViewStyle(HashMap textStyle, HashMap buttonStyle, HashMap detailStyle, HashMap bottomActionSheetStyle, HashMap smartViewStyle, HashMap calendarStyle, int mask, startApplicationLicense marker) {
        // Bits map to parameters in order: 1 text, 2 button, 4 detail, 8 bottom sheet, 16 smart
        // view, 32 calendar. For example, mask 5 nulls text and detail and keeps the other four.
        this((mask & 1) != 0 ? null : textStyle, (mask & 2) != 0 ? null : buttonStyle, (mask & 4) != 0 ? null : detailStyle, (mask & 8) != 0 ? null : bottomActionSheetStyle, (mask & 16) != 0 ? null : smartViewStyle, (mask & 32) != 0 ? null : calendarStyle);
    }

    /**
     * Each getter returns the stored map itself, so callers can change its contents.
     */
    public final HashMap<String, getCountOfFailedRecords> getTextStyle() {
        return this.textStyle;
    }

    public final HashMap<String, addFailure> getDetailStyle() {
        return this.detailStyle;
    }

    public final HashMap<String, getCountOfTotalRecords> getBottomActionSheetStyle() {
        return this.bottomActionSheetStyle;
    }

    public final HashMap<String, MigrationOperationResult> getSmartViewStyle() {
        return this.smartViewStyle;
    }

    public final HashMap<String, Agent> getCalendarStyle() {
        return this.calendarStyle;
    }

    public ViewStyle() {
        // Mask 63 = 1 + 2 + 4 + 8 + 16 + 32 sets all six bits, so every map ends up null.
        this(null, null, null, null, null, null, 63, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof acts as an exact type check; a null argument fails
        // here.
        if (!(obj instanceof ViewStyle)) {
            return false;
        }
        ViewStyle viewStyle = (ViewStyle) obj;
        // Each field pair goes through the same two-argument helper, and the comparison stops at
        // the first mismatch.
        if (!licenseKey.extraCallbackWithResult(this.textStyle, viewStyle.textStyle)) {
            return false;
        }
        if (!licenseKey.extraCallbackWithResult(this.buttonStyle, viewStyle.buttonStyle)) {
            return false;
        }
        if (!licenseKey.extraCallbackWithResult(this.detailStyle, viewStyle.detailStyle)) {
            return false;
        }
        if (!licenseKey.extraCallbackWithResult(this.bottomActionSheetStyle, viewStyle.bottomActionSheetStyle)) {
            return false;
        }
        if (!licenseKey.extraCallbackWithResult(this.smartViewStyle, viewStyle.smartViewStyle)) {
            return false;
        }
        if (!licenseKey.extraCallbackWithResult(this.calendarStyle, viewStyle.calendarStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts with the text hash and, for each later field, multiplies by 31 before adding its
        // hash, with null counting as 0 and overflow wrapping. For example, all-null gives 0, and
        // a calendar hash of 5 alone gives 5.
        int i = 0;
        int hashCode = (this.textStyle == null ? 0 : this.textStyle.hashCode()) * 31;
        int hashCode2 = this.buttonStyle == null ? 0 : this.buttonStyle.hashCode();
        int i2 = (hashCode + hashCode2) * 31;
        int hashCode3 = this.detailStyle == null ? 0 : this.detailStyle.hashCode();
        int i3 = (i2 + hashCode3) * 31;
        int hashCode4 = this.bottomActionSheetStyle == null ? 0 : this.bottomActionSheetStyle.hashCode();
        int i4 = (i3 + hashCode4) * 31;
        int hashCode5 = this.smartViewStyle == null ? 0 : this.smartViewStyle.hashCode();
        int i5 = (i4 + hashCode5) * 31;
        // The calendar hash is added after the last multiply, so it stays unscaled.
        if (this.calendarStyle != null) {
            i = this.calendarStyle.hashCode();
        }
        return i5 + i;
    }

    @Override
    public String toString() {
        // Each map prints through its own toString, and a null field prints as null.
        return "ViewStyle(textStyle=" + this.textStyle + ", buttonStyle=" + this.buttonStyle + ", detailStyle=" + this.detailStyle + ", bottomActionSheetStyle=" + this.bottomActionSheetStyle + ", smartViewStyle=" + this.smartViewStyle + ", calendarStyle=" + this.calendarStyle + ')';
    }
}
