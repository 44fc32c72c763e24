/*
 * Stores a person's social and messaging identifiers plus a photo URL as plain strings, each with
 * a setter, and converts all seven to and from a Parcel. writeToParcel and the Parcel constructor
 * share one field order, so a new field has to be added at the same position in both.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SocialFields implements Parcelable{
    private String FacebookId;
    private String LinkedInId;
    private String TwitterId;
    private String GooglePlusId;
    private String PhotoUrl;
    private String SkypeId;
    private String GoogleTalkId;

    public String getFacebookId() {
        return FacebookId;
    }

    public void setFacebookId(String facebookId) {
        FacebookId = facebookId;
    }

    public String getLinkedInId() {
        return LinkedInId;
    }

    public void setLinkedInId(String linkedInId) {
        LinkedInId = linkedInId;
    }

    public String getTwitterId() {
        return TwitterId;
    }

    public void setTwitterId(String twitterId) {
        TwitterId = twitterId;
    }

    public String getGooglePlusId() {
        return GooglePlusId;
    }

    public void setGooglePlusId(String googlePlusId) {
        GooglePlusId = googlePlusId;
    }

    /**
     * The parameter has the same name as the field, so the assignment needs this. to reach the
     * field. The other setters take lower-case parameters and assign directly.
     */
    public void setPhotoUrl(String PhotoUrl) {
        this.PhotoUrl = PhotoUrl;
    }

    public String getSkypeId() {
        return SkypeId;
    }

    public void setSkypeId(String skypeId) {
        SkypeId = skypeId;
    }

    public String getGoogleTalkId() {
        return GoogleTalkId;
    }

    public void setGoogleTalkId(String googleTalkId) {
        GoogleTalkId = googleTalkId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these strings may be null. writeString and readString carry null through
        // unchanged.
        dest.writeString(this.FacebookId);
        dest.writeString(this.LinkedInId);
        dest.writeString(this.TwitterId);
        dest.writeString(this.GooglePlusId);
        dest.writeString(this.PhotoUrl);
        dest.writeString(this.SkypeId);
        dest.writeString(this.GoogleTalkId);
    }

    public SocialFields() {
    }

    /**
     * The strings are read in exactly the order writeToParcel wrote them, Facebook first and
     * GoogleTalk last. Reading in another order would silently put identifiers into the wrong
     * fields.
     */
    protected SocialFields(Parcel in) {
        this.FacebookId = in.readString();
        this.LinkedInId = in.readString();
        this.TwitterId = in.readString();
        this.GooglePlusId = in.readString();
        this.PhotoUrl = in.readString();
        this.SkypeId = in.readString();
        this.GoogleTalkId = in.readString();
    }

    public static final Parcelable.Creator<SocialFields> CREATOR = new Parcelable.Creator<SocialFields>() {
        @Override
        public SocialFields createFromParcel(Parcel source) {
            return new SocialFields(source);
        }

        @Override
        public SocialFields[] newArray(int size) {
            return new SocialFields[size];
        }
    };
}
