/*
 * Wraps a single FetchCriteria and parcels it as a nested Parcelable, using the FetchCriteria
 * class loader to rebuild it.
 */
package com.brilerel.app.models.smartViews;

import android.os.Parcel;
import android.os.Parcelable;

public class TabContentConfiguration implements Parcelable {

  /**
   * The field shares its name with its type, so the type is written fully qualified wherever the
   * field name would otherwise shadow it.
   */
  private com.brilerel.app.models.smartViews.FetchCriteria FetchCriteria;

  public com.brilerel.app.models.smartViews.FetchCriteria getFetchCriteria() {
    return FetchCriteria;
  }

  protected TabContentConfiguration(Parcel in) {
    this.FetchCriteria = in.readParcelable(com.brilerel.app.models.smartViews.FetchCriteria.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.FetchCriteria, flags);
  }

  public static final Creator<TabContentConfiguration> CREATOR = new Creator<TabContentConfiguration>() {
    @Override
    public TabContentConfiguration createFromParcel(Parcel source) {
      return new TabContentConfiguration(source);
    }

    @Override
    public TabContentConfiguration[] newArray(int size) {
      return new TabContentConfiguration[size];
    }
  };
}
