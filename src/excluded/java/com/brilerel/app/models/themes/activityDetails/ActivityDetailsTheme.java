/*
 * Keeps an activity-details theme as three raw strings: background color, detail and bottom action
 * sheet. Each string becomes a typed object through ThemeMapper.INSTANCE only when its getter is
 * called. Parcelling writes the three strings in field order, and ActivityDetailsThemeCreator
 * reads them back in that same order. The no-argument constructor goes through the flag
 * constructor with every bit set, so each field starts null.
 */
package com.brilerel.app.models.themes.activityDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.themes.components.Color;

import common.BottomActionSheetTheme;
import common.DefaultArgsMarker;
import common.DetailTheme;
import common.ThemeField;
import common.ThemeMapper;
import common.ValueChecks;

public final class ActivityDetailsTheme implements Parcelable {

    @ThemeField("BackgroundColor")
    private final String backgroundColor;
    @ThemeField("Detail")
    private final String detail;
    @ThemeField("BottomActionSheet")
    private final String bottomActionSheet;

    public ActivityDetailsTheme(String backgroundColor, String detailTheme, String bottomActionSheet) {
        this.backgroundColor = backgroundColor;
        this.detail = detailTheme;
        this.bottomActionSheet = bottomActionSheet;
    }

    /**
     * The stored string is never replaced, so every call hands it to ThemeMapper again.
     */
    public final Color getBackgroundColor() {
        return ThemeMapper.INSTANCE.toColor(this.backgroundColor);
    }

    public final DetailTheme getDetail() {
        return ThemeMapper.INSTANCE.toDetailTheme(this.detail);
    }

    public final BottomActionSheetTheme getBottomActionSheet() {
        return ThemeMapper.INSTANCE.toBottomActionSheetTheme(this.bottomActionSheet);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        ValueChecks.checkParameterIsNotNull(out, "out");
        // A Parcel holds values by position only, so this order must match readFromParcel;
        // swapping two writes would load one field's string into another.
        out.writeString(this.backgroundColor);
        out.writeString(this.detail);
        out.writeString(this.bottomActionSheet);
    }

    // Bits in flag mark which arguments fall back to their defaults
    public ActivityDetailsTheme(
            String backgroundColor,
            String detail2,
            String bottomActionSheet,
            int flag, DefaultArgsMarker marker
    ) {
        // Each set bit swaps its argument for null: bit 1 the background color, bit 2 the detail,
        // bit 4 the bottom action sheet. For example, flag 5 nulls the background color and bottom
        // action sheet but keeps detail.
        this((flag & 1) != 0 ? (String) null : backgroundColor, (flag & 2) != 0 ? (String) null : detail2, (flag & 4) != 0 ? (String) null : bottomActionSheet);
    }

    public ActivityDetailsTheme() {
        // Flag 7 is 1 | 2 | 4, so all three fields end up null.
        this((String) null, (String) null, (String) null, 7, (DefaultArgsMarker) null);
    }

    public static final class ActivityDetailsThemeCreator implements Creator {
        public final ActivityDetailsTheme readFromParcel(Parcel parcel) {
            ValueChecks.checkParameterIsNotNull(parcel, "parcel");
            // Java evaluates arguments left to right, so the three readString calls take
            // background color, detail and bottom action sheet in the order writeToParcel wrote
            // them.
            return new ActivityDetailsTheme(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public Object createFromParcel(Parcel parcel) {
            return this.readFromParcel(parcel);
        }

        public final ActivityDetailsTheme[] newThemeArray(int size) {
            return new ActivityDetailsTheme[size];
        }

        public Object[] newArray(int size) {
            return this.newThemeArray(size);
        }
    }


    public static final Creator<ActivityDetailsTheme> CREATOR = (Creator) (new ActivityDetailsThemeCreator());
}
