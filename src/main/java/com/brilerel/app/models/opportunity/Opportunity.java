/*
 * Holds one opportunity record that Gson fills from JSON and callers read through getters, and
 * carries it between Android components as a Parcelable. writeToParcel flattens thirty-four
 * strings and then one flag byte in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two lists must stay aligned field for field. No method changes a field
 * after construction, so an instance holds whatever the JSON or the parcel supplied.
 */
package com.brilerel.app.models.opportunity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Opportunity implements Parcelable {
  /**
   * Gson matches fields without SerializedName by their exact field name, so ProspectId reads the
   * JSON key "ProspectId", and renaming a field here changes which key fills it.
   */
  private String ProspectId;
  private String FirstName;
  private String ActivityEvent;
  private String Status;
  private String Owner;
  private String ModifiedOn;
  private String CreatedOn;
  private String ModifiedBy;
  private String CreatedBy;
  private String EmailAddress;
  private String Phone;
  private String ProspectActivityId;
  private String LastName;
  private String P_Mobile;
  private String P_DoNotCall;
  private String P_DoNotEmail;
  private String IP_Latitude;
  private String IP_Longitude;
  private String P_Latitude;
  private String P_Longitude;
  private String ActivityEvent_Note;
  private String PACreatedOn;
  private String OwnerName;
  /**
   * Each SerializedName ties its field to one custom key. The numbers do not follow field order
   * (mx_Custom_8 comes before mx_Custom_6), so match fields to keys by name, not by position. Only
   * these first two fields also carry Expose.
   */
  @Expose
  @SerializedName("mx_Custom_8")
  private String expectedClosureDate;
  @Expose
  @SerializedName("mx_Custom_6")
  private String expectedDealSize;
  @SerializedName("mx_Custom_1")
  private String opportunityName;
  @SerializedName("mx_Custom_3")
  private String source;
  @SerializedName("mx_Custom_5")
  private String desription;
  @SerializedName("mx_Custom_7")
  private String actualDealSize;
  @SerializedName("mx_Custom_9")
  private String actualClosureDate;
  @SerializedName("mx_Custom_10")
  private String product;
  @SerializedName("mx_Custom_11")
  private String origin;
  @SerializedName("mx_Custom_2")
  private String stage;
  private String OpportunityAccess;
  /**
   * A primitive flag, so it reads false, not null, when the JSON omits it or the object comes from
   * the no-argument constructor.
   */
  private boolean RestrictOperationsOnOpportunity;

  public String getPhone() {
    return Phone;
  }

  public String getOpportunityName() {
    return opportunityName;
  }

  public String getActualDealSize() {
    return actualDealSize;
  }

  public String getProspectId() {
    return ProspectId;
  }

  public String getFirstName() {
    return FirstName;
  }

  public String getActivityEvent() {
    return ActivityEvent;
  }

  public String getStatus() {
    return Status;
  }

  public String getExpectedDealSize() {
    return expectedDealSize;
  }

  public String getEmailAddress() {
    return EmailAddress;
  }

  public String getProspectActivityId() {
    return ProspectActivityId;
  }

  public String getLastName() {
    return LastName;
  }

  public String getPMobile() {
    return P_Mobile;
  }

  public String getPDoNotCall() {
    return P_DoNotCall;
  }

  public String getPDoNotEmail() {
    return P_DoNotEmail;
  }

  public String getPLatitude() {
    return P_Latitude;
  }

  public String getPLongitude() {
    return P_Longitude;
  }

  public String getStage() {
    return stage;
  }

  public String getOwnerName() {
    return OwnerName;
  }

  public String getOpportunityAccess() {
    return OpportunityAccess;
  }

  public boolean isRestrictOperationsOnOpportunity() {
    return RestrictOperationsOnOpportunity;
  }

  /**
   * Android finds this public static CREATOR by name when unparcelling; createFromParcel hands the
   * parcel to the protected constructor, and newArray returns a null-filled array of the requested
   * size.
   */
  public static final Creator<Opportunity> CREATOR = new Creator<Opportunity>() {
    @Override
    public Opportunity createFromParcel(Parcel in) {
      return new Opportunity(in);
    }

    @Override
    public Opportunity[] newArray(int size) {
      return new Opportunity[size];
    }
  };


  @Override
  public int describeContents() {
    // Zero says the parcel holds no file descriptors, since its content is only strings and one
    // byte.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The write order here is the read order in the Parcel constructor, because Parcel stores
    // values by position, not name. Inserting a field in one list but not the other shifts every
    // later value into the wrong field. Fields without getters, such as Owner and ModifiedOn,
    // still make the trip.
    parcel.writeString(ProspectId);
    parcel.writeString(FirstName);
    parcel.writeString(ActivityEvent);
    parcel.writeString(Status);
    parcel.writeString(Owner);
    parcel.writeString(ModifiedOn);
    parcel.writeString(CreatedOn);
    parcel.writeString(ModifiedBy);
    parcel.writeString(CreatedBy);
    parcel.writeString(EmailAddress);
    parcel.writeString(Phone);
    parcel.writeString(ProspectActivityId);
    parcel.writeString(LastName);
    parcel.writeString(P_Mobile);
    parcel.writeString(P_DoNotCall);
    parcel.writeString(P_DoNotEmail);
    parcel.writeString(IP_Latitude);
    parcel.writeString(IP_Longitude);
    parcel.writeString(P_Latitude);
    parcel.writeString(P_Longitude);
    parcel.writeString(ActivityEvent_Note);
    parcel.writeString(PACreatedOn);
    parcel.writeString(OwnerName);
    // The custom-key fields follow the plain ones, in declaration order rather than in their
    // mx_Custom numbering.
    parcel.writeString(expectedClosureDate);
    parcel.writeString(expectedDealSize);
    parcel.writeString(opportunityName);
    parcel.writeString(source);
    parcel.writeString(desription);
    parcel.writeString(actualDealSize);
    parcel.writeString(actualClosureDate);
    parcel.writeString(product);
    parcel.writeString(origin);
    parcel.writeString(stage);
    parcel.writeString(OpportunityAccess);
    // The flag goes as one byte, 1 for true and 0 for false.
    parcel.writeByte((byte) (RestrictOperationsOnOpportunity ? 1 : 0));
  }

  protected Opportunity(Parcel in) {
    // writeString accepts null and readString returns it, so a missing value stays null after the
    // round trip instead of becoming an empty string.
    ProspectId = in.readString();
    FirstName = in.readString();
    ActivityEvent = in.readString();
    Status = in.readString();
    Owner = in.readString();
    ModifiedOn = in.readString();
    CreatedOn = in.readString();
    ModifiedBy = in.readString();
    CreatedBy = in.readString();
    EmailAddress = in.readString();
    Phone = in.readString();
    ProspectActivityId = in.readString();
    LastName = in.readString();
    P_Mobile = in.readString();
    P_DoNotCall = in.readString();
    P_DoNotEmail = in.readString();
    IP_Latitude = in.readString();
    IP_Longitude = in.readString();
    P_Latitude = in.readString();
    P_Longitude = in.readString();
    ActivityEvent_Note = in.readString();
    PACreatedOn = in.readString();
    OwnerName = in.readString();
    expectedClosureDate = in.readString();
    expectedDealSize = in.readString();
    opportunityName = in.readString();
    source = in.readString();
    desription = in.readString();
    actualDealSize = in.readString();
    actualClosureDate = in.readString();
    product = in.readString();
    origin = in.readString();
    stage = in.readString();
    OpportunityAccess = in.readString();
    // Any non-zero byte counts as true, which covers the 1 written for true.
    RestrictOperationsOnOpportunity = in.readByte() != 0;
  }

  /**
   * Gson uses a no-argument constructor when one exists before it sets fields from JSON; every
   * String field starts null and the flag starts false.
   */
  public Opportunity() {

  }
}
