/*
 * Holds a display name and two colour strings, keyed in JSON by Gson's SerializedName names, and
 * moves them through a Parcel. The Parcel constructor and writeToParcel share one order:
 * displayName, fontColor, backgroundColor. ActionButtonProperty nests this object inside its own
 * Parcel form.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import o.ConstructorMarker;

public final class DisplayProperty implements Parcelable {

    @SerializedName(value = "DisplayName")
    private String displayName;
    @SerializedName(value = "FontColor")
    private String fontColor;
    @SerializedName(value = "BackgroundColor")
    private String backgroundColor;

    public DisplayProperty() {
    }

    public final String getDisplayName() {
        return displayName;
    }

    /**
     * The public static CREATOR field is what Parcel reading looks up; it is built through the
     * marker constructor because the plain one is private.
     */
    public static final Creator CREATOR = new Creator((ConstructorMarker) null);

    public DisplayProperty(Parcel parcel) {
        Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
        this.displayName = parcel.readString();
        this.fontColor = parcel.readString();
        this.backgroundColor = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
        // Any of the three strings may be null, and writeString and readString carry null through
        // unchanged.
        parcel.writeString(displayName);
        parcel.writeString(fontColor);
        parcel.writeString(backgroundColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {
        private Creator() {
        }

        public DisplayProperty create(Parcel parcel) {
            Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
            return new DisplayProperty(parcel);
        }

        public DisplayProperty[] createArray(int size) {
            return new DisplayProperty[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        /**
         * The marker argument is ignored and only gives outside code a way to reach the private
         * constructor.
         */
        public Creator(ConstructorMarker marker) {
            this();
        }
    }
}
