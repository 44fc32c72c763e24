/*
 * Represents one calendar date as year, month and day plus a selection flag, and converts it to
 * the epoch-millisecond bounds of that date in the device's default time zone. Only the three date
 * ints are parcelled, packed into one int array. The selection flag is not carried across a
 * Parcel, so a restored Day is always unselected.
 */
package com.brilerel.app.models.collapsiblecalendar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public final class Day implements Parcelable {
    public static final DayCreator CREATOR = new DayCreator();
    private int day;
    private boolean isSelected;
    private int month;
    private int year;

    public final int getYear() {
        return this.year;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getDay() {
        return this.day;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * month is handed straight to Calendar.MONTH, so it follows Calendar's zero-based numbering: 0
     * is January and 11 is December.
     */
    public Day(int year, int month, int day, boolean isSelected) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.isSelected = isSelected;
    }

    public Day(Parcel parcel) {
        // Delegating first leaves isSelected false. The array length of 3 must match the array
        // written in writeToParcel, because readIntArray needs the lengths to agree.
        this(0, 0, 0, false);
        int[] iArr = new int[3];
        parcel.readIntArray(iArr);
        // same order as written in writeToParcel: year, month, day
        this.year = iArr[0];
        this.month = iArr[1];
        this.day = iArr[2];
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeIntArray(new int[]{this.year, this.month, this.day});
    }

    /**
     * HOUR_OF_DAY to MILLISECOND set midnight. The result is in the default time zone.
     */
    public final long getStartMillis() {
        // Calendar.getInstance starts from the current moment, and each date and time field is
        // then overwritten. The calendar is lenient, so an out-of-range day rolls over: month 0
        // with day 32 resolves to the first day of month 1.
        Calendar inst = Calendar.getInstance();
        inst.set(Calendar.DAY_OF_MONTH, this.day);
        inst.set(Calendar.MONTH, this.month);
        inst.set(Calendar.YEAR, this.year);
        inst.set(Calendar.HOUR_OF_DAY, 0);
        inst.set(Calendar.MINUTE, 0);
        inst.set(Calendar.SECOND, 0);
        inst.set(Calendar.MILLISECOND, 0);
        return inst.getTimeInMillis();
    }

    /**
     * The time is set to 23:59:59 of the same day in the default time zone.
     */
    public final long getEndMillis() {
        // Built like getStartMillis on its own fresh Calendar, so the two calls do not affect each
        // other. On a day with no time-zone shift the result lies about 86,399 seconds after
        // getStartMillis.
        Calendar inst = Calendar.getInstance();
        inst.set(Calendar.DAY_OF_MONTH, this.day);
        inst.set(Calendar.MONTH, this.month);
        inst.set(Calendar.YEAR, this.year);
        inst.set(Calendar.HOUR_OF_DAY, 23);
        inst.set(Calendar.MINUTE, 59);
        inst.set(Calendar.SECOND, 59);
        return inst.getTimeInMillis();
    }

    public Day() {
        this(0, 0, 0, false);
    }

    /**
     * The private constructor limits instances to the single CREATOR, which Android locates
     * through that public static field.
     */
    public static final class DayCreator implements Parcelable.Creator {
        private DayCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public Day createFromParcel(Parcel parcel) {
            return new Day(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Day[] newArray(int size) {
            return new Day[size];
        }
    }
}
