/*
 * Holds the identifiers and names that describe one opportunity, set one at a time through
 * setters, and passes them between Android components as a Parcelable. The Parcel constructor
 * reads back seven strings and then two flag bytes, in the same order that writeToParcel writes
 * them.
 */
package com.brilerel.app.models.opportunity;

import android.os.Parcel;
import android.os.Parcelable;

public class OpportunityDetails implements Parcelable {
  /**
   * Android locates this CREATOR by name; newArray gives a null-filled array of the requested
   * size.
   */
  public static final Creator<OpportunityDetails> CREATOR = new Creator<OpportunityDetails>() {
    @Override
    public OpportunityDetails createFromParcel(Parcel in) {
      return new OpportunityDetails(in);
    }

    @Override
    public OpportunityDetails[] newArray(int size) {
      return new OpportunityDetails[size];
    }
  };
  private String mOpportunityId;
  private String mOpportunityEventCode;
  private String mOpportunityName;
  private String mOpportunityTypeName;
  private String mOpportunityAliasName;
  private String mProspectName;
  /**
   * isSmartView and mSmartViewId are private and assigned only in the Parcel constructor. An
   * instance built with the no-argument constructor therefore keeps false and null until it has
   * passed through a parcel.
   */
  private boolean isSmartView;
  private String mSmartViewId;
  /**
   * The initializer runs before the Parcel constructor body, which then overwrites the value with
   * the byte it reads.
   */
  private boolean isOpportunityAccess = false;

  public OpportunityDetails() {
  }

  protected OpportunityDetails(Parcel in) {
    mOpportunityId = in.readString();
    mOpportunityEventCode = in.readString();
    mOpportunityName = in.readString();
    mOpportunityTypeName = in.readString();
    mOpportunityAliasName = in.readString();
    mProspectName = in.readString();
    // mSmartViewId is read before the isSmartView byte, even though the fields are declared the
    // other way round. This matches writeToParcel, and reading the bytes first would misplace
    // every later value.
    mSmartViewId = in.readString();
    isSmartView = in.readByte() != 0;
    isOpportunityAccess = in.readByte() != 0;

  }

  public String getOpportunityId() {
    return mOpportunityId;
  }

  public void setOpportunityId(String mOpportunityId) {
    this.mOpportunityId = mOpportunityId;
  }

  public String getOpportunityEventCode() {
    return mOpportunityEventCode;
  }

  public void setOpportunityEventCode(String mOpportunityEventCode) {
    this.mOpportunityEventCode = mOpportunityEventCode;
  }

  public String getOpportunityName() {
    return mOpportunityName;
  }

  public void setOpportunityName(String mOpportunityName) {
    this.mOpportunityName = mOpportunityName;
  }

  public String getOpportunityTypeName() {
    return mOpportunityTypeName;
  }

  public void setOpportunityTypeName(String mOpportunityTypeName) {
    this.mOpportunityTypeName = mOpportunityTypeName;
  }

  public String getOpportunityAliasName() {
    return mOpportunityAliasName;
  }

  public void setOpportunityAliasName(String mOpportunityAliasName) {
    this.mOpportunityAliasName = mOpportunityAliasName;
  }

  /**
   * The prospect name has a setter and leaves the object through writeToParcel and the Parcel
   * constructor.
   */
  public void setProspectName(String mProspectName) {
    this.mProspectName = mProspectName;
  }

  public String getSmartViewId() {
    return mSmartViewId;
  }

  public boolean isSmartView() {
    return isSmartView;
  }

  public boolean isOpportunityAccess() {
    return isOpportunityAccess;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mOpportunityId);
    dest.writeString(mOpportunityEventCode);
    dest.writeString(mOpportunityName);
    dest.writeString(mOpportunityTypeName);
    dest.writeString(mOpportunityAliasName);
    dest.writeString(mProspectName);
    dest.writeString(mSmartViewId);
    // Each flag goes as one byte, 1 or 0, and reads back as true for any non-zero byte.
    dest.writeByte((byte) (isSmartView ? 1 : 0));
    dest.writeByte((byte) (isOpportunityAccess ? 1 : 0));

  }
}
