/*
 * Holds a smart view's fetch settings (filters, sort, page size, search text and selected columns,
 * all as strings) plus one boolean, and parcels them for Android. writeToParcel and the Parcel
 * constructor share one field order, which starts with the boolean rather than following
 * declaration order. Tabs reads the English search text from this object and parses it as JSON.
 */
package com.brilerel.app.models.smartViews;

import android.os.Parcel;
import android.os.Parcelable;

public class FetchCriteria implements Parcelable {

  private String Filters;

  private String SortedOn;
  private String PageSize;
  private String AdvancedSearchText;
  private String AdvancedSearchText_English;
  private String FilterOnlyCondition;

  private String SelectedColumns;
  private String DefaultFilters;
  private String SelectedFilters;
  private String DefaultSelectedFilters;
  private String SelectedLeadFilters;

  /**
   * Defaults to false for instances built with the no-argument constructor; parceled as a single
   * byte, 1 for true and 0 for false.
   */
  private boolean ShowFiltersForMobileUsers =false;

  public String getFilters() {
    return Filters;
  }

  public String getAdvancedSearchText() {
    return AdvancedSearchText;
  }

  /**
   * Returns the JSON text that Tabs hands to Gson; a null value means the tab yields no parsed
   * content.
   */
  public String getAdvancedSearchTextEnglish() {
    return AdvancedSearchText_English;
  }


  public String getFilterOnlyCondition() {
    return FilterOnlyCondition;
  }

  public String getDefaultFilters() {
    return DefaultFilters;
  }

  public String getSelectedFilters() {
    return SelectedFilters;
  }

  public String getDefaultSelectedFilters() {
    return DefaultSelectedFilters;
  }

  public boolean isShowFiltersForMobileUsers() {
    return ShowFiltersForMobileUsers;
  }

  public FetchCriteria() {

  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written first, so the reading constructor must read this byte before any of the strings.
    dest.writeByte(this.ShowFiltersForMobileUsers ? (byte) 1 : (byte) 0);
    dest.writeString(this.Filters);
    dest.writeString(this.SortedOn);
    dest.writeString(this.PageSize);
    dest.writeString(this.AdvancedSearchText);
    dest.writeString(this.AdvancedSearchText_English);
    dest.writeString(this.FilterOnlyCondition);

    dest.writeString(this.SelectedColumns);
    dest.writeString(this.DefaultFilters);
    dest.writeString(this.SelectedFilters);
    dest.writeString(this.DefaultSelectedFilters);
    dest.writeString(this.SelectedLeadFilters);
  }

  protected FetchCriteria(Parcel in) {
    // Any nonzero byte reads as true, so the 1 or 0 written by writeToParcel maps back to the
    // original value.
    this.ShowFiltersForMobileUsers = in.readByte() != 0;
    this.Filters = in.readString();
    this.SortedOn = in.readString();
    this.PageSize = in.readString();
    this.AdvancedSearchText = in.readString();
    this.AdvancedSearchText_English = in.readString();
    this.FilterOnlyCondition = in.readString();

    this.SelectedColumns = in.readString();
    this.DefaultFilters = in.readString();
    this.SelectedFilters = in.readString();
    this.DefaultSelectedFilters = in.readString();
    this.SelectedLeadFilters = in.readString();
  }

  public static final Creator<FetchCriteria> CREATOR = new Creator<FetchCriteria>() {
    @Override
    public FetchCriteria createFromParcel(Parcel source) {
      return new FetchCriteria(source);
    }

    @Override
    public FetchCriteria[] newArray(int size) {
      return new FetchCriteria[size];
    }
  };

  public String getSelectedLeadFilters() {
    return SelectedLeadFilters;
  }
}
