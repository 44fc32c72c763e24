/*
 * Carries a start date, an offset and an end date between Android components by writing them to a
 * Parcel and reading them back in the same order.
 */
package com.brilerel.app.routes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class DepartureInfo implements Parcelable {
  /**
   * Used by the platform to rebuild instances from a parcel and to size typed arrays.
   */
  public static final Creator<DepartureInfo> CREATOR = new Creator<DepartureInfo>() {
    @Override
    public DepartureInfo createFromParcel(Parcel source) {
      return new DepartureInfo(source);
    }

    @Override
    public DepartureInfo[] newArray(int size) {
      return new DepartureInfo[size];
    }
  };
  public Date startDate;
  long offset;
  Date endDate;

  public DepartureInfo(Date startDate, long offset, Date endDate) {
    this.startDate = startDate;
    this.offset = offset;
    this.endDate = endDate;
  }

  public Date getStartDate() {
    return startDate;
  }

  public long getOffset() {
    return offset;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Dates travel as epoch milliseconds, with -1 standing for null; the three longs must be read
    // back in exactly this order.
    dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
    dest.writeLong(this.offset);
    dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
  }

  protected DepartureInfo(Parcel in) {
    long tmpStartDate = in.readLong();
    // A read value of -1 restores a null date; any other value becomes a new Date, so 0 gives the
    // epoch instant.
    this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
    this.offset = in.readLong();
    long tmpEndDate = in.readLong();
    this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
  }
}
