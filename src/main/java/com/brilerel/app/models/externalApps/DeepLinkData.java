/*
 * Holds three nullable strings (a url, an error message and a redirection link) with value
 * equality, hashing, a text form and Parcel support. They cross a Parcel in the order url,
 * errorMessage, redirectionLink, and DeepLinkDataCreator reads them back in that order into the
 * three-argument constructor. DeepLink writes these fields inline inside its own Parcel data, so
 * this layout is part of DeepLink's layout as well.
 */
package com.brilerel.app.models.externalApps;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeepLinkData implements Parcelable {
    public static final Parcelable.Creator<DeepLinkData> CREATOR = new DeepLinkDataCreator();
    private String url;
    private String errorMessage;
    private String redirectionLink;

    public final String getUrl() {
        return this.url;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getRedirectionLink() {
        return this.redirectionLink;
    }

    public DeepLinkData(String url, String errorMessage, String redirectionLink) {
        super();
        this.url = url;
        this.errorMessage = errorMessage;
        this.redirectionLink = redirectionLink;
    }

    /**
     * Each set bit of mask replaces the matching argument with null: 1 for url, 2 for
     * errorMessage, 4 for redirectionLink. The no-argument constructor passes 7, so all three
     * start as null.
     */
    public DeepLinkData(String url, String errorMessage, String redirectionLink, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String)null : url, (mask & 2) != 0 ? (String)null : errorMessage, (mask & 4) != 0 ? (String)null : redirectionLink);
    }

    public DeepLinkData() {
        this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares url, errorMessage and redirectionLink in that order through
     * Intrinsics.areEqual, stopping at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeepLinkData)) {
            return false;
        } else {
            DeepLinkData data = (DeepLinkData)other;
            if (!Intrinsics.areEqual(this.url, data.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorMessage, data.errorMessage)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.redirectionLink, data.redirectionLink);
            }
        }
    }

    public int hashCode() {
        // Computes (hash(url) * 31 + hash(errorMessage)) * 31 + hash(redirectionLink), with null
        // counting as 0. For url "a" (hash 97) and the other two null, this gives 97 * 31 * 31 =
        // 93217.
        int redirectionHash = 0;
        int result = this.url == null ? 0 : this.url.hashCode();
        result *= 31;
        result += this.errorMessage == null ? 0 : this.errorMessage.hashCode();
        result *= 31;
        if (this.redirectionLink != null) {
            redirectionHash = this.redirectionLink.hashCode();
        }

        return result + redirectionHash;
    }

    public String toString() {
        return "DeepLinkData(url=" + this.url + ", errorMessage=" + this.errorMessage + ", redirectionLink=" + this.redirectionLink + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.url);
        out.writeString(this.errorMessage);
        out.writeString(this.redirectionLink);
    }

    public static final class DeepLinkDataCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            return this.create(parcel);
        }

        public DeepLinkData create(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads fill url, errorMessage
            // and redirectionLink in the order writeToParcel wrote them.
            return new DeepLinkData(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public Object[] newArray(int size) {
            return this.createArray(size);
        }

        public DeepLinkData[] createArray(int size) {
            return new DeepLinkData[size];
        }
    }

}
