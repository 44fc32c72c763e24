/*
 * Holds one leave record as strings and turns its From and To timestamps into a duration label and
 * a date-range label. getDuration and getFormattedRange both parse "yyyy-MM-dd HH:mm:ss" with
 * AppLocale.LOCALE and pass each result through DateUtils.toLocalTime. Each then picks its output
 * format by whether Partial equals exactly "true". The Parcel round trip carries ten fields in a
 * fixed order.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import o.AppLocale;
import util.DateUtils;

public class Leave implements Parcelable {
    private String ModifiedOn;
    private String Partial;
    private String ModifiedBy;
    private String To;
    private String LeaveId;
    private String UserName;
    private String UserId;
    private String ModifiedByName;
    private String From;
    private String Reason;
    private String IsApproved;


    public String getPartial() {
        return Partial;
    }

    public String getTo() {
        return To;
    }

    public String getLeaveId() {
        return LeaveId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserId() {
        return UserId;
    }


    public String getFrom() {
        return From;
    }

    public String getReason() {
        return Reason;
    }

    /** "true" once the leave is approved, as the server sends it; not kept in the Parcel. */
    public String getIsApproved() {
        return IsApproved;
    }

    /**
     * Throws ParseException when From or To does not match the pattern, and a null Partial fails
     * at the equals call. For a full-day leave, To is moved one second later so that an end time
     * of 23:59:59 completes its day. For example, From at 00:00:00 and To at 23:59:59 two days
     * later become exactly 72 hours, which gives "3d".
     */
    public String getDuration() throws ParseException {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppLocale.LOCALE);
        Date DateFrom = DateUtils.toLocalTime(dateFormat.parse(getFrom()));
        Date DateTo = DateUtils.toLocalTime(dateFormat.parse(getTo()));
        if (!getPartial().equals("true")) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateTo);
            calendar.add(Calendar.SECOND, 1);
            DateTo = calendar.getTime();
        }
        long diff = DateTo.getTime() - DateFrom.getTime();
        // toDays and toHours truncate, so 36 hours gives diffDays 1 and diffHours 36.
        long diffDays = TimeUnit.MILLISECONDS.toDays(diff);
        long diffHours = TimeUnit.MILLISECONDS.toHours(diff);

        if (!getPartial().equals("true")) {
            return String.valueOf(diffDays) + "d";
        } else {
            // For a partial leave, only the hours left over after whole days are shown. For
            // example, 09:00 to 14:00 on the next day is 29 hours, which gives diffDays 1 and
            // hours 5, so the label is "1d 5h". Exactly 24 hours gives hours 0 and the label "1d".
            long hours = diffHours % 24;
            if (hours != 0) {
                return String.valueOf(diffDays) + "d " + String.valueOf(hours) + "h";
            } else
                return String.valueOf(diffDays) + "d";

        }

    }

    /**
     * Uses the same parsing as getDuration and also throws ParseException on bad input. A full-day
     * leave shows dates only, while a partial leave adds a 12-hour time with an AM/PM marker. Both
     * ends are joined by " - ".
     */
    public String getFormattedRange() throws ParseException {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppLocale.LOCALE);
        Date DateFrom = DateUtils.toLocalTime(dateFormat.parse(getFrom()));
        Date DateTo = DateUtils.toLocalTime(dateFormat.parse(getTo()));

        DateFormat dateFormat1 = new SimpleDateFormat("dd MMM yyyy", AppLocale.LOCALE);
        DateFormat dateFormat2 = new SimpleDateFormat("dd MMM yyyy, hh:mm a", AppLocale.LOCALE);
        if (!getPartial().equals("true")) {
            return dateFormat1.format(DateFrom) + " - " + dateFormat1.format(DateTo);
        } else {
            return dateFormat2.format(DateFrom) + " - " + dateFormat2.format(DateTo);
        }
    }

    @Override 
    public int describeContents() {
        return 0;
    }

    @Override 
    public void writeToParcel(Parcel dest, int flags) {
        // Ten strings are written in this order, and the Parcel constructor must read them back in
        // the same order.
        dest.writeString(this.ModifiedOn);
        dest.writeString(this.Partial);
        dest.writeString(this.ModifiedBy);
        dest.writeString(this.To);
        dest.writeString(this.LeaveId);
        dest.writeString(this.UserName);
        dest.writeString(this.UserId);
        dest.writeString(this.ModifiedByName);
        dest.writeString(this.From);
        dest.writeString(this.Reason);
    }

    protected Leave(Parcel in) {
        this.ModifiedOn = in.readString();
        this.Partial = in.readString();
        this.ModifiedBy = in.readString();
        this.To = in.readString();
        this.LeaveId = in.readString();
        this.UserName = in.readString();
        this.UserId = in.readString();
        this.ModifiedByName = in.readString();
        this.From = in.readString();
        this.Reason = in.readString();
    }

    public static final Parcelable.Creator<Leave> CREATOR = new Parcelable.Creator<Leave>() {
        @Override 
        public Leave createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override 
        public Leave[] newArray(int size) {
            return  createArray(size);
        }

        public Leave readFromParcel(Parcel in) {
            Leave leave = new Leave(in);
            return leave;
        }

        public Leave[] createArray(int size) {
            return new Leave[size];
        }
    };
}
