/*
 * Models one smart view tab: identity and audit strings, a numeric type, and two nested
 * configurations, all parceled in one fixed order. Its content methods take the English advanced
 * search text from the tab's fetch criteria, parse it with Gson into a TabContentPayload, and
 * return either the payload text or its items stripped of HTML. The color methods read the tab
 * configuration's color strings and fall back to a fixed color whenever parsing throws.
 */
package com.brilerel.app.models.smartViews;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import common.TabContentPayload;

public class Tabs implements Parcelable {

  /**
   * Named values for the Type field; there is no constant for 3.
   */
  public static final int SMARTVIEW_TYPE_LEAD = 0;
  public static final int SMARTVIEW_TYPE_ACTIVITY = 1;
  public static final int SMARTVIEW_TYPE_TASK = 2;
  public static final int SMARTVIEW_TYPE_ACCOUNT = 4;
  public static final int SMARTVIEW_TYPE_OPPORTUNITY = 5;
  public static final int SMART_VIEW_TYPE_CUSTOM_ENTITY = 99;

  private String IsSystemTab;
  private String Count;
  private TabContentConfiguration TabContentConfiguration;
  private int Type;

  private String ModifiedBy;
  private String CreatedByName;
  private String ModifiedOn;
  private String IsSubscribedForEmail;
  private String CreatedBy;
  private String CreatedOn;
  private String SharedBy;
  private TabConfiguration TabConfiguration;
  private String Id;
  private String IsEnabled;
  private String ModifiedByName;

  public TabContentConfiguration getTabContentConfiguration() {
    return TabContentConfiguration;
  }

  public int getType() {
    return Type;
  }

  public String getCreatedByName() {
    return CreatedByName;
  }

  public String getCreatedOn() {
    return CreatedOn;
  }

  public com.brilerel.app.models.smartViews.TabConfiguration getTabConfiguration() {
    return TabConfiguration;
  }

  public String getId() {
    return Id;
  }

  /**
   * Reads nested configurations with their own class loaders and must follow writeToParcel's order
   * exactly, including where the two Parcelables sit among the strings.
   */
  protected Tabs(Parcel in) {
    this.IsSystemTab = in.readString();
    this.Count = in.readString();
    this.TabContentConfiguration = in.readParcelable(TabContentConfiguration.class.getClassLoader());
    this.Type = in.readInt();
    this.ModifiedBy = in.readString();
    this.CreatedByName = in.readString();
    this.ModifiedOn = in.readString();
    this.IsSubscribedForEmail = in.readString();
    this.CreatedBy = in.readString();
    this.CreatedOn = in.readString();
    this.SharedBy = in.readString();
    this.TabConfiguration = in.readParcelable(com.brilerel.app.models.smartViews.TabConfiguration.class.getClassLoader());
    this.Id = in.readString();
    this.IsEnabled = in.readString();
    this.ModifiedByName = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.IsSystemTab);
    dest.writeString(this.Count);
    dest.writeParcelable(this.TabContentConfiguration, flags);
    dest.writeInt(this.Type);
    dest.writeString(this.ModifiedBy);
    dest.writeString(this.CreatedByName);
    dest.writeString(this.ModifiedOn);
    dest.writeString(this.IsSubscribedForEmail);
    dest.writeString(this.CreatedBy);
    dest.writeString(this.CreatedOn);
    dest.writeString(this.SharedBy);
    dest.writeParcelable(this.TabConfiguration, flags);
    dest.writeString(this.Id);
    dest.writeString(this.IsEnabled);
    dest.writeString(this.ModifiedByName);
  }

  /**
   * Re-parses the JSON on each call; returns null, not an empty list, when there is no payload or
   * it has zero items, so callers must check for null.
   */
  public List<String> getContentList() {
    List<String> parsedData = new ArrayList<>();
    TabContentPayload content = getHtmlContent();
    if(content!=null && content.getItems().size()!=0) {
      for (String s : content.getItems()) {
        parsedData.add(toPlainText(s));
      }
    }else {
      parsedData =null;
    }
    return parsedData;
  }

  /**
   * Returns the text of the parsed search payload, or null if there is none.
   */
  public String getContent() {
    TabContentPayload content = getHtmlContent();
    if(content ==null) {
      return null;
    }
    return content.getText();
  }

  /**
   * Html.fromHtml drops tags and decodes entities, so "<b>Hot</b> &amp; new" becomes "Hot & new".
   */
  private String toPlainText(String source) {
    String parsedData = "";
    Spanned plainText = Html.fromHtml(source);
    parsedData = plainText.toString();
    return parsedData;
  }

  /**
   * Builds a new Gson per call and parses only when the English search text is non-null; a null
   * text yields a null payload without touching Gson. Expects the tab content configuration and
   * its fetch criteria to be present.
   */
  private TabContentPayload getHtmlContent() {
    Gson gson = new Gson();
    String searchTextEnglish = getTabContentConfiguration().getFetchCriteria().getAdvancedSearchTextEnglish();
    TabContentPayload payload= null;
    if(searchTextEnglish!=null) {
      payload = gson.fromJson(searchTextEnglish, TabContentPayload.class);
    }
    return payload;
  }

  /**
   * Catches any exception, so a null tab configuration, a null color or an unrecognized color
   * string all leave the fallback value in place.
   */
  public int getPrimaryColor(){
    /*Default color*/
    int primaryColorInt= Color.parseColor("#444444");
    try {
      primaryColorInt= Color.parseColor(getTabConfiguration().getPrimaryColor());
    }catch (Exception ex){

    }
    return primaryColorInt;
  }

  /**
   * Same fallback rule as getPrimaryColor, applied to the secondary color string.
   */
  public int getSecondaryColor(){
    /*Default color*/
    int primaryColorInt= Color.parseColor("#444444");
    try {
      primaryColorInt= Color.parseColor(getTabConfiguration().getSecondaryColor());
    }catch (Exception ex){

    }
    return primaryColorInt;
  }

  public static final Creator<Tabs> CREATOR = new Creator<Tabs>() {
    @Override
    public Tabs createFromParcel(Parcel source) {
      return new Tabs(source);
    }

    @Override
    public Tabs[] newArray(int size) {
      return new Tabs[size];
    }
  };
}
