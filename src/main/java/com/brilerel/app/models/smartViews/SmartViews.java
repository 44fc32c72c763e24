/*
 * Wraps an array of Tabs and parcels it with Android's typed-array calls, delegating each element
 * to Tabs.CREATOR.
 */
package com.brilerel.app.models.smartViews;

import android.os.Parcel;
import android.os.Parcelable;

public class SmartViews implements Parcelable {

  private Tabs[] tabs;

  public Tabs[] getTabs() {
    return tabs;
  }


  /**
   * The only constructor here; a null array written by writeTypedArray comes back as null rather
   * than an empty array.
   */
  protected SmartViews(Parcel in) {
    this.tabs = in.createTypedArray(Tabs.CREATOR);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedArray(tabs, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<SmartViews> CREATOR = new Creator<SmartViews>() {
    @Override
    public SmartViews createFromParcel(Parcel source) {
      return new SmartViews(source);
    }

    @Override
    public SmartViews[] newArray(int size) {
      return new SmartViews[size];
    }
  };
}
