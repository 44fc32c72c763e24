/*
 * Holds a tab's display settings, every one as a String, including flags such as hidden or default
 * and the two color values. The eleven fields are parceled as strings in one fixed order shared by
 * writeToParcel and the Parcel constructor. Tabs passes the color strings to Color.parseColor and
 * falls back to a fixed color when that throws.
 */
package com.brilerel.app.models.smartViews;

import android.os.Parcel;
import android.os.Parcelable;

public class TabConfiguration implements Parcelable {

  private String Description;
  /**
   * Kept as text rather than a boolean, so callers must interpret the string themselves.
   */
  private String IsHidden;
  private String IsDefault;
  private String PrimaryColor;
  private String Position;
  private String CanHide;
  private String SecondaryColor;
  private String CanDelete;
  private String Title;
  private String CustomType;
  private String CustomTypeInfo;

  public String getDescription() {
    return Description;
  }

  public String getIsHidden() {
    return IsHidden;
  }

  /**
   * Expected in a form Color.parseColor accepts, such as #RRGGBB; any other value makes Tabs use
   * its fallback color.
   */
  public String getPrimaryColor() {
    return PrimaryColor;
  }

  public String getSecondaryColor() {
    return SecondaryColor;
  }

  public String getTitle() {
    return Title;
  }

  public String getCustomType() {
    return CustomType;
  }

  public String getCustomTypeInfo() {
    return CustomTypeInfo;
  }

  public TabConfiguration() {
  }

  /**
   * Reads in the same order writeToParcel writes; because every field is a string, a mismatch
   * would not fail but would silently swap values between fields.
   */
  protected TabConfiguration(Parcel in) {
    this.Description = in.readString();
    this.IsHidden = in.readString();
    this.IsDefault = in.readString();
    this.PrimaryColor = in.readString();
    this.Position = in.readString();
    this.CanHide = in.readString();
    this.SecondaryColor = in.readString();
    this.CanDelete = in.readString();
    this.Title = in.readString();
    this.CustomType = in.readString();
    this.CustomTypeInfo = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.Description);
    dest.writeString(this.IsHidden);
    dest.writeString(this.IsDefault);
    dest.writeString(this.PrimaryColor);
    dest.writeString(this.Position);
    dest.writeString(this.CanHide);
    dest.writeString(this.SecondaryColor);
    dest.writeString(this.CanDelete);
    dest.writeString(this.Title);
    dest.writeString(this.CustomType);
    dest.writeString(this.CustomTypeInfo);
  }

  public static final Creator<TabConfiguration> CREATOR = new Creator<TabConfiguration>() {
    @Override
    public TabConfiguration createFromParcel(Parcel source) {
      return new TabConfiguration(source);
    }

    @Override
    public TabConfiguration[] newArray(int size) {
      return new TabConfiguration[size];
    }
  };
}
